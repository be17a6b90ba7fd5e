/*
 * Stand-in for Utils of network.blankj.utilcode.util, a repackaged utility library that no
 * registry serves: holds the application that the other stand-ins work on.
 */
package network.blankj.utilcode.util

import android.app.Application

object Utils {
    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    fun getApp(): Application = app
}
