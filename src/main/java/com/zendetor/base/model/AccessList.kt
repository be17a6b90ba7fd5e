/*
 * Holds one address and its list of storage keys as an access-list entry.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class AccessList(
    val address: String,
    val storageKeys: List<String>
)
