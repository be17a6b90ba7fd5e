/*
 * Stand-in for LogUtils of network.blankj.utilcode.util, which no registry serves: writes to
 * android.util.Log while the log switch is on.
 */
package network.blankj.utilcode.util

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    private val config = Config()

    fun getConfig() = config

    fun d(vararg contents: Any?) {
        if (config.isOn) Log.d(TAG, contents.joinToString(" "))
    }

    class Config {
        internal var isOn = true

        fun setLogSwitch(logSwitch: Boolean) {
            isOn = logSwitch
        }
    }
}
