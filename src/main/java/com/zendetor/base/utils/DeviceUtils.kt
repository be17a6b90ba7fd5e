/*
 * Returns a persistent device id: the first call stores a random UUID under the device_id setting,
 * and later calls read it back. Also tells whether the app is in night mode.
 */
package com.zendetor.base.utils

import android.content.res.Configuration
import network.blankj.utilcode.util.Utils
import java.util.UUID

object DeviceUtils {
    fun getDeviceId(): String {
        val id = PrefUtils.getSettingString("device_id", "")
        if (id.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            PrefUtils.setSettingString("device_id", uuid)
            return uuid
        } else {
            return id
        }
    }

    fun isNightMode(): Boolean {
        val uiMode = Utils.getApp().resources.configuration.uiMode
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
