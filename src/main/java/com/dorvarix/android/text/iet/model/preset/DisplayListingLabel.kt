/*
 * Listing-label display setting; channel stays false unless set otherwise.
 */
package com.dorvarix.android.text.iet.model.preset

data class DisplayListingLabel(
    val channel:Boolean = false

)
