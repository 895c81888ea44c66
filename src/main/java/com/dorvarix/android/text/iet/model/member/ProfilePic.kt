/*
 * Holds a profile URL and a sucess flag, defaulting to empty and false.
 */
package com.dorvarix.android.text.iet.model.member

data class ProfilePic (
    var profile_url:String  = "",
    var sucess:Boolean = false
)
