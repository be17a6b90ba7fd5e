/*
 * Stand-in for LanguageUtils of network.blankj.utilcode.util, which no registry serves: makes a
 * locale the default and the app resources' locale, and relaunches the app when asked.
 */
package network.blankj.utilcode.util

import android.content.Intent
import android.content.res.Configuration
import java.util.Locale

object LanguageUtils {
    /**
     * isInit is taken for the caller's call form; this stand-in has no first-start work that it
     * changes.
     */
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    fun applyLanguage(locale: Locale, isRelaunch: Boolean, isInit: Boolean) {
        Locale.setDefault(locale)
        val app = Utils.getApp()
        val config = Configuration(app.resources.configuration).apply { setLocale(locale) }
        app.resources.updateConfiguration(config, app.resources.displayMetrics)
        if (isRelaunch) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
                app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }
}
