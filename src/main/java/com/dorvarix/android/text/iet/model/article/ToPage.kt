/*
 * Holds six string fields that describe a target page, each defaulting to an empty string.
 */
package com.dorvarix.android.text.iet.model.article

data class ToPage(
    var type: String = "",
    var source: String = "",
    var signatureCode: String = "",
    var pageId: String = "",
    var sectionId: String = "",
    var domain: String = ""
)
