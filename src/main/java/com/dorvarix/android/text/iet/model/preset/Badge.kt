/*
 * Badge settings read via Gson: display rules and targets, each an empty list unless supplied.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("display_rules")
    val displayRules:List<DisplayRule> = emptyList(),
    val targets : List<Target> = emptyList(),
)
