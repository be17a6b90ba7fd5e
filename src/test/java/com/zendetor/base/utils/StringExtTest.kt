/*
 * Checks the string extensions for number and hex conversion, JSON field filtering and byte
 * decoding. It also checks the Tron address conversions, which act only when Tron is the current
 * chain or the chain passed in.
 */
package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import java.math.BigInteger
import network.particle.chains.ChainInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtTest {
    private val tronAddress = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"

    @Test
    fun numberConversions() {
        assertEquals("0x6162", "ab".str2HexStr())
        // toHexStr reads the string as a decimal number: 255 becomes 0xff.
        assertEquals("0xff", "255".toHexStr())
        assertEquals(26, "0x1A".toDecimalInt())
        // An uppercase 0X prefix is accepted.
        assertEquals(BigInteger.valueOf(255), "0Xff".prefixedHexToBigInteger())
        // 1.5 gwei is 1,500,000,000 wei, which is 0x59682f00.
        assertEquals("0x59682f00", "1.5".gweiToHexStr())
        assertTrue("0x12".isHexStr())
        // isHexStr requires the 0x prefix, and the empty string fails.
        assertFalse("12".isHexStr() || "".isHexStr())
        assertEquals(
            mapOf("to" to "0x1", "value" to "0x2", "data" to "0x"),
            json2Map("""{"to":"0x1","value":"0x2","data":"0x","gas":"0x5208"}""")
        )
        // Bytes are signed, so 0xff comes back as -1.
        assertArrayEquals(byteArrayOf(10, -1), "0aff".decodeHex())
        // An odd number of hex digits throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { "abc".decodeHex() }
    }

    @Test
    fun tronAddressesRoundTripOnTronOnly() {
        ParticleNetwork.setChainInfo(ChainInfo.tron)
        val hex = tronAddress.toTronHex()
        // The hex form comes out 0x-prefixed and uppercase.
        assertEquals("0xA614F803B6FD780986A42C78EC9C7F77E6DED13C", hex)
        assertEquals(tronAddress, hex!!.toTronBase58())
        // A changed final character breaks the checksum, and the result is null.
        assertNull(tronAddress.replace("6t", "6u").toTronHex())
        // Input too short to decode throws instead of returning null.
        assertThrows(RuntimeException::class.java) { "T1x".toTronHex() }
        // An explicit non-Tron chain overrides the current Tron chain and leaves the value
        // unchanged.
        assertEquals(hex, hex.toTronBase58(ChainInfo.ethereum))
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        // With Ethereum as the current chain, both conversions return their input.
        assertEquals(tronAddress, tronAddress.toTronHex())
        assertEquals(hex, hex.toTronBase58())
    }
}
