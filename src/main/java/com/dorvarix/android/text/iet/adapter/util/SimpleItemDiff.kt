package com.dorvarix.android.text.iet.adapter.util

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for list adapters: two items are the same row when the key function gives equal
 * keys, and unchanged when they are equal.
 */
class SimpleItemDiff<T : Any>(private val key: (T) -> Any?) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = key(oldItem) == key(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
