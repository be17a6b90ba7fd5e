/*
 * Carries a user operation's values as strings, parcelable via Parcelize; only signature is
 * mutable and nullable, so it can be filled after construction.
 */
package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserOp(
    val callData: String,
    val callGasLimit: String,
    val initCode: String,
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val nonce: String,
    val paymasterAndData: String,
    val preVerificationGas: String,
    val sender: String,
    var signature: String?,
    val verificationGasLimit: String,
): Parcelable
