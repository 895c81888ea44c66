/*
 * Base for RecyclerView holders: each subclass implements onBind to fill its view from a position
 * and an untyped, possibly null item.
 */
package com.dorvarix.android.text.iet.ui.general

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int, `object`: Any?)
}
