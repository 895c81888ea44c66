/*
 * Pairs a signatureCode with display_rules, and both must be given because neither has a default.
 */
package com.dorvarix.android.text.iet.model.preset

data class Target(val signatureCode: String, val display_rules: String)
