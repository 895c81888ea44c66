/*
 * Declares a single callback, onViewClick, which implementers receive with an integer position.
 */
package com.dorvarix.android.text.iet.ui.general.recycler.listener

interface RecyclerViewClickListener {
    fun onViewClick(position: Int)
}
