/*
 * Checks MessageProcess.start, whose output depends on the current chain. Each test sets its chain
 * with setChainInfo, which needs no init.
 */
package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageProcessTest {
    @Test
    fun evmKeepsPrefixedHexAndHexEncodesTheRest() {
        ParticleNetwork.setChainInfo(ChainInfo.ethereum)
        assertEquals("0x1f", MessageProcess.start("0x1f"))
        assertEquals("0x61626364", MessageProcess.start("abcd"))
        // A bare 0x with no digits isn't kept as hex: its two characters are encoded, giving
        // 0x3078.
        assertEquals("0x3078", MessageProcess.start("0x"))
    }

    @Test
    fun solanaKeepsBase58AndBase58EncodesTheRest() {
        ParticleNetwork.setChainInfo(ChainInfo.solana)
        assertEquals("StV1DL6CwTryKyV", MessageProcess.start("StV1DL6CwTryKyV"))
        // Both inputs give the same result because the first is already the Base58 form of "hello
        // world" and is kept unchanged.
        assertEquals("StV1DL6CwTryKyV", MessageProcess.start("hello world"))
    }
}
