/*
 * Login types as single-bit flags, so several can be OR-ed into one Int mask and tested bitwise.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * 支持的登录方式
 */
@Keep
enum class SupportAuthType(val value: Int) {
    NONE(0b1),
    APPLE(0b10),
    GOOGLE(0b100),
    FACEBOOK(0b1000),
    TWITTER(0b10000),
    DISCORD(0b100000),
    GITHUB(0b1000000),
    TWITCH(0b10000000),
    MICROSOFT(0b100000000),
    LINKEDIN(0b1000000000),
    EMAIL(0b10000000000),
    PHONE(0b100000000000),
    /**
     * ALL has all twelve bits set, covering every entry above.
     */
    ALL(0b111111111111);

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
