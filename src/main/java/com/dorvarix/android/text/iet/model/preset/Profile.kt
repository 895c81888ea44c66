/*
 * Groups two mutable URL strings, empty by default, with an Icon made by its no-argument
 * constructor.
 */
package com.dorvarix.android.text.iet.model.preset

data class Profile(
    var S3_signed_URL : String = "",
    var image_rekogintion_URL: String = "",
    val icon : Icon = Icon()
)
