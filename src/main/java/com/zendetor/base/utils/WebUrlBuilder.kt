/*
 * Builds the fiat on-ramp page Uri by appending query parameters to a fixed base address.
 * walletAddress and amount are added only when given. The currencies, the three fix flags, theme
 * and language are always added, with the flags written as "true" or "false".
 */
package com.zendetor.base.utils

import android.net.Uri
import com.zendetor.base.ParticleNetwork

object WebUrlBuilder {
    fun buildBuyUrl(
        walletAddress: String? = null,
        amount: Int? = null,
        fiatCoin: String = "usd",
        cryptoCoin: String = "eth",
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,

        theme: String = "light",
        language: String = "en-us",

        /**
         * If you pass [chainName], [ParticleNetwork.chainInfo] will be ignored.
         */
        chainName: String? = null,
    ): Uri {
        // buildUpon returns a mutable builder, so every appendQueryParameter call below adds to
        // the same Uri in call order.
        val u = Uri.parse("https://ramp.wallet-sdk.example")
            .buildUpon()
        if (!walletAddress.isNullOrEmpty()) {
            u.appendQueryParameter("walletAddress", walletAddress)
        }
        u.appendQueryParameter("fiatCoin", fiatCoin)
            .appendQueryParameter("cryptoCoin", cryptoCoin)
        // A passed chainName is lowercased; otherwise the current chain's name is used unchanged.
        val cn = chainName?.lowercase() ?: ParticleNetwork.chainInfo.name
        u.appendQueryParameter("chainName", cn)
        if (amount != null) {
            u.appendQueryParameter("amount", amount.toString())
        }
        u.appendQueryParameter("fixFiatCoin", fixFiatCoin.toString())
            .appendQueryParameter("fixFiatAmt", fixFiatAmt.toString())
            .appendQueryParameter("fixCryptoCoin", fixCryptoCoin.toString())
            .appendQueryParameter("theme", theme)
            .appendQueryParameter("language", language)

        return u.build()
    }
}
