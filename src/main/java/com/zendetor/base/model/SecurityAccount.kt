package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 帐号安全信息
 */
@Keep
data class SecurityAccount(
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("has_set_payment_password")
    val hasSetPaymentPassword: Boolean,
    @SerializedName("has_set_master_password")
    var hasSetMasterPassword: Boolean,
    @SerializedName("payment_password_updated_at")
    val paymentPasswordUpdatedAt: String?,
)
