/*
 * Shows MenuNew entries as a list of text rows, diffing submitted lists by id and then by
 * equality. Each row shows chiName, optionally coloured by the resource id given to setTextColor.
 * A tap sends the item and its bind-time position to OnClickListener.onViewClick. Call
 * setTextColor before submitting a list, because it doesn't refresh rows that are already bound.
 */
package com.dorvarix.android.text.iet.adapter.paid

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.news.databinding.HamburgerItemInnerItemBinding

class PaidZoneHamburgerItemAdapter(
    private val context: Context,
    private val onClickListener: OnClickListener
) :
    ListAdapter<MenuNew, PaidZoneHamburgerItemAdapter.PaidZoneHamburgerItemViewHolder>(
        object : DiffUtil.ItemCallback<MenuNew>() {
            /**
             * Identity is the id alone, so an entry whose id stays the same but whose other fields
             * change is treated as an update in place, not a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Called only for pairs that areItemsTheSame matched; it uses MenuNew's equals to
             * decide whether the row must be rebound.
             */
            override fun areContentsTheSame(oldItem: MenuNew, newItem: MenuNew): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    // Holds a colour resource id, not a colour value; it is resolved with ContextCompat.getColor
    // at bind time. While null, titles keep the layout's own colour.
    private var textColor: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaidZoneHamburgerItemViewHolder =
        PaidZoneHamburgerItemViewHolder(
            HamburgerItemInnerItemBinding.inflate(LayoutInflater.from(context), parent, false),
            onClickListener
        )

    override fun onBindViewHolder(holder: PaidZoneHamburgerItemViewHolder, position: Int) {
        (getItem(position))?.run {
            holder.onBind(this, position)
        }
    }

    inner class PaidZoneHamburgerItemViewHolder(
        val binding: HamburgerItemInnerItemBinding,
        val onClickListener: OnClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(menu: MenuNew, position: Int) {
            binding.apply {
                hamburgerInnerItemTitle.text = menu.chiName
                textColor?.let {
                    hamburgerInnerItemTitle.setTextColor(ContextCompat.getColor(context, it))
                }
                // The position is the one captured when this row was bound. A list change that
                // moves the row without rebinding it makes the reported position out of date.
                root.setOnClickListener {
                    Log.d("TAG", "onclick position ${position},${menu.signatureCode},${menu.id}")
                    onClickListener.onViewClick(menu, position)
                }
            }
        }
    }

    // Nothing is notified here, so only rows bound after this call pick up the colour.
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

}
