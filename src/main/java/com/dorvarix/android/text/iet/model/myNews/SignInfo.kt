/*
 * One day's sign-in state and points, kept from shrinking by @Keep.
 */
package com.dorvarix.android.text.iet.model.myNews

import androidx.annotation.Keep

@Keep
data class SignInfo(
        var haveSigned: Boolean = false,
        var isEndDay: Boolean = false,
        var dayPoint: Int = 0
)
