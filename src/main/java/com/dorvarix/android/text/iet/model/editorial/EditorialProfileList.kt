/*
 * Gson puts the array under the "editorial_profile" key into editorialProfile; the list stays
 * empty when that key is absent.
 */
package com.dorvarix.android.text.iet.model.editorial

import com.google.gson.annotations.SerializedName

data class EditorialProfileList(
        @SerializedName("editorial_profile")
        var editorialProfile: List<EditorialProfile> = arrayListOf()
)
