/*
 * Mutable navigation target fields, all strings defaulting to empty.
 */
package com.dorvarix.android.text.iet.model

data class ToPage(
    var type: String = "",
    var source: String = "",
    var signatureCode: String = "",
    var sectionId: String = "",
    var domain: String = ""
)
