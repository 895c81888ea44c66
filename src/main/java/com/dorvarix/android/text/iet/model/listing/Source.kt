/*
 * Holds one listing source's request setup and display attributes, read by Gson from snake_case
 * keys where the names differ from the Kotlin ones.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Source() yields empty strings, empty lists and false; Java
 * serialization of it also needs each field type to be Serializable.
 */
data class Source(
  val api: TemplateAPI = TemplateAPI(),
  @SerializedName("content_image_attribute")
  val contentImageAttribute: ContentImageAttribute = ContentImageAttribute(),
  @SerializedName("content_banner_attribute")
  val contentBannerAttribute: ContentBannerAttribute = ContentBannerAttribute(),
  @SerializedName("support_rotate")
  val supportRotate: Boolean = false,
  @SerializedName("source_pairup_id")
  val sourcePairupID: String = "",
  val apis: List<APIs> = emptyList(),
  @SerializedName("content_attribute")
  val contentAttribute: ContentAttribute = ContentAttribute(),
  @SerializedName("column_info_attribute")
  val columnInfoAttribute: ColumnInfoAttribute = ColumnInfoAttribute()
) : Serializable
