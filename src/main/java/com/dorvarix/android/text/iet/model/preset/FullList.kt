/*
 * Wraps a single All value, defaulting to a newly constructed All when none is passed.
 */
package com.dorvarix.android.text.iet.model.preset

data class FullList(
    val all: All = All()
)
