/*
 * Base58 encoding and decoding through bitcoinj; decode throws on text that isn't Base58.
 */
package com.zendetor.base.utils

import org.bitcoinj.core.Base58

object Base58Utils {
    fun encode(bytes: ByteArray): String = Base58.encode(bytes)

    fun decode(data: String): ByteArray = Base58.decode(data)
}
