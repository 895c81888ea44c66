/*
 * Shows a list of hashtags in cards, where each item is either a MyNewsSelectModel (shown by its
 * name) or a plain String, both prefixed with "#". Items are submitted as Any through ListAdapter,
 * diffed by equality, and bound in onBindViewHolder. Binding also sets each card's bottom margin
 * and picks a red or gray palette from redBackground. Taps are routed by item type: model items go
 * to clickCallback and strings go to clickStringCallback.
 */
package com.dorvarix.android.text.iet.adapter.myNews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.myNews.MyNewsSelectModel
import com.dorvarix.news.R

class HashTagAdapter(
    private val mContext: Context,
    private val clickCallback: ClickCallback?,
    private var redBackground: Boolean = false,
    private val clickStringCallback: ClickStringCallback? = null,
) :
    ListAdapter<Any, HashTagAdapter.ViewHolder>(DiffCallBack) {

    /**
     * Both checks use plain equality, so a changed value counts as a different item. For example,
     * replacing "news" with "sport" is treated as a removal plus an insertion, never as an
     * in-place update.
     */
    object DiffCallBack : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return this.areItemsTheSame(oldItem, newItem)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hashTagText: TextView = view.findViewById(R.id.hashTag)
        val hashTagContainer: CardView = view.findViewById(R.id.hashTagContainer)
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hashtag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Items of any other type get no text set here.
        when (item) {
            is MyNewsSelectModel -> {
                holder.hashTagText.text = "#${item.name}"
            }
            is String -> {
                holder.hashTagText.text = "#${item}"
            }
        }
        //Add margin Bottom for the RecycleView block
        val params: ViewGroup.LayoutParams = holder.hashTagContainer.layoutParams
        // The cast throws if the container's parent does not supply margin layout params. When it
        // succeeds, setMargins applies only a bottom margin.
        params as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, mContext.resources.getDimensionPixelSize(R.dimen.hash_tag_margin))
        holder.hashTagContainer.layoutParams = params

        if (redBackground) {
            holder.hashTagText.setTextColor(ContextCompat.getColor(mContext, R.color.red_992020))
            holder.hashTagContainer.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.red_FFF3F3
                )
            )
        } else {
            holder.hashTagContainer.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_F1F1F1
                )
            )
        }

        // The listener captures the item bound at this moment. A null callback for the matching
        // type makes the tap do nothing, and items of other types are ignored.
        holder.hashTagContainer.setOnClickListener {
            when (item) {
                is MyNewsSelectModel -> {
                    clickCallback?.onClick(item)
                }
                is String -> {
                    clickStringCallback?.onClick(item)
                }
            }
        }

    }

    interface ClickCallback {
        fun onClick(myNew: MyNewsSelectModel)
    }

    interface ClickStringCallback {
        fun onClick(myNew: String)
    }
}
