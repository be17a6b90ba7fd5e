/*
 * Reads a manifest meta-data value by key through the application held by Utils. It returns the
 * value's string form, or an empty string when the key is missing or lookup fails.
 */
package com.zendetor.base.utils

import android.content.pm.PackageManager
import network.blankj.utilcode.util.Utils

object MetaTool {
    fun getMetaData(key: String): String {
        try {
            val applicationInfo = Utils.getApp().packageManager.getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA)
            applicationInfo.metaData?.let {
                // get returns any stored type, so numbers and booleans also come back as strings
                // through toString.
                val value = it.get(key)
                if (value != null) {
                    return value.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
