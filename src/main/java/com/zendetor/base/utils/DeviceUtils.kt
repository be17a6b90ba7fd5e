/*
 * Returns a persistent device id: the first call stores a random UUID under the device_id setting,
 * and later calls read it back.
 */
package com.zendetor.base.utils

import java.util.UUID

object DeviceUtils {
    @JvmName("getDeviceId")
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
}
