/*
 * Nests a RecommendTarget and a RecommendTMParam, with the latter mapped from JSON key tm_params;
 * both are mutable and default-constructed.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class RecommendPayLoad(
    var target : RecommendTarget = RecommendTarget(),
    @SerializedName("tm_params")
    var tmParams : RecommendTMParam = RecommendTMParam()
)
