/*
 * Holds one legacy video entry parsed by Gson, where two properties read JSON keys with different
 * spellings and every field is declared non-null.
 */
package com.dorvarix.android.text.iet.model.svpPlayer

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.article.SpareInfo

data class Legacy(
    val headline: String,
    val id: String,
    val imageName: String,
    val prefix: String,
    @SerializedName("previewUrl")
    val previewURL: String,
    val sectionName: String,
    val signatureCode: String,
    val spareInfo: SpareInfo,
    val type: String,
    @SerializedName("version_support")
    val versionSupport: String
)
