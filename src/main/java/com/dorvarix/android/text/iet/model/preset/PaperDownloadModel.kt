/*
 * Holds a single message string, which is empty by default.
 */
package com.dorvarix.android.text.iet.model.preset

data class PaperDownloadModel(
        val message : String = ""
)
