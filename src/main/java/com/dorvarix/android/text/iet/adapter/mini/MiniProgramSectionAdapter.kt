/*
 * Lists mini program sections as cards, each with a header and a nested four-column grid of that
 * section's programs. Every bind creates a new GridLayoutManager and a new MiniProgramAdapter for
 * the section's segments. The section name is passed to that adapter so that taps can be logged
 * against it.
 */
package com.dorvarix.android.text.iet.adapter.mini

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.news.R

class MiniProgramSectionAdapter(private val mContext: Context,private val list:List<TemplateMiniProgramSection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    inner class ViewHolderB internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionHeader:  TextView = itemView.findViewById(R.id.sectionHeader) as TextView
        val miniProgramGrid: RecyclerView = itemView.findViewById(R.id.miniProgramGrid) as RecyclerView
        val wholeMiniSectionView: CardView = itemView.findViewById(R.id.section_card) as CardView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.mini_program_section, parent, false)
        return ViewHolderB(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vhb = holder as ViewHolderB
        vhb.sectionHeader.text = list[position].name
        // Four columns; for example, 10 segments fill rows of 4, 4 and 2.
        vhb.miniProgramGrid.layoutManager = GridLayoutManager(mContext,4)
        vhb.miniProgramGrid.adapter = MiniProgramAdapter(mContext,list[position].segments,list[position].name)
        // The inner grid does not scroll on its own, so the outer list handles the scrolling.
        vhb.miniProgramGrid.isNestedScrollingEnabled = false
        // Only the fifth section (position 4) gets new margins: 15 on the left, top and right and
        // 100 at the bottom, in pixels, as setMargins takes them.
        if(position == 4) {
            val params = vhb.wholeMiniSectionView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 15, 15, 100)
            vhb.wholeMiniSectionView.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
