/*
 * Gson model pairing a username with a user id; either may be null.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class CommunityUserMoreDetails(@SerializedName("username") var username: String?, @SerializedName("user_id") var userId: String?)
