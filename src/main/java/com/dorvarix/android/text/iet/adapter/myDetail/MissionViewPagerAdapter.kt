/*
 * Shows mission categories as pages of a ListAdapter, and each page holds its own vertical list of
 * missions in a new MissionListingAdapter. That adapter shares the outer context, mission callback
 * and LoginUtil. onCreateViewHolder inflates each row and also stores its binding in a field.
 * onBindViewHolder passes the item at that position to the holder, which rebuilds the inner
 * adapter.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionCatItemViewModel
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.databinding.MissionViewPagerListingBinding

class MissionViewPagerAdapter(val mContext: Context, val missionListingCallBack: MissionListingAdapter.MissionListingCallback, val loginUtil: LoginUtil) : ListAdapter<LoyaltyMissionCatItemViewModel, MissionViewPagerAdapter.MissionViewPagerViewHolder>(
    DiffCallBack) {

     /**
      * Both checks use equals, so a category whose data changes counts as a different item and is
      * removed and reinserted rather than rebound in place.
      */
     object DiffCallBack : DiffUtil.ItemCallback<LoyaltyMissionCatItemViewModel>(){
        override fun areItemsTheSame(
            oldItem: LoyaltyMissionCatItemViewModel,
            newItem: LoyaltyMissionCatItemViewModel
        ): Boolean {
          return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LoyaltyMissionCatItemViewModel,
            newItem: LoyaltyMissionCatItemViewModel
        ): Boolean {
           return  oldItem == newItem
        }

    }

    /**
     * Both fields hold only the latest value: the binding of the last inflated row and the adapter
     * of the last bound page.
     */
    var binding: MissionViewPagerListingBinding? = null
    var missionListingAdapter: MissionListingAdapter? = null

    inner class MissionViewPagerViewHolder(val binding: MissionViewPagerListingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: LoyaltyMissionCatItemViewModel) {
            missionListingAdapter = MissionListingAdapter(mContext, missionListingCallBack, loginUtil)
            with(binding){
                // The page's items are copied into a new ArrayList before they go to the inner
                // adapter.
                missionListingAdapter?.dataList = ArrayList(model.item.map { it })
                missionViewPagerListing.layoutManager = LinearLayoutManager(mContext)
                missionViewPagerListing.adapter = missionListingAdapter
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MissionViewPagerViewHolder {
        binding = MissionViewPagerListingBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return MissionViewPagerViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: MissionViewPagerViewHolder, position: Int) {
        val item = getItem(position)
        // pass item to holder and bind it
        holder.onBind(item)
    }
}
