/*
 * Pairs a user's uuid with the list of that user's wallets.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class SimpleUserInfo(
    val uuid: String,
    val wallets: List<SimpleWallet>
)
