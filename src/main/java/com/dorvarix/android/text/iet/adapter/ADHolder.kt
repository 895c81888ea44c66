package com.dorvarix.android.text.iet.adapter

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that holds one banner ad. The row's root is the layout the ad view is put into;
 * isLoaded marks that its load was started.
 */
class ADHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var adLayout: RelativeLayout = itemView as RelativeLayout
    var isLoaded: Boolean = false
}
