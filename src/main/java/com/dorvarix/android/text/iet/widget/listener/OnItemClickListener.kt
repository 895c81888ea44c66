/*
 * Callback for list taps: onItemClick receives a Y, onMoreClick a T.
 */
package com.dorvarix.android.text.iet.widget.listener

interface OnItemClickListener<T, Y> {
    fun onItemClick(model: Y)
    fun onMoreClick(model: T)
}
