/*
 * A country as the country filter sees it: its region code, such as "US", and its name.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class CountryInfo(
    val regionCode: String,
    val name: String
)
