/*
 * Pairs a SpecialRegUrl with a promote_message string, both with empty defaults.
 */
package com.dorvarix.android.text.iet.model.preset

data class Registration(
        var special_reg_url: SpecialRegUrl = SpecialRegUrl(),
        var promote_message: String = ""
)
