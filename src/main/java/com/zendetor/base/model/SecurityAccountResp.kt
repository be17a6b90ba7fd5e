package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 帐号安全信息响应
 */
@Keep
data class SecurityAccountResp(
    @SerializedName("security_account")
    val securityAccount: SecurityAccount,
)
