/*
 * Describes one request's URL, HTTP method and request data, all empty strings by default.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TemplateAPI(
  val url: String = "",
  @SerializedName("http_method")
  val httpMethod: String = "",
  @SerializedName("request_data")
  val requestData: String = ""
) : Serializable
