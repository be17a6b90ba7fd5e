/*
 * Reads the user profile JSON that PrefUtils stores under USER_INFO. It returns that profile
 * either as a JSON string with fields removed, for logging, or parsed into a SimpleUserInfo. Both
 * return null when nothing is stored or the parse fails.
 */
package com.zendetor.base.utils

import com.zendetor.base.model.SimpleUserInfo
import network.blankj.utilcode.util.GsonUtils
import org.json.JSONObject

object UserRepo {

    const val USER_INFO = "user_info"
    const val LOGIN_OUTPUT = "login_output"

    fun getLogUserInfo(): String? {
        val userStr = PrefUtils.getSettingString(USER_INFO, null)
        if (userStr.isNullOrEmpty()) {
            return null
        }
        return try {
            val jo = JSONObject(userStr)
            // The token and thirdparty_user_info fields are removed only from this parsed copy;
            // the stored string stays unchanged.
            if (jo.optString("token").isNotEmpty()) {
                jo.remove("token")
            }
            if (jo.optString("thirdparty_user_info").isNotEmpty()) {
                jo.remove("thirdparty_user_info")
            }
            jo.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getLogSimpleUserInfo(): SimpleUserInfo? {
        val userStr = PrefUtils.getSettingString(USER_INFO, null)
        if (userStr.isNullOrEmpty()) {
            return null
        }
        return try {
            GsonUtils.fromJson(userStr, SimpleUserInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
