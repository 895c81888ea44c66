/*
 * Gson model of user_id and referee_point; the points are held as a string.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class LoyaltyReferralMoreDetails(@SerializedName("user_id") var userId: String?, @SerializedName("referee_point") var refereePoint: String?)
