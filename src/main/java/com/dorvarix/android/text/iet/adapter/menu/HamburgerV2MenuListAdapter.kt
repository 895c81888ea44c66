/*
 * Shows the top-level hamburger menu sections, each row holding its own vertical list of the
 * section's subMenu entries. Rows are diffed through ListAdapter, so submitted lists update
 * incrementally, and every bind builds a fresh ListMenuContentAdapter for that row's children.
 */
package com.dorvarix.android.text.iet.adapter.menu

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.news.databinding.HamburgerListMenuMainSectionListItemBinding

class HamburgerV2MenuListAdapter(

    val mActivity: Activity,
    val mContext: Context

): ListAdapter<MenuNew, HamburgerV2MenuListAdapter.HamburgerMenuMainListItemViewHolder>(DiffCallback){

    /**
     * Items match only when they are equal as objects. Their contents count as unchanged when
     * chiName matches, so a change limited to subMenu does not rebind the row.
     */
    object DiffCallback: DiffUtil.ItemCallback<MenuNew>(){
        override fun areItemsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean = oldItem.chiName == newItem.chiName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HamburgerMenuMainListItemViewHolder {
        val binding = HamburgerListMenuMainSectionListItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return HamburgerMenuMainListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HamburgerMenuMainListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class HamburgerMenuMainListItemViewHolder(
        val binding: HamburgerListMenuMainSectionListItemBinding
    ): RecyclerView.ViewHolder(binding.root){

        fun onBind(model: MenuNew){
            // A new layout manager and child adapter are created on every bind. A null subMenu
            // becomes an empty list, copied into an ArrayList.
            binding.generalRecyclerView.apply{
                this.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                this.adapter = ListMenuContentAdapter(
                    mActivity,
                    mContext,
                    ArrayList(model.subMenu ?: listOf())
                )
                // With nested scrolling off, the child list does not scroll on its own and moves
                // with the outer list.
                this.isNestedScrollingEnabled = false
            }
        }

    }

}
