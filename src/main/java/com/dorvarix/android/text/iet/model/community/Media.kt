/*
 * Holds a list of media details alongside a total count.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * The total is stored apart from the list, so the two can differ.
 */
data class Media(
    var list: ArrayList<MediaDetail> = ArrayList(),
    var total: Int = 0
)
