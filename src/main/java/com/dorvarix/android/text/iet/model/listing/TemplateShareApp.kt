/*
 * Serializable holder of a title, a lead and a TemplateShareAndroid object, all defaulted.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class TemplateShareApp (
    var title: String = "",
    var lead: String = "",
    var android: TemplateShareAndroid = TemplateShareAndroid()
) : Serializable
