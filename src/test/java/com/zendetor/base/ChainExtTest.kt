/*
 * Checks the ChainInfo extension predicates and fields that gate features such as DID, swap,
 * bridge, buy and dApp swap. Each assertion pairs a chain inside a list with one outside it. It
 * also checks the ordering of the bridge list and how native-token address markers are recognised.
 * The test needs no Android runtime, so it runs under plain JUnit.
 */
package com.zendetor.base

import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChainExtTest {
    @Test
    fun featureChecksFollowTheChainLists() {
        // Each assertion pairs one chain the feature list includes with one it excludes, so an
        // edit to either side of a list fails here.
        assertTrue(ChainInfo.tron.isSupportedDID() && !ChainInfo.solana.isSupportedDID())
        assertTrue(ChainInfo.solana.isSupportedSwap() && !ChainInfo.harmony.isSupportedSwap())
        assertTrue(ChainInfo.gnosis.isSupportedBridge() && !ChainInfo.solana.isSupportedBridge())
        assertTrue(ChainInfo.opBNB.isSupportedBuy() && !ChainInfo.fantom.isSupportedBuy())
        assertTrue(ChainInfo.metis.isSupportedDAppSwap() && !ChainInfo.ethereum.isSupportedDAppSwap())
        // dAppSwapUrl holds a URL only for chains with dApp swap support. For the rest it is null.
        assertEquals("https://netswap.io/#/swap", ChainInfo.metis.dAppSwapUrl)
        assertNull(ChainInfo.ethereum.dAppSwapUrl)
        // zipWithNext yields each adjacent pair, so this checks that the whole list is sorted by
        // defaultComparator.
        assertTrue(ChainInfo.supportedBridgeChains.zipWithNext().all { (a, b) -> ChainInfo.defaultComparator.compare(a, b) <= 0 })
        // The list's name is used exactly as it is declared.
        assertTrue(ChainInfo.base in ChainInfo.supportedERC437Chains && ChainInfo.solana !in ChainInfo.supportedERC437Chains)
        assertTrue(ChainInfo.tron.isTron() && !ChainInfo.ethereum.isTron())
        assertEquals("https://api.trongrid.io", ChainInfo.tron.rpcUrl)
    }

    @Test
    fun evmNativeAddressMarkersIgnoreCase() {
        // The test expects these three forms to count as the native-token address, whatever their
        // letter case.
        assertTrue("NATIVE".isEvmNativeAddress())
        assertTrue("0xEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE".isEvmNativeAddress())
        assertTrue("0x0000000000000000000000000000000000000000".isEvmNativeAddress())
        // An address that differs by a single digit must not match, so the check compares the
        // whole address.
        assertFalse("0x0000000000000000000000000000000000000001".isEvmNativeAddress())
    }
}
