/*
 * Holds SDK-wide state in one object: the application context, the environment and current chain,
 * plus user settings such as language, currency, theme and the chosen account-abstraction service.
 * init must run once before the setters guarded by assertSdkInitialize. It stores the app context,
 * prepares the preference stores and turns logging on for every non-production environment.
 * Language, theme and the AA choice persist in SPUtils and currency in PrefUtils, so they survive
 * restarts, while chain, filters and configs live only in memory. AA services are registered as a
 * list and looked up by a key built as apiName_version.
 */
package com.zendetor.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.model.SecurityAccountConfig
import com.zendetor.base.utils.Constants
import com.zendetor.base.utils.MetaTool
import com.zendetor.base.utils.DeviceUtils
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.WebUrlBuilder
import java.util.Locale
import network.blankj.utilcode.util.LanguageUtils
import network.blankj.utilcode.util.LogUtils
import network.blankj.utilcode.util.SPUtils
import network.blankj.utilcode.util.Utils
import network.particle.chains.ChainInfo

@OptIn(ExperimentalStdlibApi::class)
@Keep
@SuppressLint("StaticFieldLeak")
object ParticleNetwork {

    /**
     * Set from context.applicationContext in init, so it is not tied to any Activity; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set
    var env = Env.PRODUCTION
        private set
    var chainInfo = ChainInfo.solana
        private set
    /**
     * The getter ignores the backing field and reads chainInfo.id, so setChainInfo changes this
     * value with no separate write.
     */
    var chainId = 0L
        get() = chainInfo.id
        private set

    /**
     * Derived from chainInfo on every read and lowercased, so a name such as "Ethereum" reads as
     * "ethereum".
     */
    var chainName: String = ""
        get() = chainInfo.name.lowercase()
        private set

    /**
     * Raised only at the end of init; it blocks repeated init and is checked by
     * assertSdkInitialize.
     */
    private var isSdkInitialized: Boolean = false

    /**
     * init SDK before the use
     *
     * env: default [Env.PRODUCTION]
     *
     */
    @JvmStatic
    fun init(
        context: Context,
        env: Env = Env.PRODUCTION,
        chainInfo: ChainInfo
    ) {
        // A second call returns at once, so its env and chainInfo arguments are ignored;
        // setChainInfo changes the chain afterwards.
        if (isSdkInitialized) return

        this.env = env
        this.chainInfo = chainInfo

        this.context = context.applicationContext
        // PrefUtils backs getFiatCoin and setFiatCoin, so it has to be set up here.
        PrefUtils.init(this.context, "particle")

        // Utils needs the Application, which is what an app's applicationContext is.
        Utils.init(context.applicationContext as Application)

        // Logging is on for every env except PRODUCTION, through isDebug.
        LogUtils.getConfig()
            .setLogSwitch(isDebug())

        AnalyticsService.logWithParticle(AnalyticsAction.OPEN)

        // If any step above throws, the flag stays false and init can run again.
        isSdkInitialized = true

        LogUtils.d(
            "Particle Network Init",
            "SDK Version: " +
                    "env: $env, " +
                    "chainName: $chainName, chainId: $chainId, " +
                    "Android: ${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}, Model: ${Build.MODEL}, Brand: ${Build.BRAND}"
        )
        // android 配置地区
        // Stores the device region code, such as "US", under a fixed key on each successful init.
        SPUtils.getInstance().put("Locale.getDefault.country", Locale.getDefault().country)
    }

    @JvmStatic
    fun isDebug() = env != Env.PRODUCTION

    fun assertSdkInitialize() {
        if (!isSdkInitialized)
            throw RuntimeException("Particle Network Sdk Not Init!")
    }

    @JvmStatic
    fun getLanguage(): LanguageEnum {
        // Defaults to "EN" when nothing was saved; valueOf throws IllegalArgumentException if the
        // stored name matches no LanguageEnum constant.
        val strLan = SPUtils.getInstance().getString("language", "EN")
        return LanguageEnum.valueOf(strLan!!)
    }

    @JvmStatic
    fun setLanguage(
        languageEnum: LanguageEnum,
        isRelaunch: Boolean = false,
        isInit: Boolean = false
    ) {
        assertSdkInitialize()
        // Saved first, so getLanguage reflects the choice right after this call.
        SPUtils.getInstance().put("language", languageEnum.name)
        LanguageUtils.applyLanguage(languageEnum.locale, isRelaunch, isInit)
    }

    fun isSdkInitialized() = isSdkInitialized

    fun getProjectUUID() = MetaTool.getMetaData("particle.network.project_id")

    fun getProjectAppUUID() = MetaTool.getMetaData("particle.network.app_id")

    fun getProjectClientID() = MetaTool.getMetaData("particle.network.project_client_key")

    @JvmStatic
    fun setChainInfo(chainInfo: ChainInfo) {
        // Not guarded by assertSdkInitialize; chainId, chainName, isEvmChain and assertAASend all
        // follow the new value.
        this.chainInfo = chainInfo
    }

    @JvmStatic
    fun isEvmChain() = chainInfo.isEvmChain()

    @JvmStatic
    fun ParticleNetwork.setFiatCoin(currency: CurrencyEnum) {
        assertSdkInitialize()
        // Stores currency.value, which getFiatCoin uppercases before valueOf, so the value must
        // equal a constant name apart from case.
        PrefUtils.setSettingString(Constants.KEY_CURRENCY, currency.value)
    }

    @JvmStatic
    fun ParticleNetwork.getFiatCoin(): CurrencyEnum {
        val settingString =
            PrefUtils.getSettingString(Constants.KEY_CURRENCY, CurrencyEnum.USD.value)
        // Uppercasing maps a stored "usd" back to the name USD; a value matching no constant makes
        // valueOf throw.
        return CurrencyEnum.valueOf(settingString!!.uppercase())
    }

    /**
     * Keyed as apiName_version: a provider with apiName X and version 1.0.0 sits under "X_1.0.0".
     * registerAAServices rebuilds the whole map.
     */
    private var mapAAServices = mapOf<String, IAAService>()
    private var registerAAServices = listOf<IAAService>()

    /**
     * The current service: set by setAAService, and replaced whenever a persisted or requested key
     * matches a registered one.
     */
    var iAAService: IAAService? = null
        private set

    @JvmStatic
    fun getAAService(): IAAService {
        return getPersistAAService()
    }

    @JvmStatic
    fun isAAServiceEnable(): Boolean {
        val aaServiceStr =
            SPUtils.getInstance().getString("pn_setting_aa_service")

        val aaServiceVersion =
            SPUtils.getInstance().getString("pn_setting_aa_service_verison", "1.0.0")

        // True only when the saved name and version form a registered key, with "1.0.0" taken as
        // the version when none was saved.
        return mapAAServices.containsKey("${aaServiceStr}_$aaServiceVersion")
    }

    @JvmStatic
    fun isAAModeEnable(): Boolean {
        return iAAService?.isAAModeEnable() ?: false
    }

    @JvmStatic
    fun registerAAServices(registerAAServices: () -> List<IAAService>) {
        this.registerAAServices = registerAAServices.invoke()
        // The lambda runs once and its list replaces any earlier registration; for a duplicate
        // key, associateBy keeps the last service.
        this.mapAAServices = this.registerAAServices.associateBy {
            "${it.IAAProvider.apiName}_${it.IAAProvider.version}"
        }
    }

    @JvmStatic
    fun getRegisterAAServices(): Map<String, IAAService> {
        return this.mapAAServices
    }

    @JvmStatic
    fun setAAService(aaService: IAAService) {
        this.iAAService = aaService
        // Persisting name and version lets getAAService pick the same registered service after a
        // restart, once registerAAServices has run again.
        saveAAService(aaService)
    }

    private fun saveAAService(aaService: IAAService) {
        SPUtils.getInstance().put("pn_setting_aa_service", aaService.IAAProvider.apiName)
        SPUtils.getInstance().put("pn_setting_aa_service_verison", aaService.IAAProvider.version)
    }

    private fun getPersistAAService(): IAAService {
        val aaServiceStr =
            SPUtils.getInstance().getString("pn_setting_aa_service")
        val aaServiceVersion =
            SPUtils.getInstance().getString("pn_setting_aa_service_verison", "1.0.0")

        // If the saved key is not registered, the in-memory iAAService stays as it was; the call
        // throws only when both miss.
        if (mapAAServices.containsKey("${aaServiceStr}_$aaServiceVersion")) {
            iAAService = mapAAServices["${aaServiceStr}_$aaServiceVersion"]
        }

        return iAAService
            ?: throw NullPointerException("aa service is null,call ParticleNetwork.setAAService() first!")
    }

    fun getAAServiceByNameVersion(name: String, version: String): IAAService {
        // Only the name is uppercased, so it matches only apiNames registered in uppercase; the
        // version is compared as given.
        val aaName = name.uppercase()
        if (mapAAServices.containsKey("${aaName}_$version")) {
            iAAService = mapAAServices["${aaName}_$version"]
        }

        // On a miss this returns the previously selected service, not one matching the requested
        // name and version.
        return iAAService
            ?: throw NullPointerException("aa service is null,call ParticleNetwork.initAAMode && ParticleNetwork.setAAService() first! ")
    }

    @JvmStatic
    fun assertAASend() {
        // Checks run only once a service was chosen; getAAService may first swap it for the
        // persisted one. When AA mode is on, the chain must support ERC-4337.
        if (iAAService != null) {
            if (getAAService().isAAModeEnable()) {
                if (!chainInfo.isSupportedERC4337())
                    throw RuntimeException("AAService is enable, but current chain is not supported")
            }
        }
    }

    @JvmStatic
    fun getAppearence(): ThemeEnum {
        try {
            val themeName = SPUtils.getInstance().getString("pn_setting_appearence", "SYSTEM")
            // An unknown stored name makes valueOf throw, and the catch falls back to SYSTEM.
            return ThemeEnum.valueOf(themeName!!)
        } catch (e: Exception) {
            e.printStackTrace()
            return ThemeEnum.SYSTEM
        }
    }

    @JvmStatic
    fun setAppearence(themeEnum: ThemeEnum) {
        SPUtils.getInstance().put("pn_setting_appearence", themeEnum.name)
        // Applies the night mode app-wide at once; the saved name is what getAppearence reads
        // back.
        AppCompatDelegate.setDefaultNightMode(themeEnum.mode)
    }

    @JvmStatic
    fun isDarkMode(): Boolean {
        // SYSTEM defers to the device night-mode state; otherwise only DARK counts as dark.
        return if (getAppearence() == ThemeEnum.SYSTEM) DeviceUtils.isNightMode() else getAppearence() == ThemeEnum.DARK
    }

    private var securityAccountConfig = SecurityAccountConfig()

    @JvmStatic
    fun setSecurityAccountConfig(securityAccountConfig: SecurityAccountConfig) {
        this.securityAccountConfig = securityAccountConfig
    }

    @JvmStatic
    fun getSecurityAccountConfig(): SecurityAccountConfig {
        return securityAccountConfig
    }

    /**
     * Null until setCountryFilter runs, so callers of getCountryFilter must handle null.
     */
    private var countryFilter: ((CountryInfo) -> Boolean)? = null

    @JvmStatic
    fun setCountryFilter(filter: (CountryInfo) -> Boolean) {
        countryFilter = filter
    }

    @JvmStatic
    fun getCountryFilter(): ((CountryInfo) -> Boolean)? {
        return countryFilter
    }

    @JvmStatic
    fun openBuy(
        activity: Activity,
        walletAddress: String? = null,
        amount: Int? = null,
        fiatCoin: String? = null,
        cryptoCoin: String? = null,
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,
        theme: String? = null,
        language: String? = null,
        chainName: String? = null
    ) {
        var lang = language
        // Builds a tag from the saved LanguageEnum locale: the language plus the lowercased
        // country, such as "en-us", or just the language when the locale has no country.
        if (language.isNullOrEmpty()) {
            lang =
                getLanguage().locale.country.lowercase()
                    .let {
                        if (TextUtils.isEmpty(it)) {
                            getLanguage().locale.language
                        } else {
                            "${getLanguage().locale.language}-$it"
                        }
                    }
        }
        // Blank arguments fall back to the saved currency, the current chain's native symbol in
        // lowercase and the saved theme value.
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                walletAddress,
                amount,
                if (fiatCoin.isNullOrEmpty()) getFiatCoin().value else fiatCoin,
                if (cryptoCoin.isNullOrEmpty())
                    chainInfo.nativeCurrency.symbol.lowercase()
                else cryptoCoin,
                fixFiatCoin,
                fixFiatAmt,
                fixCryptoCoin,
                if (theme.isNullOrEmpty()) getAppearence().value else theme,
                lang,
                chainName
            )
        )
    }

    private var walletConnectProjectId = "YOUR_WALLET_CONNECT_PROJECT_ID"

    @JvmStatic
    fun getWalletConnectProjectId() = walletConnectProjectId

    /**
     * Any string replaces the current id without checks.
     */
    @JvmStatic
    fun setWalletConnectProjectId(walletConnectProjectId: String) {
        this.walletConnectProjectId = walletConnectProjectId
    }
}
