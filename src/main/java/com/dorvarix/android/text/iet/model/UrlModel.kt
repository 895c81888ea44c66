package com.dorvarix.android.text.iet.model

/**
 * startPos is fixed at construction and is -1 when not passed.
 */
data class UrlModel (
        val urlDesc:String,//HTML<a href name>
        val urlLink:String,//href link
        val startPos:Int = -1
)
