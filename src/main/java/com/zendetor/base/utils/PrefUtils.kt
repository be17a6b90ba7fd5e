/*
 * String settings in one named SharedPreferences file, opened by init.
 */
package com.zendetor.base.utils

import android.content.Context
import android.content.SharedPreferences

object PrefUtils {
    /**
     * Assigned only by init. Any read or write before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    fun init(context: Context, name: String) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getSettingString(key: String, default: String?): String? = sp.getString(key, default)

    fun setSettingString(key: String, value: String) {
        // apply writes to disk in the background, but the new value can be read at once.
        sp.edit().putString(key, value).apply()
    }
}
