/*
 * Lists UI languages, each with a label in its own script and a java.util Locale.
 */
package com.zendetor.base

import androidx.annotation.Keep

import java.util.Locale

@Keep
enum class LanguageEnum (val value: String, val locale: Locale) {
    ZH_CN("中文 (简体)", Locale.SIMPLIFIED_CHINESE),
    ZH_TW("中文 (繁体)", Locale.TAIWAN),
    /**
     * EN uses the language-only Locale.ENGLISH, while ZH_TW, JA and KO use locales that also carry
     * a country.
     */
    EN("English", Locale.ENGLISH),
    JA("日本語", Locale.JAPAN),
    KO("한국어", Locale.KOREA),
}
