/*
 * Base type of the results that come back from a web page, such as SignOutput.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
open class WebOutput
