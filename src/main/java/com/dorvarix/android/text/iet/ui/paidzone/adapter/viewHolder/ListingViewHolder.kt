/*
 * Holds the views of one listing row: a title, a "more" container, a direction label and a nested
 * RecyclerView. Each view is looked up once when the holder is built, and the direction label gets
 * its icon font and fixed glyph at that point.
 */
package com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R

class ListingViewHolder(context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.title_text)
    var more: LinearLayout = itemView.findViewById(R.id.more)
    var direction: TextView

    var recyclerView: RecyclerView

    init {
        direction = itemView.findViewById(R.id.direction)
        direction?.typeface = Typeface.createFromAsset(context.assets, "hket-icon.ttf")
        direction?.text = "\uE906"
        recyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
