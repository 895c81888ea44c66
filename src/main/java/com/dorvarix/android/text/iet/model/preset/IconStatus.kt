/*
 * Keeps separate icon details for light and dark appearance, both defaulting to new instances.
 */
package com.dorvarix.android.text.iet.model.preset

data class IconStatus(
    val light: IconDetails = IconDetails(),
    val dark: IconDetails = IconDetails()
)
