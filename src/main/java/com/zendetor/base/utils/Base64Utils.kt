/*
 * Thin wrappers that pass Base64 decoding, encoding and validity checks for strings and byte
 * arrays straight to the codec library's Base64 class.
 */
package com.zendetor.base.utils

import org.apache.commons.codec.binary.Base64

object Base64Utils {
    fun decode(data: String): ByteArray {
        return Base64.decodeBase64(data)
    }

    fun encode(bytes: ByteArray): String {
        return Base64.encodeBase64String(bytes)
    }

    fun isBase64(bytes: ByteArray): Boolean {
        return Base64.isBase64(bytes)
    }

    fun isBase64(data: String): Boolean {
        return Base64.isBase64(data)
    }
}
