/*
 * Wraps the per-platform update links in its update_urls field.
 */
package com.dorvarix.android.text.iet.model.appStart

data class ForceUpdateModel(
    val update_urls: ForceUpdateVersion
)
