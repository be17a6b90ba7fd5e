/*
 * Tests how a browser is chosen and what the buy page opens. The helpers register fake browser
 * activities and Custom Tabs services in Robolectric's shadow package manager, and openBuy
 * captures the intent that a real test Activity starts. The buy URL is compared as a whole string,
 * so the order of its query parameters, the defaults taken from saved settings and the lowercasing
 * of passed values are all fixed here. Each openBuy test calls initSdk first, because
 * ParticleNetwork keeps its state from one test to the next.
 */
package com.zendetor.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import com.zendetor.base.ParticleNetwork.setFiatCoin
import com.zendetor.base.utils.getCustomTabsBrowsers
import com.zendetor.base.utils.getDefaultBrowser
import com.zendetor.base.utils.getDefaultBrowserPkg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers an activity that resolves ACTION_VIEW on a web URL, so getDefaultBrowser finds
     * this package as the default browser.
     */
    private fun addDefaultBrowser(pkg: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://particle.network/")),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "Browser" } })

    /**
     * Registers a service for the Custom Tabs service action, which is how getCustomTabsBrowsers
     * sees a package as a Custom Tabs provider.
     */
    private fun addCustomTabs(pkg: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent("android.support.customtabs.action.CustomTabsService"),
        ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = pkg; name = "Tabs" } })

    /**
     * Builds a fully set-up Activity, runs the call on it, and returns the next intent that
     * Activity started.
     */
    private fun openBuy(call: (Activity) -> Unit): Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        call(activity)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun defaultBrowserPkgPrefersDefaultThenChromeThenNone() {
        // With nothing registered, the result is the "no_customTab" marker that
        // BrowserUtils.loadURI checks before it sets a package.
        assertEquals("no_customTab", app.getDefaultBrowserPkg())
        addCustomTabs("org.other.browser")
        addCustomTabs("com.android.chrome")
        // This default browser offers no Custom Tabs service, so it isn't picked yet.
        addDefaultBrowser("org.mozilla.firefox")
        assertEquals("org.mozilla.firefox", app.getDefaultBrowser())
        // The second package added comes first in the list, so the list isn't in registration
        // order.
        assertEquals(listOf("com.android.chrome", "org.other.browser"), app.getCustomTabsBrowsers())
        // When the default browser has no Custom Tabs service, the pick falls to the first Custom
        // Tabs provider in the list.
        assertEquals("com.android.chrome", app.getDefaultBrowserPkg())
        addCustomTabs("org.mozilla.firefox")
        // Once the default browser also offers Custom Tabs, it wins over the other providers.
        assertEquals("org.mozilla.firefox", app.getDefaultBrowserPkg())
    }

    @Test
    fun openBuyDefaultsToSavedSettingsAndChosenBrowser() {
        // openBuy reads language, theme and currency from stored settings, which need init. The
        // chain stays at initSdk's default, ethereum.
        initSdk()
        ParticleNetwork.setLanguage(LanguageEnum.JA)
        ParticleNetwork.setAppearence(ThemeEnum.DARK)
        ParticleNetwork.setFiatCoin(CurrencyEnum.KRW)
        // A Custom Tabs provider is present, so the intent is pinned to its package.
        addCustomTabs("com.android.chrome")
        val intent = openBuy { ParticleNetwork.openBuy(it) }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.android.chrome", intent.`package`)
        // With no arguments, the URL uses the saved values: KRW becomes krw, JA becomes ja-jp and
        // DARK becomes dark. The chain's name and coin are used, and every fix flag is false.
        assertEquals(
            "https://ramp.wallet-sdk.example?fiatCoin=krw&cryptoCoin=eth&chainName=Ethereum&fixFiatCoin=false" +
                "&fixFiatAmt=false&fixCryptoCoin=false&theme=dark&language=ja-jp", intent.dataString
        )
    }

    @Test
    fun openBuyTakesGivenArguments() {
        initSdk()
        val intent = openBuy {
            ParticleNetwork.openBuy(it, "0xabc", 100, "eur", "usdt", true, true, true, "light", "fr", "Polygon")
        }
        // No Custom Tabs provider is registered in this test, so no package is set and any browser
        // may open the page.
        assertNull(intent.`package`)
        // The URL order isn't the argument order: walletAddress comes first and amount follows
        // chainName. The chain name "Polygon" is lowercased, while the other strings pass through
        // unchanged.
        assertEquals(
            "https://ramp.wallet-sdk.example?walletAddress=0xabc&fiatCoin=eur&cryptoCoin=usdt&chainName=polygon" +
                "&amount=100&fixFiatCoin=true&fixFiatAmt=true&fixCryptoCoin=true&theme=light&language=fr", intent.dataString
        )
    }
}
