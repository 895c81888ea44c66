/*
 * Mutable record for one mini program entry. Every field has a default, so a no-argument
 * construction yields empty strings and false flags.
 */
package com.dorvarix.android.text.iet.model.miniProgram

data class MiniProgram(
    var englishName: String = "",
    var imageUrl: String = "",
    var signatureCode: String = "",
    var chineseName: String = "",
    var url: String = "",
    var status: String = "",
    var hot: Boolean = false,
    var deeplink: Boolean = false
)
