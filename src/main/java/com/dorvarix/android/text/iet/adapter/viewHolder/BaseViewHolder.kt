/*
 * Base view holder whose subclasses fill their row views from a position and an untyped item.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int, item: Any?)
}
