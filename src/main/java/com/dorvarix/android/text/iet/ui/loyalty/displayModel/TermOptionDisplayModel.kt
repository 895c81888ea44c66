/*
 * Holds one term option; isClicked is its only var, so selection changes in place, and id defaults
 * to -1.
 */
package com.dorvarix.android.text.iet.ui.loyalty.displayModel

data class TermOptionDisplayModel(
    val term:String,
    var isClicked:Boolean,
    val id:Long = -1
)
