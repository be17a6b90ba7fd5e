/*
 * A wallet entry; Gson reads the JSON key public_address into publicAddress, while other keys
 * match field names.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleWallet(
    val chain_name: String,
    @SerializedName("public_address")
    val publicAddress: String,
    val uuid: String
) {
}
