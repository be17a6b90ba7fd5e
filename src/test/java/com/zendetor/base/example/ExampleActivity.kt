/*
 * An app's own Activity, as an example of the library in use: it sets the SDK up, changes its
 * settings, hands in an AA service, converts a message and a Tron address, opens the buy page, and
 * logs what each call returns.
 */
package com.zendetor.base.example

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.zendetor.base.CurrencyEnum
import com.zendetor.base.Env
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ParticleNetwork.getFiatCoin
import com.zendetor.base.ParticleNetwork.setFiatCoin
import com.zendetor.base.ThemeEnum
import com.zendetor.base.iaa.AAProvider
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.utils.MessageProcess
import com.zendetor.base.utils.toTronBase58
import com.zendetor.base.utils.toTronHex
import network.particle.chains.ChainInfo

/**
 * Order matters in onCreate: init comes before any setting, and registering comes before
 * setAAService and getAAService. setChainInfo(ChainInfo.tron) comes before the Tron conversions,
 * and openBuy comes last so that it picks up everything set before it.
 */
class ExampleActivity : Activity() {
    /**
     * The object is both the registered service and the one chosen. Its provider lists Ethereum
     * and Polygon by their ChainInfo ids.
     */
    private object ExampleAAService : IAAService {
        override val IAAProvider = AAProvider("EXAMPLE", "1.0.0", listOf(ChainInfo.ethereum.id, ChainInfo.polygon.id))

        override fun isAAModeEnable() = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setters below throw until init has run.
        ParticleNetwork.init(this, Env.DEV, ChainInfo.ethereum)
        log("init: chain ${ParticleNetwork.chainName} (${ParticleNetwork.chainId}), debug ${ParticleNetwork.isDebug()}")

        ParticleNetwork.setLanguage(LanguageEnum.KO)
        ParticleNetwork.setFiatCoin(CurrencyEnum.KRW)
        ParticleNetwork.setAppearence(ThemeEnum.DARK)
        log("settings: ${ParticleNetwork.getLanguage()}, ${ParticleNetwork.getFiatCoin()}, ${ParticleNetwork.getAppearence()}, dark ${ParticleNetwork.isDarkMode()}")

        // Without registering first, getAAService at the log below throws NullPointerException.
        ParticleNetwork.registerAAServices { listOf(ExampleAAService) }
        ParticleNetwork.setAAService(ExampleAAService)
        log("AA: ${ParticleNetwork.getAAService().IAAProvider}, ethereum supported ${ChainInfo.ethereum.isSupportedERC4337()}")

        // On Ethereum, "hello" isn't 0x-prefixed hex, so it is hex-encoded to 0x68656c6c6f.
        log("message 'hello' on ethereum: ${MessageProcess.start("hello")}")

        // toTronHex and toTronBase58 convert only when the current chain is Tron. On any other
        // chain they return their input unchanged.
        ParticleNetwork.setChainInfo(ChainInfo.tron)
        val hex = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t".toTronHex()
        // toTronHex returns null when a checksum fails, so ?. keeps the log line from throwing.
        log("tron: TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t -> $hex -> ${hex?.toTronBase58()}")

        // The buy page takes the language, currency and theme saved above, and the current chain,
        // which is now Tron.
        ParticleNetwork.openBuy(this)
    }

    private fun log(line: String) = Log.i("Example", line)
}
