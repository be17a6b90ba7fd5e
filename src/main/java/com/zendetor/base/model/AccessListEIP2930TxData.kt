/*
 * Carries a type 0x1 transaction with a gas price and an optional access list, and serializes it
 * by turning the whole object into JSON.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.str2HexStr
import network.blankj.utilcode.util.GsonUtils

/**
 * The type defaults to 0x1, so the serialized JSON carries that tag unless a caller overrides it.
 */
@Keep
data class AccessListEIP2930TxData(
    val gasPrice: String?,
    val accessList: AccessList?,

    override val nonce: String?,
    override val gasLimit: String?,
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val chainId: String?,
    override val type: String = "0x1",
    override var v: String? = null,
    override var r: String? = null,
    override var s: String? = null,
    override var action: String? = "",
    override var gasLevel: String = ""
) : ITxData() {
    override fun serialize(): String {
        // Gson reads every property here, including the signature fields v, r and s, before
        // str2HexStr converts the text.
        return GsonUtils.toJson(this).str2HexStr()
    }

}
