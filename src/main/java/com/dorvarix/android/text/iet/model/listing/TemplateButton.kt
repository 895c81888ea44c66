/*
 * Holds one template button read from JSON; annotated snake_case keys map to properties, and
 * nested objects default to empty instances.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only data is a var, so it can be replaced after construction.
 */
@Keep
data class TemplateButton (
    val title: String = "",
    val action: String = "",
    val id: Int? = null,
    val source: TemplateButtonSource = TemplateButtonSource(),
    @SerializedName("app_navigation")
    val appNavigation: AppNavigation? = AppNavigation(),
    @SerializedName("data_source")
    var data: WidgetDataSource = WidgetDataSource(),
    @SerializedName("signature_code")
    val signature_code: SignatureType? = null
) : Serializable
