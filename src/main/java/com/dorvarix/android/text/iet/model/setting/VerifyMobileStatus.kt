/*
 * Lists the five status values that VerifyMobile's verifyMobileStatus field can hold.
 */
package com.dorvarix.android.text.iet.model.setting

enum class VerifyMobileStatus {
    SUCCESS,
    INVALID,
    TOO_MUNCH_DUPLICATE,
    DUPLICATE,
    REGISTERED,
}
