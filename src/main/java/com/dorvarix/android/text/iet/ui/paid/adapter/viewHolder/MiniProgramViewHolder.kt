/*
 * Holds a row whose only content is a nested RecyclerView, found once when the holder is
 * constructed.
 */
package com.dorvarix.android.text.iet.ui.paid.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R

class MiniProgramViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
}
