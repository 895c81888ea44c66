/*
 * Holds one login result as mutable fields, each defaulted to false, an empty string or a blank
 * object, so Login() needs no arguments.
 */
package com.dorvarix.android.text.iet.model.login

import androidx.annotation.Keep

@Keep
data class Login(
	var editorial: Boolean = false,
	var im: Member = Member() ,
	var plusRedirectToken: String = "",
	var plusCommunityToken: String = "",
	var userPrompts: UserPromptsType = UserPromptsType(),
	var iet: Member = Member(),
	var error: String = "",
	var userId: String = "",
	var token: String = "",
	var tempUser_isExpired: Boolean = false,
	var tempUser: Boolean = false,
	var tempUser_alert: String = "",
	var isCommunityUser: Boolean = false
)
