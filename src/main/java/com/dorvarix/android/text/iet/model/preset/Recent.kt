/*
 * Holds five mutable Int fields, each zero by default, serialized under their own names.
 */
package com.dorvarix.android.text.iet.model.preset

data class Recent(
    var key : Int = 0,
    var stock : Int = 0,
    var video : Int = 0,
    var article : Int = 0,
    var cmtyTheme : Int = 0
)
