/*
 * Shows mission categories as cards through a ListAdapter. Checked categories are highlighted, and
 * taps go to the fragment's callback with the row's position and title. Each holder records the
 * layout's default background, title colours and stroke width when it is created. Unchecked rows
 * are restored to those values after the holder is reused. DiffCallBack decides how rows change
 * when a new list is submitted.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyCategoryViewModel
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MissionCategoryBarListingItemBinding

class MissionCategoryListingAdapter(val mContext : Context,
    val callBack: MissionListingFragment.MissionCategoryItemCallBack?) :
    ListAdapter<LoyaltyCategoryViewModel, MissionCategoryListingAdapter.MissionCategoryItemViewHolder>(
        DiffCallBack
    ) {
    inner class MissionCategoryItemViewHolder(val binding:MissionCategoryBarListingItemBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * These defaults are read from the freshly inflated layout, before any bind changes them.
         */
        private val defaultCardBackground = binding.missionCategoryCardview.cardBackgroundColor
        private val defaultTitleColors = binding.missionCategoryTitle.textColors
        private val defaultStrokeWidth = binding.missionCategoryCardview.strokeWidth
        fun onBind(model:LoyaltyCategoryViewModel,position: Int){
            binding.apply {
                missionCategoryTitle.text = model.title
                // Checked rows get the selected background, title colour and no border. Rows
                // that are not checked get the layout's original look back.
                if(model.isChecked){
                    missionCategoryCardview.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.mission_category_bg_selected))
                    missionCategoryTitle.setTextColor(ContextCompat.getColor(mContext,R.color.mission_category_title_selected))
                    missionCategoryCardview.strokeWidth = 0
                } else {
                    missionCategoryCardview.setCardBackgroundColor(defaultCardBackground)
                    missionCategoryTitle.setTextColor(defaultTitleColors)
                    missionCategoryCardview.strokeWidth = defaultStrokeWidth
                }

                // The position sent to switchCategory is the one from this holder's most recent
                // bind.
                missionCategoryCardview.setOnClickListener {
                    Log.d("mission cat list", "switch cat")
                    callBack?.switchCategory(position,model.title)
                }
            }
        }
    }

    /**
     * Items match only when they are equal by equals. The contents check then compares titles, so
     * a change in any field that equals compares shows up as a different item, not as an update in
     * place.
     */
    object DiffCallBack : DiffUtil.ItemCallback<LoyaltyCategoryViewModel>(){
        override fun areItemsTheSame(
            oldItem: LoyaltyCategoryViewModel,
            newItem: LoyaltyCategoryViewModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LoyaltyCategoryViewModel,
            newItem: LoyaltyCategoryViewModel
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionCategoryItemViewHolder {
        // The item is inflated with no parent, so the root's layout_ attributes are not turned
        // into layout params here.
        return MissionCategoryItemViewHolder(MissionCategoryBarListingItemBinding.inflate(LayoutInflater.from(mContext)))
    }

    override fun onBindViewHolder(holder: MissionCategoryItemViewHolder, position: Int) {
        // Reads from the list most recently submitted to the ListAdapter.
        val item = getItem(position)
        holder.onBind(model = item,position = position)
    }


}
