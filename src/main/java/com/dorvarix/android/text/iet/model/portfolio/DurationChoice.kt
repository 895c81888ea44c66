/*
 * Pairs a key string with a message string, both mapped by Gson from same-named JSON fields.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class DurationChoice ( @SerializedName("key") val key: String,
                            @SerializedName("message") val message: String )
