/*
 * Lists one row per referral reward tier of a single CouponsItem, labelling each with its 1-based
 * order and its point value. Rows up to the number of referees already recorded in the item's
 * progress get the reached background and an invited icon; later rows get the other background
 * with the icon hidden.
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
import com.dorvarix.news.databinding.ItemRecommendFriendBinding

class RecommendFriendAdapter(
    private val mContext: Context,
    private val referralItem: CouponsItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecommendFriendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecommendFriendViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count comes from referrerPoints, not from referees; a missing list gives zero
        // rows.
        return referralItem.rules.referrerPoints?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendFriendViewHolder) {
            holder.onBind(referralItem, position)
        }
    }

    inner class RecommendFriendViewHolder(val binding: ItemRecommendFriendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(referralItem: CouponsItem, position: Int) {
            binding.tvNumberInvite.text = "${position + 1}位"
            binding.tvReferralPoint.text = "${referralItem.rules.referrerPoints?.get(position) ?: 0}"
            // Example: with points for 3 tiers and 2 referees, positions 0 and 1 show as invited
            // and position 2 does not; missing progress data counts as 0 referees.
            val referralCount = referralItem.progress?.data?.referrerData?.referees?.size ?: 0
            if (position < referralCount) {
                binding.tvNumberInvite.background = AppCompatResources.getDrawable(mContext, R.drawable.have_sign_in_reward_button_bg)
                binding.icInvited.visibility = View.VISIBLE
            } else {
                binding.tvNumberInvite.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.not_sign_in_reward_button_bg)
                binding.icInvited.visibility = View.GONE
            }
        }
    }

}
