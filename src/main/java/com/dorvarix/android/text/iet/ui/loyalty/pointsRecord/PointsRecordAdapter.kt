/*
 * Shows a scrolling list of LoyaltyMissionItem rows in three layouts, record rows, date headers
 * and a footer, chosen from each item's itemType string. getItemViewType turns that string into an
 * enum ordinal, onCreateViewHolder inflates the matching binding for that ordinal, and
 * onBindViewHolder dispatches by holder class. DiffCallback matches rows by itemId, and addItem
 * appends a page by submitting a fresh copy of the current list.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DateItemBinding
import com.dorvarix.news.databinding.MissingListingItemFooterBinding
import com.dorvarix.news.databinding.MissionListingItemBinding

class PointsRecordAdapter(private val context: Context
) : ListAdapter<LoyaltyMissionItem, RecyclerView.ViewHolder>(DiffCallback){

    /**
     * The ordinals of these constants are the view type ints, so getItemViewType and
     * onCreateViewHolder must both compare against this enum to stay in step.
     */
    enum class ItemType {
        ITEM_TYPE_RECORD,
        ITEM_TYPE_DATE,
        ITEM_FOOTER
    }

    /**
     * "ITEM_TYPE_RECORD" maps to 0, "ITEM_FOOTER" maps to 2, and any other string maps to the date
     * layout, 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) != null) {
            if (getItem(position).itemType == "ITEM_TYPE_RECORD") {
                return ItemType.ITEM_TYPE_RECORD.ordinal
            } else if (getItem(position).itemType == "ITEM_FOOTER") {
                return ItemType.ITEM_FOOTER.ordinal
            } else {
                return ItemType.ITEM_TYPE_DATE.ordinal
            }
        } else
            return ItemType.ITEM_TYPE_DATE.ordinal

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than record or footer gets the date layout, which matches the
        // fallback in getItemViewType.
        return if(viewType == ItemType.ITEM_TYPE_RECORD.ordinal) {
            val dataBinding = MissionListingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PointsRecordViewHolder(dataBinding)
        }else if (viewType == ItemType.ITEM_FOOTER.ordinal)  {
            val dataBinding = MissingListingItemFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FooterViewHolder(dataBinding)
        }else{
            val dataBinding = DateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DateViewHolder(dataBinding)
        }

    }

    /**
     * The footer holder takes no item data, and the other two holders also receive the adapter
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("TAG", "load more :$position")
        getItem(position)?.let {
            if(holder is PointsRecordViewHolder){
                holder.onBind(it, position)
            }else if(holder is FooterViewHolder){
                holder.onBind()
            }else if(holder is DateViewHolder){
                holder.onBind(it, position)
            }
        }
    }

    inner class FooterViewHolder(val binding: MissingListingItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(){
            binding.tvTransactionRecordsLimit.visibility=View.VISIBLE
        }
    }

    inner class DateViewHolder(val binding: DateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            responseModel: LoyaltyMissionItem,
            position: Int
        ) {
            // Only the row at position 0 shows the tvRecordText heading. Both branches set
            // visibility and dateString so that a recycled holder does not keep a previous row's
            // state.
            if(position==0){
                binding.tvRecordText.visibility= View.VISIBLE
                binding.dateString=responseModel.dateText
            }else {
                binding.tvRecordText.visibility= View.GONE
                binding.dateString=responseModel.dateText
            }
        }
    }

    inner class PointsRecordViewHolder(val binding: MissionListingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            responseModel: LoyaltyMissionItem,
            position: Int
        ) {
            // The operation button is hidden on every bind, so these rows never show it.
            binding.missionOperationButton.visibility=View.GONE
            binding.missionItem = responseModel
            // Dark mode is inferred by comparing the resolved skin_mode colour with white. If they
            // are equal the theme is light, and any other value sets isDarkMode to true.
            if(context.resources.getColor(R.color.skin_mode)==context.resources.getColor(R.color.white)){
                binding.isDarkMode = false
            }else{
                binding.isDarkMode = true
            }
        }
    }


    object DiffCallback : DiffUtil.ItemCallback<LoyaltyMissionItem>() {
        override fun areItemsTheSame(oldItem: LoyaltyMissionItem, newItem: LoyaltyMissionItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        /**
         * This relies on how LoyaltyMissionItem defines equality.
         */
        override fun areContentsTheSame(oldItem: LoyaltyMissionItem, newItem: LoyaltyMissionItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * submitList ignores a list that is the same instance as the current one, so the existing
     * items and the new page are copied into a new list. For example, 20 shown items plus 10 new
     * ones submit a 30-item list, and DiffUtil reports the new rows as inserts.
     */
    fun addItem(items: ArrayList<LoyaltyMissionItem>){

        val currentList = arrayListOf<LoyaltyMissionItem>()
        currentList.addAll(this.currentList)
        currentList.addAll(items)
        submitList(currentList)
    }
}
