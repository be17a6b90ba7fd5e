/*
 * Two integer prompt settings for signing and login, defaulting to 1 and 0.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class SecurityAccountConfig(
    val promptSettingWhenSign: Int = 1,
    val promptMasterPasswordSettingWhenLogin: Int = 0
) {
}
