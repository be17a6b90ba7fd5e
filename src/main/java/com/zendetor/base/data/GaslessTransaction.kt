/*
 * Pairs a UserOp with its userOpHash; not Parcelable, unlike the fee types.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class GaslessTransaction(
    val userOp: UserOp,
    val userOpHash: String
)
