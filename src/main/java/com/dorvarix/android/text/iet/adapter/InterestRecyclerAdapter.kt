/*
 * Shows a list of interests as tappable text chips and tracks which ones the user has picked,
 * allowing at most ten. The caller seeds the picks through setSelectedInterest, and this shared
 * result list is what both binding and clicks read and change. onBindViewHolder paints each chip
 * as selected or unselected by looking its id up in result. The click listener adds or removes the
 * item and keeps count in step with result. The look of an unselected chip depends on the
 * skinChange value read from PreferencesUtils.
 */
package com.dorvarix.android.text.iet.adapter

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
import com.dorvarix.android.text.iet.model.InterestModel
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.news.R

class InterestRecyclerAdapter(private val mContext: Context) :
        ListAdapter<InterestModel, InterestRecyclerAdapter.ViewHolder>(DiffCallBack) {

    /**
     * Number of picked interests; the click handler compares it with 10 to refuse an eleventh
     * pick.
     */
    private var count = 0
    private lateinit var preferencesUtils: PreferencesUtils

    // selected interests, at most 10
    var result = mutableListOf<InterestModel>()

    /**
     * Uses the caller's list itself as result, so later taps change that same list; a list of 12
     * loses its last two entries and count becomes 10.
     */
    fun setSelectedInterest(selectedInterest: MutableList<InterestModel>) {
        result = selectedInterest
        if (result.size > 10) {
            while (result.size > 10) {
                result.removeAt(result.size - 1)
            }
            count = result.size
        } else {
            count = result.size
        }

    }


    // get selected interests
    fun getSelectItem(): List<InterestModel> {
        // Returns the live result list rather than a snapshot, so it reflects every later tap.
        return result
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var interestTextview: TextView = itemView.findViewById(R.id.interestTextview)
        /**
         * 1 when the bound item is in result, 0 otherwise; the click listener uses it to decide
         * whether a tap adds or removes.
         */
        var selected: Int = 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Sets the lateinit field before any bind or click reads it.
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        preferencesUtils.skinChange

        val v = LayoutInflater.from(parent.context).inflate(R.layout.interest_selection_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentInterest = getItem(position)
        holder.interestTextview.text = currentInterest.name
        // get current TextView background
        try {
            // Reset first because a recycled holder may still carry the previous item's flag.
            holder.selected = 0
            // Matches by id, so a model with the same id but other differing fields still shows as
            // selected.
            for (model in result) {
                if (model.id == currentInterest.id) {
                    holder.selected = 1
                    break
                }
            }

            if (holder.selected == 1) {
                holder.interestTextview.setBackgroundResource(R.drawable.selected_interest_button)
                holder.interestTextview.setTextColor(Color.WHITE)
            } else {
                preferencesUtils = PreferencesUtils.getInstance(mContext)
                // A skinChange of "styleTwo", in any letter case, gives the alternate drawable
                // with light grey text; any other value gives the default drawable with black
                // text.
                if (preferencesUtils.skinChange.equals(
                        "styleTwo", ignoreCase = true
                    )
                ) {
                    holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button_a)
                    holder.interestTextview.setTextColor(Color.parseColor("#D8D8D8"))
                } else {
                    holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button)
                    holder.interestTextview.setTextColor(Color.BLACK)
                }
            }
        } catch (e: Exception) {

        }

        // click to change button background.
        holder.interestTextview.setOnClickListener {
            Log.d("Select", "Select:${holder.selected}")
            // Acts on the flag as it was at tap time rather than searching result again.
            when (holder.selected) {
                0 -> {

                    // With ten already picked, the tap only shows a toast and leaves the chip,
                    // result and count unchanged.
                    if (count < 10) {
                        Log.d("Select", "Select:${holder.selected}")
                        holder.interestTextview.setBackgroundResource(R.drawable.selected_interest_button)
                        holder.interestTextview.setTextColor(Color.WHITE)
                        holder.selected = 1
                        result.add(currentInterest)
                        count++
                    } else {
                        Toast.makeText(mContext, "最多可選10項", Toast.LENGTH_SHORT).show()
                    }
                }
                1 -> {
                    Log.d("Select", "Select:${holder.selected}")
                    preferencesUtils = PreferencesUtils.getInstance(mContext)
                    if (preferencesUtils.skinChange.equals(
                            "styleTwo", ignoreCase = true
                        )
                    ) {
                        holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button_a)
                        holder.interestTextview.setTextColor(Color.parseColor("#D8D8D8"))
                        holder.selected = 0
                        // Removes every entry with this id, then takes count from the list size so
                        // the two stay equal.
                        result.removeAll { it.id == currentInterest.id }
                        count = result.size
                    } else {
                        holder.interestTextview.setBackgroundResource(R.drawable.unselected_interest_button)
                        holder.interestTextview.setTextColor(Color.BLACK)
                        holder.selected = 0
                        result.removeAll { it.id == currentInterest.id }
                        count = result.size
                    }
                }
            }
        }


    }

    object DiffCallBack : DiffUtil.ItemCallback<InterestModel>() {
        override fun areItemsTheSame(oldItem: InterestModel, newItem: InterestModel): Boolean {
            // Rows count as the same item when their ids match, even if other fields changed.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: InterestModel, newItem: InterestModel): Boolean {
            // Rows are redrawn when InterestModel equality reports a change.
            return newItem == oldItem
        }
    }

}
