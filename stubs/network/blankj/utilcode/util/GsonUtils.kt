/*
 * Stand-in for GsonUtils of network.blankj.utilcode.util, which no registry serves: hands JSON
 * work on to Gson.
 */
package network.blankj.utilcode.util

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun toJson(obj: Any): String = gson.toJson(obj)

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
