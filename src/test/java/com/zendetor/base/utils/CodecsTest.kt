/*
 * Checks the hex, Base64 and Base58 helpers as round trips on the bytes of "hi", along with the
 * prefix rules and the exceptions thrown on bad input. It needs no Android runtime.
 */
package com.zendetor.base.utils

import org.apache.commons.codec.DecoderException
import org.bitcoinj.core.AddressFormatException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CodecsTest {
    /**
     * The bytes of "hi" are 0x68 and 0x69, which gives "6869" below.
     */
    private val bytes = "hi".toByteArray()

    @Test
    fun hexRoundTripsAndHandlesPrefixes() {
        assertEquals("6869", HexUtils.encode(bytes))
        assertArrayEquals(bytes, HexUtils.decode("6869"))
        assertEquals("0x6869", HexUtils.encodeWithPrefix(bytes))
        assertEquals("hi", HexUtils.decodeWithPrefix("0x6869"))
        // Text that isn't already 0x-prefixed is hex-encoded as UTF-8 bytes. An already prefixed
        // value is returned as it is.
        assertEquals("0x6869", HexUtils.encodeWithPrefixIfNeed("hi"))
        assertEquals("0xab", HexUtils.encodeWithPrefixIfNeed("0xab"))
        // Only a leading 0x is removed; a trailing one is kept.
        assertEquals("ab0x", HexUtils.removePrefix("ab0x"))
        // Invalid hex digits raise commons-codec's DecoderException.
        assertThrows(DecoderException::class.java) { HexUtils.decode("zz") }
    }

    @Test
    fun base64AndBase58RoundTrip() {
        assertEquals("aGk=", Base64Utils.encode(bytes))
        assertArrayEquals(bytes, Base64Utils.decode("aGk="))
        // isBase64 accepts either a string or raw bytes.
        assertTrue(Base64Utils.isBase64("aGk=") && Base64Utils.isBase64(bytes))
        assertFalse(Base64Utils.isBase64("a*k"))
        assertEquals("8wr", Base58Utils.encode(bytes))
        assertArrayEquals(bytes, Base58Utils.decode("8wr"))
        assertThrows(AddressFormatException::class.java) { Base58Utils.decode("0OIl") }
    }
}
