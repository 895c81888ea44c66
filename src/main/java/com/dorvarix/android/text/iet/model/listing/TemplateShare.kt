/*
 * Holds a TemplateShareApp, defaulting to an empty one and reassignable later.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TemplateShare(
    var app: TemplateShareApp = TemplateShareApp()
) : Serializable
