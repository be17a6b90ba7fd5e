/*
 * Normalizes a message into the active chain's text form. On EVM chains it keeps 0x-prefixed hex
 * strings and hex-encodes anything else. On other chains it keeps strings that decode as Base58
 * and Base58-encodes the rest.
 */
package com.zendetor.base.utils

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork

@Keep
object MessageProcess {
    @JvmStatic
    fun start(message: String): String {
        if (ParticleNetwork.isEvmChain()) {
            return if (isHexadecimal(message)) {
                message
            } else {
                encode(message)
            }
        } else {
            return if (isBase58(message)) {
                message
            } else {
                Base58Utils.encode(message.toByteArray())
            }
        }
    }

    private fun isHexadecimal(input: String): Boolean {
        val regex = Regex("[0-9A-Fa-f]+")
        // Needs a 0x prefix followed by at least one hex digit, so "0x" and "abc" fail while
        // "0x1f" passes.
        return input.isNotEmpty() && input.startsWith("0x") && regex.matches(input.substring(2))
    }

    /**
     * Checks the chain type again; start calls this only on its EVM branch.
     */
    private fun encode(message: String): String {
        return if (ParticleNetwork.isEvmChain()) {
            HexUtils.encodeWithPrefix(message.toByteArray())
        } else {
            Base58Utils.encode(message.toByteArray())
        }
    }

    /**
     * Any exception from decoding counts as not Base58.
     */
    private fun isBase58(input: String): Boolean {
        return try {
            Base58Utils.decode(input)
            true
        } catch (e: Exception) {
            false
        }
    }
}
