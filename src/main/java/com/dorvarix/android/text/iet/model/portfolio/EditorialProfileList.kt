/*
 * Wraps the author profiles that Gson reads from the "editorial_profile" JSON key.
 */
package com.dorvarix.android.text.iet.model.portfolio

import com.google.gson.annotations.SerializedName

data class EditorialProfileList(

    @SerializedName("editorial_profile")
    var editorialProfile: List<EditorialProfile> = ArrayList()
)
