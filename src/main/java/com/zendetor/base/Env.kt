/*
 * Deployment environments whose toString gives lowercase names such as "production".
 */
package com.zendetor.base

import androidx.annotation.Keep

@Keep
enum class Env {
    DEV,
    STAGING,
    PRODUCTION;

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
