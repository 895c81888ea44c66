/*
 * Shows a list of strings as rows and draws the row at the position given at construction larger
 * and bold. A tap on any row sends that row's position to the callback, and the caller decides
 * what happens next. The highlighted position is fixed for the adapter's life, so a tap does not
 * move the highlight.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.databinding.ItemSingleTextBinding

class SingleSelectedTextAdapter(
    private val list: List<String>,
    private val selectedPosition: Int = 0,
    private val onItemSelectedPosition: (position: Int) -> Unit
) :
    RecyclerView.Adapter<SingleSelectedTextAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemSingleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvValue.text = list[position]

        // The highlighted row gets 21sp bold and every other row gets 18sp normal. Both branches
        // set size and style because a recycled holder keeps the look of the row it last showed.
        if (selectedPosition == position) {
            binding.tvValue.textSize = 21f
            binding.tvValue.setTypeface(binding.tvValue.typeface, Typeface.BOLD);
        } else {
            binding.tvValue.textSize = 18f
            binding.tvValue.setTypeface(Typeface.create(binding.tvValue.typeface, Typeface.NORMAL));
        }

        binding.root.setOnClickListener { onItemSelectedPosition(position) }
    }

    override fun getItemCount(): Int = list.size
}
