/*
 * Lists UI languages, each with a label in its own script and a java.util Locale; requireNonNull
 * makes enum setup fail with a named message if a Locale constant is null.
 */
package com.zendetor.base

import androidx.annotation.Keep

import java.util.Locale
import java.util.Objects

@Keep
enum class LanguageEnum (val value: String, val locale: Locale) {
    ZH_CN("中文 (简体)", Objects.requireNonNull(Locale.SIMPLIFIED_CHINESE, "SIMPLIFIED_CHINESE must not be null")),
    ZH_TW("中文 (繁体)", Objects.requireNonNull(Locale.TAIWAN, "TAIWAN must not be null")),
    /**
     * EN uses the language-only Locale.ENGLISH, while ZH_TW, JA and KO use locales that also carry
     * a country.
     */
    EN("English", Objects.requireNonNull(Locale.ENGLISH, "ENGLISH must not be null")),
    JA("日本語", Objects.requireNonNull(Locale.JAPAN, "JAPAN must not be null")),
    KO("한국어", Objects.requireNonNull(Locale.KOREA, "KOREA must not be null")),
}
