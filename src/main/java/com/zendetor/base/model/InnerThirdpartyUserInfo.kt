/*
 * The user as a third-party login provider describes it; any field may be missing.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class InnerThirdpartyUserInfo(
    val id: String?,
    val name: String?,
    val email: String?,
    val picture: String?
)
