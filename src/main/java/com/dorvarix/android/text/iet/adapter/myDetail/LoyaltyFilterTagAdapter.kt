/*
 * Shows a list of values as tappable tag cards and keeps one selection, stored as text in
 * currentSorting. Binding compares each row's text with currentSorting to choose the selected or
 * unselected colours. A tap stores that row's text, rebinds every row, and then calls
 * updateResetBtn on the callback. Other code can read or replace the selection through the two
 * accessor methods, but replacing it does not refresh the rows.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyFilterCallback
import com.dorvarix.news.R

class LoyaltyFilterTagAdapter(
    private val mContext: Context,
    private val mList: List<Any>,
    private val loyaltyFilterCallback: LoyaltyFilterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "LoyaltyFilterTagAdapter"
    /**
     * The selection key is matched against each item's toString(). It starts at a fixed default
     * label, so a tag with that exact text is highlighted before any tap.
     */
    var currentSorting:String = "推薦"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hashtag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagViewHolder) {
            holder.hashTagText.text = mList[position].toString()
            // Matching is by text, so two items with the same text are both highlighted.
            if(holder.hashTagText.text.equals(currentSorting)){
                setItemSelectedColor(holder)
            }else{
                setItemUnselectedColor(holder)
            }
            holder.hashTagContainer.strokeWidth = 2
            val maxWidthValue = 250f
            // Converts 250 dp to pixels for the text's maximum width. At a density of 2.0 this
            // gives 500 pixels.
            val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthValue, mContext.resources.displayMetrics)
            holder.hashTagText.maxWidth =pixels.toInt()
            //set margin
            val params = holder.hashTagContainer.layoutParams as ViewGroup.MarginLayoutParams
            // These margin values are raw pixels, not dp.
            params.setMargins(0, 16, 0, 8)
            holder.hashTagContainer.layoutParams = params

            // The listener reads the holder's text when the tap happens, so it uses whatever item
            // the holder shows at that moment.
            holder.itemView.setOnClickListener {
                Log.d(TAG,"text=${holder.hashTagText.text}")
                currentSorting = holder.hashTagText.text.toString()
                // A full rebind is needed because the previously selected row must go back to the
                // unselected colours.
                notifyDataSetChanged()
                loyaltyFilterCallback.updateResetBtn()
            }


        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return if (mList != null && mList.isNotEmpty()) mList.size else 0
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder from one position
     * for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hashTagText: TextView = view.findViewById(R.id.hashTag)
        val hashTagContainer: MaterialCardView = view.findViewById(R.id.hashTagContainer)
    }
    private fun setItemUnselectedColor(holder: TagViewHolder) {
        holder.hashTagContainer.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white_black))
        holder.hashTagContainer.setStrokeColor(ContextCompat.getColor(mContext, R.color.black_white))
        holder.hashTagText.setTextColor(ContextCompat.getColor(mContext, R.color.black_white))
    }

    private fun setItemSelectedColor(holder: TagViewHolder) {
        holder.hashTagContainer.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_002233))
        holder.hashTagContainer.setStrokeColor(ContextCompat.getColor(mContext, R.color.blue_002233))
        holder.hashTagText.setTextColor(ContextCompat.getColor(mContext, R.color.white))
    }
    /**
     * Stores the selection without notifying the adapter. Call notifyDataSetChanged afterwards if
     * the rows should recolour.
     */
    @JvmName("updateCurrentSorting") // the property's own setter has the JVM name setCurrentSorting
    fun setCurrentSorting(newSorting: String) {
        currentSorting = newSorting
    }
    fun getCurrnetSorting(): String {
        return currentSorting
    }
}
