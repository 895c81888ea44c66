/*
 * Shows interests as tappable chips and tracks which ones the user has picked, up to ten. The
 * items to show arrive through ListAdapter's submitList and are diffed by DiffCallBack, while the
 * selection lives separately in result. setSelectedInterest seeds result and count,
 * onBindViewHolder styles each row by whether its id appears in result, and the click listener
 * toggles that row and updates result and count. getSelectItem hands back the selection.
 * Unselected styling depends on whether the skinChange preference equals "styleTwo", ignoring
 * case.
 */
package com.dorvarix.android.text.iet.adapter.userProfile

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

class InterestRecyclerAdapter(private val mContext: Context) : ListAdapter<InterestModel, InterestRecyclerAdapter.ViewHolder>(DiffCallBack)
{
    /**
     * Selected items, shared by binding, clicks and getSelectItem; membership is tested by id, not
     * by equality.
     */
    var result : MutableList<InterestModel> = ArrayList<InterestModel>()
    /**
     * Selected count used by the ten-item cap: incremented on select, and resynced from
     * result.size on deselect or seeding.
     */
    private var count = 0
    private lateinit var preferencesUtils: PreferencesUtils

    fun setSelectedInterest(selectedInterest : MutableSet<InterestModel>)
    {
        // Set iteration order decides which entries survive truncation; e.g. 12 entries lose the
        // last two, leaving count at 10.
        this.result = selectedInterest.toMutableList()
        if(this.result.size > 10)
        {
            while(this.result.size > 10)
            {
                this.result.removeAt(this.result.size-1)
            }
            this.count = this.result.size
        }
        else
        {
            this.count = this.result.size
        }
    }

    inner class ViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
        var interestTextview: TextView = itemView.findViewById(R.id.interestTextview)
        /**
         * 1 when the bound item is in result, otherwise 0; the click listener reads this to choose
         * between selecting and deselecting.
         */
        var selected: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        preferencesUtils.skinChange
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.interest_selection_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item: InterestModel = getItem(position)
        holder.interestTextview.setText(item.name)

        try {
            // Reset first because a recycled holder still carries the flag from the item it showed
            // before.
            holder.selected = 0
            // Linear scan of the selection by id for each bound row.
            for (childItem in result)
            {
                if (childItem.id == item.id)
                {
                    holder.selected = 1
                    break
                }
            }

            if(holder.selected==1)
            {
                holder.interestTextview.setBackgroundResource(R.drawable.selected_interest_button)
                holder.interestTextview.setTextColor(Color.WHITE)
            }
            else
            {
                preferencesUtils = PreferencesUtils.getInstance(mContext)
                if (preferencesUtils.skinChange.equals("styleTwo", ignoreCase = true)) {
                    holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button_a)
                    holder.interestTextview.setTextColor(Color.parseColor("#D8D8D8"))
                }
                else {
                    holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button)
                    holder.interestTextview.setTextColor(Color.BLACK)
                }
            }
        }
        catch(e: Exception) {

        }


        // A new listener replaces the old one on every bind, so it captures this position's item
        // and holder.
        holder.interestTextview.setOnClickListener{
            Log.d("Select","Select:"+holder.selected)
            when(holder.selected)
            {
                0-> 
                    {
                        // Cap check: with count at 9 a tap selects and count becomes 10, and the
                        // next tap on an unselected chip only shows the toast.
                        if(this.count < 10)
                        {
                            Log.d("Select","Select:"+holder.selected)
                            holder.interestTextview.setBackgroundResource(R.drawable.selected_interest_button)
                            holder.interestTextview.setTextColor(Color.WHITE)
                            holder.selected = 1
                            this.result.add(item)
                            this.count++
                        }
                        else
                        {
                            Toast.makeText(mContext, "最多可選10項",Toast.LENGTH_SHORT).show()
                        }
                    }
                1->
                    {
                        Log.d("Select","Select:"+holder.selected)
                        preferencesUtils = PreferencesUtils.getInstance(mContext)
                        if (preferencesUtils.skinChange.equals("styleTwo", ignoreCase = true)) {
                            holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button_a)
                            holder.interestTextview.setTextColor(Color.parseColor("#D8D8D8"))
                            holder.selected = 0
                            // Removing by id also drops any duplicate entries with that id, which
                            // is why count is taken from the size rather than decremented.
                            this.result.removeAll { it.id == item.id }
                            this.count = this.result.size
                        }
                        else {
                            holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button)
                            holder.interestTextview.setTextColor(Color.BLACK)
                            holder.selected = 0
                            this.result.removeAll { it.id == item.id }
                            this.count = this.result.size
                        }
                    }
            }
        }
    }

    /**
     * Rows count as the same item when ids match; their contents are unchanged when InterestModel
     * equals reports them equal.
     */
    object DiffCallBack : DiffUtil.ItemCallback<InterestModel>()
    {
        override fun areItemsTheSame(oldItem: InterestModel, newItem: InterestModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: InterestModel, newItem: InterestModel): Boolean {
            return newItem == oldItem
        }

    }

    /**
     * Returns the adapter's own list, so changes made by the caller alter the selection the
     * adapter uses.
     */
    fun getSelectItem(): MutableList<InterestModel>
    {
        return this.result
    }
}
