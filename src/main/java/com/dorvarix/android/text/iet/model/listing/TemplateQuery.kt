/*
 * Carries a zone id as a Serializable value, empty by default.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class TemplateQuery(val zoneId: String = "") : Serializable
