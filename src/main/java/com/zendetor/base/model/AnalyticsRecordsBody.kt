/*
 * Wraps a single record type, which Gson writes under the record_type key.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsRecordsBody(
    @SerializedName("record_type")
    val recordType: String
)
