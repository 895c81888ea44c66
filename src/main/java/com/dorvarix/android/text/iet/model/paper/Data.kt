/*
 * Groups three non-null lists of PaperData, each required at construction.
 */
package com.dorvarix.android.text.iet.model.paper

data class Data(
        val paper: List<PaperData>,
        val pt: List<PaperData>,
        val mt: List<PaperData>
)
