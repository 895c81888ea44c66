/*
 * Pairs a status string with an optional MemberDescAlert, both nullable.
 */
package com.dorvarix.android.text.iet.model.member

data class MemberDescCheckingResponse (
    val status: String? = null,
    val alert: MemberDescAlert? = null,
)
