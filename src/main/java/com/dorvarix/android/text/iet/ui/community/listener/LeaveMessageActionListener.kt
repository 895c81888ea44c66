package com.dorvarix.android.text.iet.ui.community.listener

/**
 * Actions on the rows of the write-a-post lists (images, stocks, theme tags). A caller that has no
 * list position passes none, and position is then -1.
 */
interface LeaveMessageActionListener<T> {
    fun onItemClick(model: T, position: Int = -1)

    fun onRemoveClick(model: T)

    fun onAddImageClick()
}
