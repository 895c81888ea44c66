/*
 * Single-method callback that passes a description string to the implementer.
 */
package com.dorvarix.android.text.iet.ui.community

interface VerificationBadgeCallBack {
    fun verificationAction(desc: String)
}
