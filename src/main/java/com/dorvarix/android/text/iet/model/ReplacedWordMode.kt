package com.dorvarix.android.text.iet.model

/**
 * startPos defaults to -1 and is a var, so it can be set later.
 */
data class ReplacedWordMode (
        val desc:String,//HTML<a href name>
        val link:String,//href link
        var startPos:Int = -1
)
