/*
 * Wraps the page_attribute object of a button's source, defaulting to an empty PageAttribute.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TemplateButtonSource (
    @SerializedName("page_attribute")
    val pageAttribute: PageAttribute = PageAttribute()
) : Serializable
