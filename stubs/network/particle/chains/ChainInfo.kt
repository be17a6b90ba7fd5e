/*
 * Stand-in for the chain catalogue of network.particle.chains, which can't be had: the chains that
 * this library names, each with its chain id, its name, its native currency's symbol and a public
 * RPC address. Solana is the one chain here that isn't an EVM chain.
 */
package network.particle.chains

class ChainInfo(val id: Long, val name: String, symbol: String, val rpcUrl: String) {
    val nativeCurrency = NativeCurrency(symbol)

    class NativeCurrency(val symbol: String)

    fun isEvmChain() = this != solana

    companion object {
        val defaultComparator: Comparator<ChainInfo> = compareBy { it.name }

        val ethereum = ChainInfo(1, "Ethereum", "ETH", "https://ethereum-rpc.publicnode.com")
        val polygon = ChainInfo(137, "Polygon", "POL", "https://polygon-rpc.com")
        val bNBChain = ChainInfo(56, "BNBChain", "BNB", "https://bsc-dataseed.bnbchain.org")
        val bNBChainTestnet = ChainInfo(97, "BNBChainTestnet", "tBNB", "https://data-seed-prebsc-1-s1.bnbchain.org:8545")
        val arbitrumOne = ChainInfo(42161, "ArbitrumOne", "ETH", "https://arb1.arbitrum.io/rpc")
        val arbitrumNova = ChainInfo(42170, "ArbitrumNova", "ETH", "https://nova.arbitrum.io/rpc")
        val optimism = ChainInfo(10, "Optimism", "ETH", "https://mainnet.optimism.io")
        val avalanche = ChainInfo(43114, "Avalanche", "AVAX", "https://api.avax.network/ext/bc/C/rpc")
        val avalancheTestnet = ChainInfo(43113, "AvalancheTestnet", "AVAX", "https://api.avax-test.network/ext/bc/C/rpc")
        val base = ChainInfo(8453, "Base", "ETH", "https://mainnet.base.org")
        val tron = ChainInfo(728126428, "Tron", "TRX", "https://api.trongrid.io")
        val solana = ChainInfo(101, "Solana", "SOL", "https://api.mainnet-beta.solana.com")
        val moonbeam = ChainInfo(1284, "Moonbeam", "GLMR", "https://rpc.api.moonbeam.network")
        val moonriver = ChainInfo(1285, "Moonriver", "MOVR", "https://rpc.api.moonriver.moonbeam.network")
        val fantom = ChainInfo(250, "Fantom", "FTM", "https://rpc.ftm.tools")
        val aurora = ChainInfo(1313161554, "Aurora", "ETH", "https://mainnet.aurora.dev")
        val oKTC = ChainInfo(66, "OKTC", "OKT", "https://exchainrpc.okex.org")
        val cronos = ChainInfo(25, "Cronos", "CRO", "https://evm.cronos.org")
        val gnosis = ChainInfo(100, "Gnosis", "XDAI", "https://rpc.gnosischain.com")
        val celo = ChainInfo(42220, "Celo", "CELO", "https://forno.celo.org")
        val klaytn = ChainInfo(8217, "Klaytn", "KLAY", "https://public-en-cypress.klaytn.net")
        val zkSyncEra = ChainInfo(324, "ZkSyncEra", "ETH", "https://mainnet.era.zksync.io")
        val mantle = ChainInfo(5000, "Mantle", "MNT", "https://rpc.mantle.xyz")
        val manta = ChainInfo(169, "Manta", "ETH", "https://pacific-rpc.manta.network/http")
        val scroll = ChainInfo(534352, "Scroll", "ETH", "https://rpc.scroll.io")
        val zKFair = ChainInfo(42766, "ZKFair", "USDC", "https://rpc.zkfair.io")
        val linea = ChainInfo(59144, "Linea", "ETH", "https://rpc.linea.build")
        val merlin = ChainInfo(4200, "Merlin", "BTC", "https://rpc.merlinchain.io")
        val polygonzkEVM = ChainInfo(1101, "PolygonzkEVM", "ETH", "https://zkevm-rpc.com")
        val harmony = ChainInfo(1666600000, "Harmony", "ONE", "https://api.harmony.one")
        val kCC = ChainInfo(321, "KCC", "KCS", "https://rpc-mainnet.kcc.network")
        val platON = ChainInfo(210425, "PlatON", "LAT", "https://openapi2.platon.network/rpc")
        val thunderCore = ChainInfo(108, "ThunderCore", "TT", "https://mainnet-rpc.thundercore.com")
        val oasisEmerald = ChainInfo(42262, "OasisEmerald", "ROSE", "https://emerald.oasis.dev")
        val metis = ChainInfo(1088, "Metis", "METIS", "https://andromeda.metis.io/?owner=1088")
        val confluxeSpace = ChainInfo(1030, "ConfluxeSpace", "CFX", "https://evm.confluxrpc.com")
        val mAPProtocol = ChainInfo(22776, "MAPProtocol", "MAPO", "https://rpc.maplabs.io")
        val opBNB = ChainInfo(204, "OpBNB", "BNB", "https://opbnb-mainnet-rpc.bnbchain.org")
    }
}
