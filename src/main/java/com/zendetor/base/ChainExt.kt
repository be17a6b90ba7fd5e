/*
 * Decides which product features a ChainInfo supports, and recognizes EVM native-token address
 * markers. Most checks test membership in a fixed list or map built by a Companion getter, and
 * each getter builds a new collection on every access. Only isSupportedERC4337 depends on runtime
 * state: the ParticleNetwork AA flag and the provider's chain ids.
 */
package com.zendetor.base

import network.particle.chains.ChainInfo

val ChainInfo.rpcUrl: String
    get() = this.rpcUrl

/**
 * A fixed list that isSupportedERC4337 does not consult; that check asks the AA provider at call
 * time instead.
 */
val ChainInfo.Companion.supportedERC437Chains: List<ChainInfo>
    get() = listOf(
        ethereum,
        polygon,
        bNBChain,
        bNBChainTestnet,
        arbitrumOne,
        arbitrumNova,
        optimism,
        avalanche,
        avalancheTestnet,
        base
    )

fun ChainInfo.isSupportedERC4337(): Boolean {
    // When AA mode is off, the && stops early, so getAAService is never called and the result is
    // false; otherwise the chain's id must be in the provider's supportedChainIds.
    return ParticleNetwork.isAAModeEnable() && ParticleNetwork.getAAService().IAAProvider.supportedChainIds.contains(id)
}

fun ChainInfo.isSupportedDID(): Boolean {
    val didSupported = listOf(
        ChainInfo.ethereum,
        ChainInfo.polygon,
        ChainInfo.bNBChain,
        ChainInfo.tron
    )
    return didSupported.contains(this)
}

val ChainInfo.Companion.supportedSwapChains: List<ChainInfo>
    get() = listOf(
        solana,
        ethereum,
        avalanche,
        polygon,
        moonbeam,
        moonriver,
        bNBChain,
        fantom,
        arbitrumOne,
        aurora,
        optimism,
        oKTC,
        cronos,
        gnosis,
        celo,
        klaytn,
        zkSyncEra,
        mantle,
        manta,
        scroll,
        zKFair,
        base,
        linea,
        merlin,
        polygonzkEVM
    )

/**
 * Because of the final sort, iteration order follows defaultComparator, not the order written
 * here.
 */
val ChainInfo.Companion.supportedBridgeChains: List<ChainInfo>
    get() = listOf(
        ethereum,
        bNBChain,
        polygon,
        gnosis,
        fantom,
        oKTC,
        avalanche,
        arbitrumOne,
        optimism,
        moonbeam,
        moonriver,
        aurora,
        polygonzkEVM,
        base
    ).sortedWith(defaultComparator)

fun ChainInfo.isSupportedSwap(): Boolean {
    return ChainInfo.supportedSwapChains.contains(this)
}

fun ChainInfo.isSupportedBridge(): Boolean {
    return ChainInfo.supportedBridgeChains.contains(this)
}

/**
 * Maps each chain to the URL of an external web swap page; none of these chains is in
 * supportedSwapChains.
 */
val ChainInfo.Companion.supportedDAppSwapChains: Map<ChainInfo, String>
    get() = mapOf(
        harmony to "https://harmony.mochiswap.io/swap", // Harmony
        kCC to "https://kuswap.finance/#/swap", // KCC
        platON to "https://dipoleswap.exchange/swap", // Platon
        thunderCore to "https://ttswap.space/#/swap", // ThunderCore
        oasisEmerald to "https://app.yuzu-swap.com/#/swap", // Oasis Emerald
        metis to "https://netswap.io/#/swap", // Metis
        arbitrumNova to "https://arbswap.io/?chainId=42170", // Arbitrum Nova
        confluxeSpace to "https://app.swappi.io/#/swap", // Conflux eSpace
        mAPProtocol to "https://swap.hiveswap.io/#/swap" // MAP Protocol
    )

fun ChainInfo.isSupportedDAppSwap(): Boolean {
    return ChainInfo.supportedDAppSwapChains.containsKey(this)
}

val ChainInfo.dAppSwapUrl: String?
    get() {
        // Null for any chain without an entry, the same cases where isSupportedDAppSwap returns
        // false.
        return ChainInfo.supportedDAppSwapChains.get(this)
    }

val ChainInfo.Companion.supportedBuyChains: List<ChainInfo>
    get() = listOf(
        ethereum,
        bNBChain,
        opBNB,
        tron,
        arbitrumOne,
        optimism,
        polygon,
        solana,
        avalanche,
        zkSyncEra,
        celo,
        mantle,
        linea,
        base,
    )

fun ChainInfo.isSupportedBuy(): Boolean {
    return ChainInfo.supportedBuyChains.contains(this)
}

fun ChainInfo.isTron(): Boolean {
    // Matches by name regardless of case, since lowercase() uses the root locale, so it does not
    // depend on equality with ChainInfo.tron.
    return name.lowercase() == "tron"
}

/**
 * True when the string equals, ignoring case, the zero address, the all-e address or the word
 * native; for example "NATIVE" and "0xEEEE…EEEE" both return true.
 */
fun String.isEvmNativeAddress() =
    "0x0000000000000000000000000000000000000000".equals(this, true) ||
        "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee".equals(this, true) ||
        "native".equals(this, true)
