/*
 * Displays sign-in days in a RecyclerView, one SignInfo per cell. Submitted lists are diffed by
 * whole-object equality, and each cell is bound by SignInViewHolder, which leaves exactly one of
 * four views visible: signed, unsigned, signed reward or unsigned reward.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.myNews.SignInfo
import com.dorvarix.news.R
import com.dorvarix.news.databinding.SignInItemBinding

class MyDetailSignInAdapter(
    private val context: Context
) : ListAdapter<SignInfo, MyDetailSignInAdapter.SignInViewHolder>(
    object : DiffUtil.ItemCallback<SignInfo>() {

        /**
         * Items match only when equal as a whole, so any changed field counts as a removal plus an
         * insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: SignInfo, newItem: SignInfo): Boolean {
            return oldItem == newItem
        }

        /**
         * Reuses the identity check, so matched items always have the same contents.
         */
        override fun areContentsTheSame(oldItem: SignInfo, newItem: SignInfo): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val binding =
            SignInItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SignInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        // The position handed on drives the day number, so a cell's label follows its place in the
        // list, not a field of SignInfo.
        getItem(position)?.let { holder.bindView(it, position) }
    }

    inner class SignInViewHolder(
        private val binding: SignInItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every branch sets all four views, so a recycled holder keeps no visibility from its
         * previous item.
         */
        fun bindView(signInfo: SignInfo, position: Int) {

            // Day label is the 1-based position in the list
            if (signInfo.haveSigned) {
                binding.haveSignInItem.visibility = View.VISIBLE
                // The {R1} token in day_desc is replaced with the day number, e.g. position 0
                // gives 1.
                binding.haveSignInText.text =
                    context.resources.getString(R.string.day_desc).replace("{R1}", ((position + 1)).toString())
                binding.rewardHaveSignInItem.visibility = View.GONE
                binding.rewardNoSignInItem.visibility = View.GONE
                binding.noSignInItem.visibility = View.GONE
            } else {
                binding.noSignInItem.visibility = View.VISIBLE
                binding.noSignInItem.text = context.resources.getString(R.string.day_desc).replace("{R1}", ((position + 1)).toString())
                binding.haveSignInItem.visibility = View.GONE
                binding.rewardHaveSignInItem.visibility = View.GONE
                binding.rewardNoSignInItem.visibility = View.GONE
            }

            // The last day shows only the reward item
            if (signInfo.isEndDay) {
                // Overrides the visibilities just set, e.g. an end day already signed shows only
                // rewardHaveSignInItem, with its day label view hidden.
                if (signInfo.haveSigned) {
                    binding.rewardHaveSignInItem.visibility = View.VISIBLE
                    binding.haveSignInItem.visibility = View.GONE
                    binding.noSignInItem.visibility = View.GONE
                    binding.rewardNoSignInItem.visibility = View.GONE
                } else {
                    binding.rewardNoSignInItem.visibility = View.VISIBLE
                    binding.rewardHaveSignInItem.visibility = View.GONE
                    binding.haveSignInItem.visibility = View.GONE
                    binding.noSignInItem.visibility = View.GONE
                }
            }
        }
    }
}
