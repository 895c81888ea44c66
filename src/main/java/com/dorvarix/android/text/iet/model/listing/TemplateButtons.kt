/*
 * Groups buttons with a navigation object; both are nullable yet default to an empty list and
 * instance.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TemplateButtons (
    val buttons: List<TemplateButton>? = emptyList(),
    @SerializedName("app_navigation")
    val appNavigation: AppNavigation? = AppNavigation()
) : Serializable
