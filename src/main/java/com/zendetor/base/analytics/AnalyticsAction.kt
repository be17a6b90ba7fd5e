/*
 * Analytics event kinds; toString yields the lowercase constant name, e.g. open.
 */
package com.zendetor.base.analytics

import androidx.annotation.Keep

@Keep
enum class AnalyticsAction {
    OPEN;

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
