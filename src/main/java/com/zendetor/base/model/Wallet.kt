/*
 * Gson-mapped wallet record whose serialized names bind the snake_case JSON keys chain_name,
 * public_address and uuid to these properties.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Wallet (
    @SerializedName("chain_name")
    val chainName: String,
    @SerializedName("public_address")
    val publicAddress: String,
    @SerializedName("uuid")
    val uuid: String,
)
