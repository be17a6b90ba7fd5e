/*
 * Parcelable description of the token a fee is quoted in, identified by address and chainId.
 */
package com.zendetor.base.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FeeQuoteTokenInfo(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String,
    val name: String,
    val symbol: String,
) : Parcelable
