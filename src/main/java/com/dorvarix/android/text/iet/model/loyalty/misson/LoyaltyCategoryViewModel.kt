/*
 * Holds a mutable category entry; changing any of its var fields also changes its equals and
 * hashCode.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

data class LoyaltyCategoryViewModel(
    var title: String,
    var isChecked: Boolean,
    var id: Int
)
