/*
 * Groups the paymaster fee options: the native option is always present, while the gasless and
 * token options may be null.
 */
package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FeeQuotesResult(
    val verifyingPaymasterGasless: VerifyingPaymasterGasless?,
    val verifyingPaymasterNative: VerifyingPaymasterNative,
    val tokenPaymaster: VerifyingPaymasterToken?,
) : Parcelable
