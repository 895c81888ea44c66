package com.dorvarix.android.text.iet.repository.member.setting

import com.dorvarix.android.text.iet.model.CommonAPIResponse

/**
 * Verifies a member's mobile number: an SMS code is sent to the number, then the code is checked.
 * The server's status tells the outcome (200 success, 901-903 refusals).
 */
interface MobileVerificationRepo {
    suspend fun verifyMobilePhoneNumber(mobileNumber: String, mobilePrefix: String): Result<CommonAPIResponse>
    suspend fun verificationOTPCode(mobile: String, email: String, otp: String): Result<CommonAPIResponse>
}
