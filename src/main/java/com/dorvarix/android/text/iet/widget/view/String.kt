/*
 * String checks for form input: an email pattern, a four-character ID shape and an eight-character
 * mobile number.
 */
package com.dorvarix.android.text.iet.widget.view

import java.util.regex.Pattern

fun String.isEmailValid(): Boolean {
    return VALID_EMAIL_ADDRESS_REGEX.matcher(this)
        .find()
}

fun String.isHKIDValid(): Boolean {
    val startWithTwoAlphabetical = length == 4
    // The string must be exactly 4 characters long and match one or two letters followed by two or
    // three digits. For example, "A123" and "AB12" pass, while "AB123" fails on length.
    return startWithTwoAlphabetical && VALID_HKID_REGEX.matcher(this)
        .find()
}

fun String.isMobileNumberValid(): Boolean {
    return length == 8
}

private val VALID_EMAIL_ADDRESS_REGEX: Pattern =
    Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

private val VALID_HKID_REGEX: Pattern = Pattern.compile("^[a-zA-Z]{1,2}\\d{2,3}$", Pattern.CASE_INSENSITIVE)
