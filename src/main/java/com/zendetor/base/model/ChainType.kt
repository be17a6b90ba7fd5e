/*
 * Names the two chain families, each paired with a fixed string value.
 */
package com.zendetor.base.model

enum class ChainType(val value: String) {
    Solana("solana"),
    EVM("evm_chain"),
}
