/*
 * Holds a single success flag for results that only report pass or fail.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class BooleanResult(
    val success: Boolean,
)
