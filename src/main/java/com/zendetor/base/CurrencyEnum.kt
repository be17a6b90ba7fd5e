/*
 * Lists fiat currencies, each with a lowercase code and a display symbol; CNY and JPY share ¥.
 */
package com.zendetor.base

import androidx.annotation.Keep

@Keep
enum class CurrencyEnum(val value: String, val symbol: String) {
    USD("usd", "$"),
    CNY("cny", "¥"),
    JPY("jpy", "¥"),
    HKD("hkd", "HK$"),
    INR("inr", "₹"),
    KRW("krw", "₩")
}
