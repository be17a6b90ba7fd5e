/*
 * Pairs a readable message with a numeric code, and gathers shared code constants and ready-made
 * instances so that callers can report and compare errors the same way. Two instances are built
 * only once, when the companion is first used, and are then shared.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
class ErrorInfo(
    val message: String,
    val code: Int
) {
    // UNKNOWN: -1
    @Keep
    companion object {
        const val UNKNOWN_ERROR = -1
        // SYSTEM: 10001
        const val SYSTEM_ERROR = 10001
        // PARAM: 10002
        const val PARAM_ERROR = 10002
        // NOT_FOUND: 10003
        const val NOT_FOUND = 10003
        // AUTHORIZATION: 10004
        const val AUTHORIZATION_ERROR = 10004
        // INVALID_TOKEN: 10005
        const val INVALID_TOKEN = 10005
        // INVALID_PROJECT: 10006
        const val INVALID_PROJECT = 10006
        // CLIENT_TIME_ERROR: 10010
        const val CLIENT_TIME_ERROR = 10010

        val unknown = ErrorInfo("Unknown Error", UNKNOWN_ERROR)
        /**
         * Errors raised on the client use codes in the 70000 range, which keeps them apart from
         * the 10000-range constants above.
         */
        val userCancelError = ErrorInfo("User cancel", 70001)
        val masterPasswordRestoreError = ErrorInfo("Master password restore error", 70002)
        /**
         * This reuses INVALID_TOKEN, so code alone cannot tell it from an invalid-token error.
         */
        val userNotConnectedError = ErrorInfo("User not connected", INVALID_TOKEN)
        val boimetricDecryptFailed = ErrorInfo("Boimetric decrypt failed", 70003)
        val phoneInvalidError = ErrorInfo("Invalid phone number ", 70004)
        val emailInvalidError = ErrorInfo("Invalid email address", 70005)
        /**
         * Verification-code errors use codes in the 20100 range.
         */
        val serverVerifyCodeInvalid = ErrorInfo("invalid verify code", 20101)
        val serverVerifyCodeTimeOut = ErrorInfo("verify code timeout", 20103)
    }
}
