/*
 * Pairs a flag that Gson maps from test_enrolled, false by default, with a default-constructed
 * RecommendPayLoad.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Recommend(
    @SerializedName("test_enrolled")
    var testEnrolled : Boolean = false,
    var payload : RecommendPayLoad = RecommendPayLoad()
)
