/*
 * Lists MiniProgramSections, where each row shows the section name above a nested three-column
 * grid of that section's segments, and MiniProgramAdapter renders the grid.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramSection
import com.dorvarix.news.R

class MiniProgramSectionAdapter(private  val mContext: Context, private  val list: ArrayList<MiniProgramSection>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.mini_program_section, parent, false)
        return ViewHolderB(mView)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderB) .apply {
            sectionHeader.text= list[position].name
            // A new GridLayoutManager and MiniProgramAdapter are set on every bind, so a recycled
            // row drops the grid of the section it showed before. Every section gets the same
            // fixed three columns.
            miniProgramGrid.layoutManager = GridLayoutManager(mContext, 3)
            miniProgramGrid.adapter= MiniProgramAdapter(mContext, list[position].segments)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolderB(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionHeader : TextView = itemView.findViewById(R.id.sectionHeader)
        /**
         * The nested RecyclerView inside each row gets its layout manager and adapter in
         * onBindViewHolder, not here.
         */
        val miniProgramGrid : RecyclerView = itemView.findViewById(R.id.miniProgramGrid)
    }
}
