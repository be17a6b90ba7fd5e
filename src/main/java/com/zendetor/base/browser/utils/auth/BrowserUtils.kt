/*
 * Opens a web page in a browser: the one that getDefaultBrowserPkg picks, or any browser when no
 * Custom Tabs browser is found.
 */
package com.zendetor.base.browser.utils.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zendetor.base.utils.getDefaultBrowserPkg

object BrowserUtils {
    fun loadURI(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val browser = activity.getDefaultBrowserPkg()
        if (browser != "no_customTab") {
            intent.setPackage(browser)
        }
        activity.startActivity(intent)
    }
}
