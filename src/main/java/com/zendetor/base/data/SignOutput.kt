/*
 * Holds a nullable signature as a WebOutput result, kept from shrinking.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class SignOutput(
    val signature: String?
): WebOutput()
