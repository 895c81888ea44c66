/*
 * Maps two JSON string values to enum constants through Gson's SerializedName names.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

enum class SignatureType {
  @SerializedName("memactivity_iet") MEMBER_IET,
  @SerializedName("memactivity_topick") MEMBER_TOPICK,
}
