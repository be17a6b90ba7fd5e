/*
 * Describes a dApp by name, icon, URL and description, with an optional redirect and verifyUrl.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
open class DAppMetadata(
    val name: String,
    val icon: String,
    val url: String,
    val description: String,
    val redirect: String? = null,
    val verifyUrl: String? = null,
)
