/*
 * Tests ParticleNetwork's lifecycle and settings under Robolectric: init, language, fiat currency,
 * appearance, the current chain, AA service choice and manifest metadata. ParticleNetwork is a
 * singleton that outlives each test. Most tests therefore start with resetSdk or initSdk, which
 * clear the init flag and the AA fields but keep stored preferences. Tests that skip init only use
 * setters that work without it. Settings are checked both through the getters and in storage
 * (PrefUtils, SPUtils, Locale, AppCompatDelegate), so that a change of storage key or format shows
 * up here.
 */
package com.zendetor.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.zendetor.base.ParticleNetwork.getFiatCoin
import com.zendetor.base.ParticleNetwork.setFiatCoin
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.model.SecurityAccountConfig
import com.zendetor.base.utils.Constants
import com.zendetor.base.utils.PrefUtils
import java.util.Locale
import network.blankj.utilcode.util.SPUtils
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ParticleNetworkTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * AnalyticsService logs the JSON of an AnalyticsBody, and AnalyticsAction.OPEN prints as
     * "open". A match therefore means init logged its open event.
     */
    private fun openLogged() = ShadowLog.getLogs().any { "\"action\":\"open\"" in it.msg }

    @Test
    fun initStoresStateOnceAndLogsOpen() {
        resetSdk()
        // Before init, assertSdkInitialize throws a RuntimeException.
        assertThrows(RuntimeException::class.java) { ParticleNetwork.assertSdkInitialize() }
        ParticleNetwork.init(app, Env.DEV, ChainInfo.polygon)
        ParticleNetwork.assertSdkInitialize()
        assertTrue(ParticleNetwork.isSdkInitialized() && ParticleNetwork.isDebug())
        assertSame(app, ParticleNetwork.context)
        // Polygon's chain id, 137, and the open action appear in the logged JSON, which shows that
        // init logs analytics with the chain it was given.
        assertTrue(ShadowLog.getLogs().any { "\"chain_id\":137" in it.msg && "\"action\":\"open\"" in it.msg })
        // init saves the device's country under this key in SPUtils' default store.
        assertEquals(Locale.getDefault().country, SPUtils.getInstance().getString("Locale.getDefault.country"))
        // A second init is ignored: env and chain keep the first call's values.
        ParticleNetwork.init(app, Env.PRODUCTION, ChainInfo.solana)
        assertEquals(Env.DEV, ParticleNetwork.env)
        assertSame(ChainInfo.polygon, ParticleNetwork.chainInfo)
    }

    @Test
    fun productionLogsNothing() {
        initSdk(env = Env.PRODUCTION)
        // In PRODUCTION, isDebug is false and no open event is logged.
        assertFalse(ParticleNetwork.isDebug() || openLogged())
    }

    @Test
    fun languageNeedsInitPersistsAndApplies() {
        resetSdk()
        // setLanguage throws before init, so the SDK must be initialised before any language is
        // set.
        assertThrows(RuntimeException::class.java) { ParticleNetwork.setLanguage(LanguageEnum.JA) }
        ParticleNetwork.init(app, Env.DEV, ChainInfo.ethereum)
        // The default language is EN when none has been saved.
        assertEquals(LanguageEnum.EN, ParticleNetwork.getLanguage())
        ParticleNetwork.setLanguage(LanguageEnum.JA)
        assertEquals(LanguageEnum.JA, ParticleNetwork.getLanguage())
        // setLanguage changes both the JVM default Locale and the app's resource configuration,
        // not just the stored value.
        assertEquals(Locale.JAPAN, Locale.getDefault())
        assertEquals(Locale.JAPAN, app.resources.configuration.locales[0])
    }

    @Test
    fun fiatCoinPersistsThroughPrefUtils() {
        initSdk()
        // The currency defaults to USD until one is set.
        assertEquals(CurrencyEnum.USD, ParticleNetwork.getFiatCoin())
        ParticleNetwork.setFiatCoin(CurrencyEnum.JPY)
        // The currency is stored lowercased under Constants.KEY_CURRENCY through PrefUtils, so
        // other code can read it there.
        assertEquals("jpy", PrefUtils.getSettingString(Constants.KEY_CURRENCY, null))
        assertEquals(CurrencyEnum.JPY, ParticleNetwork.getFiatCoin())
    }

    @Test
    fun appearancePersistsAppliesAndFallsBackToSystem() {
        initSdk()
        // Appearance defaults to SYSTEM.
        assertEquals(ThemeEnum.SYSTEM, ParticleNetwork.getAppearence())
        ParticleNetwork.setAppearence(ThemeEnum.DARK)
        assertEquals(ThemeEnum.DARK, ParticleNetwork.getAppearence())
        // DARK is applied app-wide through AppCompatDelegate's default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(ParticleNetwork.isDarkMode())
        // An unknown name stored under the appearance key reads back as SYSTEM rather than
        // throwing, which shows the value is stored by enum name in SPUtils.
        SPUtils.getInstance().put("pn_setting_appearence", "SEPIA")
        assertEquals(ThemeEnum.SYSTEM, ParticleNetwork.getAppearence())
    }

    @Test
    @Config(qualifiers = "night")
    fun onlySystemAppearanceFollowsTheDevice() {
        initSdk()
        // Under the night qualifier, SYSTEM follows the device and reports dark.
        assertTrue(ParticleNetwork.isDarkMode())
        ParticleNetwork.setAppearence(ThemeEnum.LIGHT)
        // An explicit LIGHT overrides a device in night mode.
        assertFalse(ParticleNetwork.isDarkMode())
        ParticleNetwork.setAppearence(ThemeEnum.SYSTEM)
        // Switching the qualifier after SYSTEM is set changes the result, so isDarkMode reads the
        // current configuration on every call.
        RuntimeEnvironment.setQualifiers("notnight")
        assertFalse(ParticleNetwork.isDarkMode())
    }

    @Test
    fun currentChainFollowsSetChainInfo() {
        ParticleNetwork.setChainInfo(ChainInfo.solana)
        // Changing the chain needs no init. chainId and chainName follow the given ChainInfo, and
        // Solana counts as non-EVM.
        assertEquals(101L, ParticleNetwork.chainId)
        assertEquals("solana", ParticleNetwork.chainName)
        assertFalse(ParticleNetwork.isEvmChain())
        ParticleNetwork.setChainInfo(ChainInfo.base)
        assertTrue(ParticleNetwork.isEvmChain())
    }

    @Test
    fun aaChoicePersistsAndIsRestoredByNameAndVersion() {
        initSdk()
        val simple = TestAAService("SIMPLE", "1.0.0")
        ParticleNetwork.registerAAServices { listOf(simple, TestAAService("BICONOMY", "2.0.0")) }
        // Registered services are keyed as apiName_version.
        assertEquals(setOf("SIMPLE_1.0.0", "BICONOMY_2.0.0"), ParticleNetwork.getRegisterAAServices().keys)
        // Until a service is chosen, getAAService throws NullPointerException and both enable
        // checks are false.
        assertThrows(NullPointerException::class.java) { ParticleNetwork.getAAService() }
        assertFalse(ParticleNetwork.isAAServiceEnable() || ParticleNetwork.isAAModeEnable())
        // A new instance with the same name and version is accepted here, so the choice is made by
        // name and version.
        ParticleNetwork.setAAService(TestAAService("BICONOMY", "2.0.0"))
        assertTrue(ParticleNetwork.isAAServiceEnable() && ParticleNetwork.isAAModeEnable())
        // as after a restart: the services are registered anew and the saved choice is found again
        initSdk()
        val biconomy = TestAAService("BICONOMY", "2.0.0")
        ParticleNetwork.registerAAServices { listOf(simple, biconomy) }
        // After registering again, the saved name and version select the newly registered
        // instance.
        assertSame(biconomy, ParticleNetwork.getAAService())
        // The lookup matches a lowercase name against the "SIMPLE" key, so names are compared
        // without regard to case.
        assertSame(simple, ParticleNetwork.getAAServiceByNameVersion("simple", "1.0.0"))
    }

    @Test
    fun assertAASendRefusesAnUnsupportedChainInAAMode() {
        // Polygon's id, 137, is in the service's list, so sending is allowed there.
        initSdk(ChainInfo.polygon)
        ParticleNetwork.registerAAServices { listOf(TestAAService("SIMPLE", "1.0.0", listOf(1L, 137L))) }
        ParticleNetwork.setAAService(ParticleNetwork.getRegisterAAServices().values.first())
        assertTrue(ChainInfo.polygon.isSupportedERC4337())
        ParticleNetwork.assertAASend()
        ParticleNetwork.setChainInfo(ChainInfo.base)
        // Base isn't in this service's chain list, so in AA mode assertAASend throws a
        // RuntimeException.
        assertThrows(RuntimeException::class.java) { ParticleNetwork.assertAASend() }
        // Registering again without calling setAAService, the saved choice resolves to this
        // instance. It has AA mode off, so the chain check no longer applies even on Base.
        ParticleNetwork.registerAAServices { listOf(TestAAService("SIMPLE", "1.0.0", listOf(1L), aaMode = false)) }
        ParticleNetwork.assertAASend()
        assertFalse(ChainInfo.ethereum.isSupportedERC4337())
    }

    @Test
    fun inMemorySettingsReadBackWhatWasSet() {
        // These setters work without init and hand back the very same instances, so nothing is
        // copied.
        val config = SecurityAccountConfig(promptSettingWhenSign = 2)
        val filter: (CountryInfo) -> Boolean = { it.regionCode == "JP" }
        ParticleNetwork.setSecurityAccountConfig(config)
        ParticleNetwork.setCountryFilter(filter)
        ParticleNetwork.setWalletConnectProjectId("wc-project")
        assertSame(config, ParticleNetwork.getSecurityAccountConfig())
        assertSame(filter, ParticleNetwork.getCountryFilter())
        assertEquals("wc-project", ParticleNetwork.getWalletConnectProjectId())
    }

    @Test
    fun projectIdsComeFromManifestMetaData() {
        initSdk()
        // The metadata is set after initSdk, so these getters must read the manifest when called
        // and not at init.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("particle.network.project_id", "project-uuid")
                putString("particle.network.app_id", "app-uuid")
            }
        assertEquals("project-uuid", ParticleNetwork.getProjectUUID())
        assertEquals("app-uuid", ParticleNetwork.getProjectAppUUID())
        // A missing client-id key yields "" rather than null.
        assertEquals("", ParticleNetwork.getProjectClientID())
    }
}
