/*
 * Setting keys shared across the library.
 */
package com.zendetor.base.utils

object Constants {
    const val KEY_CURRENCY = "key_currency"
}
