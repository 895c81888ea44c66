/*
 * Gives the holder's linear layout to a creator once, at construction. Each bind then passes the
 * display model to that creator, which does the rendering. The creator stays tied to this layout
 * for the whole life of the holder.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.widget.loyalty.BaseLoyaltyProductListWithMoreBtnCreator
import com.dorvarix.android.text.iet.util.widget.loyalty.LoyaltyProductListWithMoreBtnDisplayModel
import com.dorvarix.news.databinding.CreatorViewLayoutBinding

class LoyaltyTagProductListViewHolder(val mContext: Context, val owner : LifecycleOwner, val binding: CreatorViewLayoutBinding, val callback: LoyaltyCallBack?, val creator: BaseLoyaltyProductListWithMoreBtnCreator): RecyclerView.ViewHolder(binding.root) {
    private val TAG = "LoyaltyTagProductListViewHolder"
    /**
     * setView has to run before any setData call, and running it in init guarantees that order.
     */
    init {
        //to set the LL layout
        creator.setView(binding.llCreatorLayout)
    }
    fun onBind(displayModel: LoyaltyProductListWithMoreBtnDisplayModel){
        with(creator){
            setData(displayModel)
        }
    }
}
