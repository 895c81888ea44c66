/*
 * Five mutable string fields, each defaulting to empty, so the class can be built with no
 * arguments.
 */
package com.dorvarix.android.text.iet.model.paidZone

data class PaidZoneMiniProgramMenu(
        var english: String = "",
        var imageUrl: String = "",
        var signatureCode: String = "",
        var chineseName: String = "",
        var url : String = ""
)
