/*
 * Holds one listing entry parsed from JSON; annotated snake_case keys fill its fields, and the
 * sharing block may be null.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * template is unannotated, so its JSON key is its own name, and it stays reassignable.
 */
@Keep
data class TemplateListing (
    @SerializedName("page_id")
    val pageID: String = "",
    @SerializedName("display_name")
    val displayName : String= "",
    @SerializedName("display_icon_url")
    val displayIconURL: String = "",
    @SerializedName("app_navigation")
    val appNavigation: AppNavigation = AppNavigation(),
    @SerializedName("sharing")
    val templateShare: TemplateShare? = null,
    @SerializedName("update_date")
    val updateDate: String = "",
    var template: Template = Template()
) : Serializable
