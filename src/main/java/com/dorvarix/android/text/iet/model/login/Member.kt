/*
 * Holds a description, user type and role name as strings that default to empty, each named for
 * Gson by its JSON key.
 */
package com.dorvarix.android.text.iet.model.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Member(
	@SerializedName("description") var description: String="",
	@SerializedName("userType") var userType: String="",
	@SerializedName("roleName") var roleName: String=""
)
