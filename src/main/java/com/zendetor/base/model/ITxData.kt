/*
 * The fields every transaction type carries, and its serialized form.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * Base of every transaction type.
 */
@Keep
abstract class ITxData {
    /**
     * Read-only values fixed when a transaction is built.
     */
    abstract val nonce: String?
    abstract val gasLimit: String?
    abstract val from: String?
    abstract val to: String?
    abstract val value: String?
    abstract val data: String?
    abstract val chainId: String?
    abstract val type: String
    /**
     * v, r, s, action and gasLevel are mutable, so they can be filled in after construction.
     */
    abstract var v: String?
    abstract var r: String?
    abstract var s: String?
    abstract var action: String?
    abstract var gasLevel: String

    /**
     * For AccessListEIP2930TxData, ModelsTest shows this is the 0x-prefixed hex of its JSON.
     */
    abstract fun serialize(): String
}
