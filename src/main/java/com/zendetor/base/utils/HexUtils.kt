/*
 * Hex helpers built on the codec library's Hex class, with optional prefix handling such as a
 * leading 0x.
 */
package com.zendetor.base.utils

import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Hex

object HexUtils {
    @Throws(DecoderException::class)
    fun decode(data: String): ByteArray {
        return Hex.decodeHex(data)
    }

    fun encode(bytes: ByteArray, prefix: String = ""): String {
        return prefix + String(Hex.encodeHex(bytes))
    }

    fun encodeWithPrefix(bytes: ByteArray): String {
        return encode(bytes, "0x")
    }

    /**
     * Any string that isHexStr accepts is returned unchanged; other strings have their UTF-8 bytes
     * hex-encoded with 0x, e.g. "hi" becomes 0x6869.
     */
    fun encodeWithPrefixIfNeed(str:String): String {
        return if(str.isHexStr()) {
            str
        } else {
            encode(str.toByteArray(),"0x")
        }
    }

    fun decodeWithPrefix(prefixTransaction: String): String {
        // Strips a leading 0x, hex-decodes the rest and reads the bytes as text; decode throws
        // DecoderException on odd length or non-hex characters.
        return String(decode(removePrefix(prefixTransaction)))
    }

    fun removePrefix(input: String, prefix: String = "0x"): String {
        if(input.startsWith(prefix)) {
            // After the startsWith check, the first occurrence is the leading prefix.
            return input.replaceFirst(prefix,"")
        }
        return input
    }
}
