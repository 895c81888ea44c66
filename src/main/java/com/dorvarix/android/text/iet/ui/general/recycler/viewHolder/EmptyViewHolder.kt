/*
 * Builds a RecyclerView holder around the given view, or around a fresh blank View made from the
 * context when the view is null.
 */
package com.dorvarix.android.text.iet.ui.general.recycler.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(
    context: Context,
    view: View? = null
) : RecyclerView.ViewHolder(view ?: View(context))
