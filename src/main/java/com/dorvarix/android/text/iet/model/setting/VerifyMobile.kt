/*
 * Pairs a verification status with an optional error message, null by default.
 */
package com.dorvarix.android.text.iet.model.setting

data class VerifyMobile(val verifyMobileStatus: VerifyMobileStatus, val errorMessage: String? = null)
