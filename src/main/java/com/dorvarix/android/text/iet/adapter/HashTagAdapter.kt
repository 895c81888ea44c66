/*
 * Displays hashtag chips whose items are either MyNewsSelectModel objects, shown by their name, or
 * plain Strings, each with "#" in front. A tap is routed by the item's type: models go to
 * clickCallback and strings to clickStringCallback. Either callback may be null, and then the tap
 * does nothing. redBackground switches the chip to red text on a pale red card; otherwise the card
 * is light grey and the text keeps its colour from the layout.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.MyNewsSelectModel
import com.dorvarix.news.R

/**
 * clickStringCallback defaults to null, so callers that pass only clickCallback get no response
 * from String items.
 */
class HashTagAdapter(
    private val mContext: Context,
    var list: List<Any>,
    private val clickCallback: ClickCallback?,
    private var redBackground:Boolean = false,
    private val clickStringCallback: ClickStringCallback? = null,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.hashtag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){

            // Items that are neither a MyNewsSelectModel nor a String get no text set here.
            if(list[position] is MyNewsSelectModel ){
                val item = list[position] as MyNewsSelectModel
                holder.hashTagText.text = "#"+item.name
            }else{
                if(list[position] is String ){
                    holder.hashTagText.text = "#"+list[position]
                }
            }

            val params = holder.hashTagContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin comes from the hash_tag_margin dimension, which
            // getDimensionPixelSize has already converted to pixels.
            params.setMargins(0,0,0, mContext.resources.getDimensionPixelSize(R.dimen.hash_tag_margin) )
            holder.hashTagContainer.layoutParams = params

            // Only the red mode changes the text colour.
            if(redBackground){
                holder.hashTagText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red_992020
                    )
                )
                holder.hashTagContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red_FFF3F3
                    )
                )
            }else{
                holder.hashTagContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray_F1F1F1
                    )
                )
            }

            holder.hashTagContainer.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The item is looked up again at tap time through the captured position, with
                    // the same type checks as binding.
                    if(list[position] is MyNewsSelectModel ){
                        val item = list[position] as MyNewsSelectModel
                        clickCallback?.onClick(item)
                    }else{
                        if(list[position] is String ){
                            clickStringCallback?.onClick(list[position] as String)
                        }
                    }

                }
            })
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hashTagText: TextView = view.findViewById(R.id.hashTag)
        val hashTagContainer: CardView = view.findViewById(R.id.hashTagContainer)
    }

    /**
     * Receives the tapped MyNewsSelectModel.
     */
    interface ClickCallback {
        fun onClick(myNew: MyNewsSelectModel)
    }

    /**
     * Receives the tapped String item without the "#" prefix.
     */
    interface ClickStringCallback {
        fun onClick(myNew: String)
    }
}
