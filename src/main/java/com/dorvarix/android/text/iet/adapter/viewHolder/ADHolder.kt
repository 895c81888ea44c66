package com.dorvarix.android.text.iet.adapter.viewHolder

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * An ad row of a list: the layout the adapter loads the row's ad into (AdUtil.loadHolderAd).
 */
class ADHolder(val adLayout: RelativeLayout) : RecyclerView.ViewHolder(adLayout)
