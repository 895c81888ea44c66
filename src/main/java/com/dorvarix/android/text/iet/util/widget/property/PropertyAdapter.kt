/*
 * Shows property items in a RecyclerView. Each row gets a name, a description, an area, a sell
 * price scaled to units of ten thousand with a 萬 suffix, a rent price with thousands separators,
 * and an image loaded through Picasso. ListAdapter diffs each submitted list with DiffCallback.
 * onCreateViewHolder inflates ItemPropertyBinding, and onBindViewHolder passes the item to
 * ViewHolder.onBind. onBind fills the views and sends row taps to the supplied listener. The two
 * private formatters are called only from onBind.
 */
package com.dorvarix.android.text.iet.util.widget.property

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.property.PropertyDisplayModel
import com.dorvarix.android.text.iet.widget.listener.OnItemClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemPropertyBinding
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

class PropertyAdapter(val context: Context, private val onItemClickListener: OnItemClickListener<PropertyDisplayModel, PropertyDisplayModel.Item>) :
    ListAdapter<PropertyDisplayModel.Item, PropertyAdapter.ViewHolder>(
        DiffCallback
    ) {

    /**
     * Both checks compare whole items with equals. Two items count as the same row only when they
     * are equal, so an edited item is treated as a different row rather than a changed one.
     */
    object DiffCallback : DiffUtil.ItemCallback<PropertyDisplayModel.Item>() {
        override fun areItemsTheSame(
            oldItem: PropertyDisplayModel.Item,
            newItem: PropertyDisplayModel.Item
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PropertyDisplayModel.Item,
            newItem: PropertyDisplayModel.Item
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemPropertyBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PropertyDisplayModel.Item, position: Int) {
            try {
                item.run {
                    binding.tvName.text = name
                    binding.tvDescription.text = description
                    binding.tvSize.text = area
                    // Null prices become empty strings, so a missing price takes the hidden branch
                    // below.
                    val sNBudgetList = sellPrice.orEmpty()
                    val rNBudgetList = rentPrice.orEmpty()
                    if (sNBudgetList.isNotEmpty()) {
                        binding.llSellLayout.visibility = View.VISIBLE
                        binding.tvSell.text = formatChineseNumber(sNBudgetList)
                        // With a sell price, the placeholder layout is removed entirely.
                        binding.llFakeRentLayout.visibility = View.GONE
                    } else {
                        binding.llSellLayout.visibility = View.GONE
                        // Without a sell price, the placeholder stays INVISIBLE, so it still takes
                        // up layout space.
                        binding.llFakeRentLayout.visibility = View.INVISIBLE
                    }

                    if (rNBudgetList.isNotEmpty()) {
                        binding.llRentLayout.visibility = View.VISIBLE
                        binding.tvRent.text = formatRentNumber(rNBudgetList)
                    } else {
                        // INVISIBLE rather than GONE keeps the rent row's space in the layout.
                        binding.llRentLayout.visibility = View.INVISIBLE
                    }

                    val url = imageUrl
                    if (url.isNotEmpty()) {
                        // The image is scaled down to fit 2048x1600, and onlyScaleDown leaves
                        // smaller images at their size. A failed load shows default_image.
                        Picasso.get().load(url).resize(2048, 1600).onlyScaleDown()
                            .error(R.drawable.default_image).into(binding.ivImage)
                    } else {
                        Picasso.get().load(R.drawable.default_image).into(binding.ivImage)
                    }

                    // The listener is set again on every bind because holders are recycled, so a
                    // tap reports the item currently bound.
                    itemView.setOnClickListener {
                        onItemClickListener.onItemClick(item)
                    }
                }
            } catch (e: Exception) {
                // Any exception while binding is printed and swallowed, and views not yet set keep
                // whatever they showed before.
                e.printStackTrace()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPropertyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position)
    }

    private fun formatRentNumber(numberString: String): String {
        if (numberString.isEmpty()) return ""
        val number = numberString.toDouble()
        val formatter = DecimalFormat("#,###")
        return "$" +  formatter.format(number)
    }

    private fun formatChineseNumber(numberString: String): String {
        if (numberString.isEmpty()) return ""
        val number = numberString.toDouble()
        val formatter = DecimalFormat("#,###")
        // For example, "6850000" / 10000 = 685 gives "$685萬", and "125000" gives 12.5, which
        // rounds half-even to "$12萬".
        return "$" + formatter.format(number / 10000) + "萬"
    }
}
