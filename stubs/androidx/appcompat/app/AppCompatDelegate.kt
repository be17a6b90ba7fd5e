/*
 * Stand-in for androidx.appcompat's AppCompatDelegate, served only as an AAR that Maven can't put
 * on the class path: the night-mode constants and the app-wide default night mode.
 */
package androidx.appcompat.app

abstract class AppCompatDelegate {
    companion object {
        const val MODE_NIGHT_FOLLOW_SYSTEM = -1
        const val MODE_NIGHT_NO = 1
        const val MODE_NIGHT_YES = 2

        private var defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM

        @JvmStatic
        fun setDefaultNightMode(mode: Int) {
            defaultNightMode = mode
        }

        @JvmStatic
        fun getDefaultNightMode() = defaultNightMode
    }
}
