/*
 * Serializable pair of a plus flag and URL, defaulting to false and empty.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class AppNavigationAuthentication(
    var plus: Boolean = false,
    var url: String = ""
): Serializable
