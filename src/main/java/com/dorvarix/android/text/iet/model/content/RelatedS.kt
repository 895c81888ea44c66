package com.dorvarix.android.text.iet.model.content

/**
 * A related sector (or stock) of a video: its id and name, which may be null.
 */
data class RelatedS(val id: String = "", val name: String? = null)
