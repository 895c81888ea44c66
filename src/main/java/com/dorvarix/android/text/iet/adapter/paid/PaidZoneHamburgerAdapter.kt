/*
 * Shows the paid-zone hamburger menu as a list of groups, each with its title and a nested list of
 * its sub-menu entries. ListAdapter diffs each submitted MenuNew list by id and equality, so only
 * changed groups rebind. Each bind builds a fresh PaidZoneHamburgerItemAdapter for the group's
 * subMenu and passes down the same OnClickListener, so taps in every group reach one handler.
 */
package com.dorvarix.android.text.iet.adapter.paid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PaidZoneHamburgerItemBinding

class PaidZoneHamburgerAdapter(private val context: Context, private val onClickListener: OnClickListener) :
    ListAdapter<MenuNew, PaidZoneHamburgerAdapter.PaidZoneHamburgerViewHolder>(object : DiffUtil.ItemCallback<MenuNew>() {
        /**
         * Rows are matched by id, so a group that keeps its id but changes its fields is rebound
         * in place.
         */
        override fun areItemsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses MenuNew's equals to decide whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean =
            oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaidZoneHamburgerViewHolder {
        val binding: PaidZoneHamburgerItemBinding =
            PaidZoneHamburgerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PaidZoneHamburgerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaidZoneHamburgerViewHolder, position: Int) {
        val menu = getItem(position)
        if (menu != null) {
            holder.onBind(menu)
        }
    }

    inner class PaidZoneHamburgerViewHolder(val binding: PaidZoneHamburgerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(menu: MenuNew) {
            binding.apply {
                hamburgerItemTitle.text = menu.chiName

                val dataList = menu.subMenu
                // A new nested adapter is created on every bind, so a recycled row drops the
                // previous group's adapter and list.
                val adapter = PaidZoneHamburgerItemAdapter(context, onClickListener)
                // Only the group whose chiName matches the localized other string gets blue item
                // text.
                if (menu.chiName == context.getString(R.string.other)) {
                    adapter.setTextColor(R.color.blue_1889D9)
                }
                hamburgerItemListing.adapter = adapter
                adapter.submitList(dataList)
                // Turns off nested scrolling for the inner list, so it does not run its own scroll
                // inside the outer list.
                hamburgerItemListing.isNestedScrollingEnabled = false
            }
        }
    }
}
