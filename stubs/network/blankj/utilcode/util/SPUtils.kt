/*
 * Stand-in for SPUtils of network.blankj.utilcode.util, which no registry serves: string settings
 * in the app's SharedPreferences.
 */
package network.blankj.utilcode.util

import android.content.Context
import android.content.SharedPreferences

class SPUtils private constructor(private val sp: SharedPreferences) {
    fun put(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String = ""): String? = sp.getString(key, defaultValue)

    companion object {
        fun getInstance() = SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE))
    }
}
