/*
 * Row holder showing sections as a nested vertical list inside an outer RecyclerView.
 */
package com.dorvarix.android.text.iet.model.miniProgram

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.mini.MiniProgramSectionAdapter
import com.dorvarix.news.databinding.RecyclerViewNoPaddingBinding

class MiniProgramWidgetViewHolder constructor(
        val binding: RecyclerViewNoPaddingBinding,
        val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(miniProgramList: List<TemplateMiniProgramSection>) {
        binding.recyclerView.setPadding(0,0,0,0)
        binding.recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // Without this, the inner list would take scroll gestures from the outer one.
        binding.recyclerView.isNestedScrollingEnabled = false
        // Replaced on every bind, so a recycled holder shows only the latest list.
        binding.recyclerView.adapter = MiniProgramSectionAdapter(context,miniProgramList)
    }
}
