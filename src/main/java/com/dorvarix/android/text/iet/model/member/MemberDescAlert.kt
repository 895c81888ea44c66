/*
 * Holds an alert's optional title and message, both null by default.
 */
package com.dorvarix.android.text.iet.model.member

data class MemberDescAlert (
    val title: String? = null,
    val message: String? = null,
)
