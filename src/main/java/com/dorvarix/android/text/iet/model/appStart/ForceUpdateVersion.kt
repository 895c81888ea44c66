/*
 * Holds one non-null update string for Android and one for iOS.
 */
package com.dorvarix.android.text.iet.model.appStart

data class ForceUpdateVersion(
    val android: String,
    val ios: String
)
