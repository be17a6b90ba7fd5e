/*
 * Picks a browser package for Custom Tabs. It asks the package manager which app handles an https
 * URL by default, and lists every package that exposes the Custom Tabs service. It prefers the
 * default browser when that browser is in the list.
 */
package com.zendetor.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

fun Context.getDefaultBrowser(): String? {
    val defaultBrowserIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://particle.network/")
    )
    // MATCH_DEFAULT_ONLY limits resolution to the default handler; if nothing resolves, the
    // function returns null.
    val foundHandler = packageManager.resolveActivity(defaultBrowserIntent, PackageManager.MATCH_DEFAULT_ONLY) ?: return null
    return foundHandler.activityInfo?.packageName
}

fun Context.getCustomTabsBrowsers(): List<String> {
    val customTabsBrowsers = mutableListOf<String>()
    val customTabsIntent = Intent(SERVICE_ACTION)

    val result = packageManager.queryIntentServices(customTabsIntent, 0)

    result.forEach {
        val packageName = it.serviceInfo.packageName
        customTabsBrowsers.add(packageName)
    }
    // Packages whose names contain "chrome" are moved ahead of the others.
    return customTabsBrowsers.sortedWith(Comparator { o1, o2 ->
        compareCustomTabsBrowsers(o1, o2)
    })
}

// Chrome-based browsers are sorted first
private fun compareCustomTabsBrowsers(o1: String, o2: String): Int {
    return when {
        o1.contains("chrome") -> {
            -1
        }
        o2.contains("chrome") -> {
            1
        }
        else -> 0
    }
}

private const val SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService"
val ALLOWED_CUSTOM_TABS_PACKAGES = arrayOf(
    "com.android.chrome",
    "com.google.android.apps.chrome",
    "com.chrome.beta",
    "com.chrome.dev",
)

fun Context.getDefaultBrowserPkg(): String  {
    val defaultBrowser = getDefaultBrowser()
    val customTabsBrowsers = getCustomTabsBrowsers()
    // The !! holds because a list of non-null names never contains null. Otherwise the first
    // sorted Custom Tabs package wins, and the literal "no_customTab" is returned when there are
    // none.
    return if (customTabsBrowsers.contains(defaultBrowser)) {
        defaultBrowser!!
    } else if (customTabsBrowsers.isNotEmpty()) {
        customTabsBrowsers[0]
    } else "no_customTab"
}
