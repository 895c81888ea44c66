/*
 * Renders a referral reward table from one CouponsItem, one row per referrerPoints entry showing
 * the referee's 1-based number and the points for it. Rows alternate two colour and
 * bottom-decoration sets, and the first row shows a top border. The last row closes the table with
 * a visible bottom decoration, red text and trimmed padding.
 */
package com.dorvarix.android.text.iet.ui.loyalty.recommendFriend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.loyalty.misson.CouponsItem
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemReferralInstructionBinding

class ReferralInstructionAdapter(
    private val mContext: Context,
    private val referralItem: CouponsItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "ReferralInstructionAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReferralInstructionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReferralInstructionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Zero rows when referrerPoints is null; onBind reads the same list by position, so its
        // size bounds every index used there.
        return referralItem.rules.referrerPoints?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReferralInstructionViewHolder) {
            holder.onBind(referralItem, position)
        }
    }

    /**
     * Inner so onBind can read the adapter's itemCount to find the last row and use mContext for
     * resources.
     */
    inner class ReferralInstructionViewHolder(val binding: ItemReferralInstructionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(referralItem: CouponsItem, position: Int) {
            binding.tvPeopleCount.text = "第 ${position + 1} 人"
            binding.tvPointCanGet.text = "${referralItem.rules.referrerPoints?.get(position) ?: 0}"

            // Set odd/even background
            if (position % 2 == 0) {
                // Zero-based even positions use the odd resources because they are the 1st, 3rd,
                // ... rows: position 0 takes bg_odd and position 1 takes bg_even.
                binding.itemContainer.background =
                    AppCompatResources.getDrawable(mContext, R.color.referral_instruction_bg_odd)
                binding.bottomDecoration.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.referral_instruction_bottom_decoration_odd)
            } else {
                binding.itemContainer.background =
                    AppCompatResources.getDrawable(mContext, R.color.referral_instruction_bg_even)
                binding.bottomDecoration.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.referral_instruction_bottom_decoration_even)
            }

            // 第一個item要顯示頂部分隔線
            binding.topBorder.visibility = if (position == 0) View.VISIBLE else View.GONE

            // 最後一個item需要加上下分隔線
            if (position == itemCount - 1) {
                // Left, right and bottom padding are set to 0 while top padding is kept, for both
                // the count label and the right-hand layout.
                binding.tvPeopleCount.setPadding(0, binding.tvPeopleCount.paddingTop, 0, 0)
                binding.rightLayout.setPadding(0, binding.rightLayout.paddingTop, 0, 0)
                binding.bottomDecoration.visibility = View.VISIBLE
                binding.tvPeopleCount.setTextColor(mContext.getColor((R.color.red_CC0022)))
                binding.icHketCoin.setTextColor(mContext.getColor((R.color.red_CC0022)))
                binding.tvPointCanGet.setTextColor(mContext.getColor((R.color.red_CC0022)))
            }
        }
    }

}
