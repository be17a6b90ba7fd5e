/*
 * Parcelable peer metadata carrying a project id, display fields and optional redirect and verify
 * URLs, so it can pass between Android components.
 */
package com.zendetor.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WCPeerMeta(val walletConnectProjectId:String, val name: String, val icon: String, val url: String, val description: String,
                      val redirect: String? = null,val verifyUrl:String? = null):
    Parcelable
