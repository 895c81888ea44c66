/*
 * Caches a listing row's title, more link, direction label and nested RecyclerView, and styles the
 * direction label with an asset icon font when built.
 */
package com.dorvarix.android.text.iet.ui.paid.adapter.viewHolder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R

class ListingViewHolder(context: Context,itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById<TextView>(R.id.title_text)
    var more: LinearLayout = itemView.findViewById<LinearLayout>(R.id.more)
    var direction: TextView = itemView.findViewById<TextView>(R.id.direction)
    var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    init {
        // The character set below only shows as intended in this asset font, and createFromAsset
        // reads the font again for each holder.
        direction.typeface = Typeface.createFromAsset(context.assets, "hket-icon.ttf")
        // arrow glyph from the icon font
        direction.text = 0xe906.toChar().toString()
    }
}
