/*
 * Abstract RecyclerView holder whose subclasses implement onBind to show an item of type T at a
 * position.
 */
package com.dorvarix.android.text.iet.ui.general.recycler.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TypeViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(position: Int, item: T)
}
