/*
 * A serializable page record that Gson fills from JSON through explicit key mappings.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key id is stored in page, not in a property named id.
 */
data class AppNavigationPage(
        @SerializedName("id") var page: String = "",
        @SerializedName("title") var title: String = "",
        @SerializedName("signature_code") var signatureCode: String = ""
):Serializable
