/*
 * Shows community categories in a RecyclerView. ListAdapter diffs each submitted list with
 * DiffCallback. Each row shows categoryName and highlights selected rows with red text and a red
 * icon tint. The row background is picked by dark mode, and taps are forwarded to the
 * constructor's listener. The adapter never changes isSelect itself. To move the highlight, the
 * caller must submit a list with updated models.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.util.general.ColorUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemCommunitySelectorPopupListBinding

class CommunitySelectorAdapter(
    private val listener: CommunitySelectorActionListener
):  ListAdapter<CommunitySelectorDisplayModel, CommunitySelectorAdapter.SelectorViewHolder>(DiffCallback){

    /**
     * Holds only the binding of the most recently created row, because each onCreateViewHolder
     * overwrites it. Reading it before the first row is created throws.
     */
    lateinit var dataBinding: ItemCommunitySelectorPopupListBinding

    /**
     * The parent's context is kept to resolve drawables and colors and to check dark mode.
     */
    inner class SelectorViewHolder(private val context: Context, private val itemDataBinding: ItemCommunitySelectorPopupListBinding) : RecyclerView.ViewHolder(itemDataBinding.root) {
        fun bind(item: CommunitySelectorDisplayModel,
                 listener: CommunitySelectorActionListener
        ) {

            itemDataBinding.apply {
                tvTitle.text = item.categoryName
                // Both branches set the text color, icon tint and background. Recycled views
                // otherwise keep the styling of the row they last showed.
                if (item.isSelect){
                    if (ColorUtil.isDarkModel(context)){
                        clItemRoot.background = ContextCompat.getDrawable(context,R.drawable.corners_gray_f1f1f1_black)
                    }else{
                        // In light mode, selected and unselected rows share this background, so
                        // only the red text and icon mark the selection.
                        clItemRoot.background = ContextCompat.getDrawable(context,R.drawable.corners_gray_f1f1f1)
                    }
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.red))
                    ivIcon.setColorFilter(ContextCompat.getColor(context,R.color.red))

                }else {
                    tvTitle.setTextColor(ContextCompat.getColor(context,R.color.black_white))
                    ivIcon.setColorFilter(ContextCompat.getColor(context,R.color.black_white))

                    if (ColorUtil.isDarkModel(context)){
                        clItemRoot.background = ContextCompat.getDrawable(context,R.drawable.corners_white_gray_3d3c3c)
                    }else{
                        clItemRoot.background = ContextCompat.getDrawable(context,R.drawable.corners_gray_f1f1f1)
                    }
                }

                // The listener is reset on every bind, so a tap reports the item currently shown,
                // not the one first bound to this view.
                root.setOnClickListener {
                    listener.onItemClick(item)
                }

            }




        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_community_selector_popup_list, parent, false)
        return SelectorViewHolder(parent.context, dataBinding)
    }

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        val item = getItem(position)
        holder?.bind(item, listener)
    }

    object DiffCallback : DiffUtil.ItemCallback<CommunitySelectorDisplayModel>() {
        override fun areItemsTheSame(oldItem: CommunitySelectorDisplayModel, newItem: CommunitySelectorDisplayModel): Boolean {
            // Rows are matched by name only, so two categories with the same name count as one
            // item when diffing.
            return oldItem.categoryName == newItem.categoryName
        }

        override fun areContentsTheSame(oldItem: CommunitySelectorDisplayModel, newItem: CommunitySelectorDisplayModel): Boolean {
            // Rebinding depends on the model's equals. A change to isSelect refreshes the row only
            // if equals compares that field.
            return oldItem == newItem
        }
    }


}
