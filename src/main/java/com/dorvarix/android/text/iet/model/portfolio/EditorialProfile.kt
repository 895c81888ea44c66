/*
 * Author profile figures kept as strings; each one, picture URL included, defaults to "0" when
 * absent.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class EditorialProfile(
    var id: Int = 0,
    var authorPicURL: String = "0",
    var averageReturn: String = "0",
    var stability: String = "0",
    var riskResistance: String = "0",
    var hitRate: String = "0",
    var referralAmount: String = "0"
)
