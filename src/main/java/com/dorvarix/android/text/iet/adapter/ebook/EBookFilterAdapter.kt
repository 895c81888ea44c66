/*
 * Displays e-book filter names as tappable labels. The label whose position equals the callback's
 * selected position gets the checked border and white text, and the rest get the plain border and
 * gray text. The callback owns the selection: binding reads it through getselectedPosition, and
 * taps write it through setSelectedPosition. Tapping the selected label hands selection back to
 * position 0, and tapping any other label moves selection to it. In both cases the adapter
 * restyles the holder references it keeps instead of requesting a rebind.
 */
package com.dorvarix.android.text.iet.adapter.ebook

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import com.dorvarix.news.R

class EBookFilterAdapter : RecyclerView.Adapter<EBookFilterAdapter.ItemViewHolder> {

    private var mActivity: Context
    private var mEBookFilter: List<EBookFilter>
    private var eBookFilterCallBack: EBookFilterCallBack? = null
    private val TAG = "EBookFilterAdapter"
    /**
     * Drawable id for the unselected style. It is zero until onCreateViewHolder runs, which
     * happens before any bind.
     */
    private var borderBackground = 0
    /**
     * These holder references are set only during binding: defaultChecked when position 0 binds,
     * lastChecked when the selected position binds. The click handlers read both; lastChecked stays
     * null until the selected chip has been bound or tapped, and then there is none to unstyle.
     */
    private var lastChecked: ItemViewHolder? = null
    /**
     * Assigned only when position 0 binds. A tap that deselects needs that bind to have happened
     * first.
     */
    private lateinit var defaultChecked: ItemViewHolder

    /**
     * The list reference is kept, and getItemCount reads its size at call time.
     */
    constructor(mActivity: Context, mEBookFilter: List<EBookFilter>, eBookFilterCallBack: EBookFilterCallBack?) {

        this.mActivity = mActivity
        this.mEBookFilter = mEBookFilter
        this.eBookFilterCallBack = eBookFilterCallBack
    }

    /**
     * selected mirrors whether this holder currently has the checked style. The click handler uses
     * it to tell a deselect from a new choice.
     */
    inner class ItemViewHolder(itemView: View, viewType: Int) :RecyclerView.ViewHolder(itemView){
        var filterText: TextView? = itemView.findViewById(R.id.filterText)
        var selected = false
    }

    /**
     * Sets the unselected drawable id on every holder creation, so it is in place before the first
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        Log.d(TAG, "EBookFilterAdapter")
        borderBackground = R.drawable.e_book_filter_border
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.e_book_filter_view, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder = $position")
        if(mEBookFilter.isNullOrEmpty()){
            return
        }
        // An exception during binding is printed and swallowed, which can leave the holder with
        // its earlier text and styling.
        try {
            if(position == 0){
                defaultChecked = holder
            }
            holder.filterText?.text = mEBookFilter[position].name
            val pos = eBookFilterCallBack?.getselectedPosition()
            Log.d(TAG,"pos = $pos")
            // With no callback, pos is null and every label gets the unselected style.
            if (pos!=null && position == pos){
                Log.d("Constraints","pos = $position ${holder.filterText?.text}")
                holder.filterText?.setBackgroundResource(R.drawable.checked_e_book_filter_border)
                holder.filterText?.setTextColor(Color.WHITE)
                holder.selected = true
                lastChecked = holder
            }else{
                Log.d(TAG,"set white")
                holder.filterText?.setBackgroundResource(borderBackground)
                holder.filterText?.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_AEAEAE))
                holder.selected = false
            }
            // Re-attached on each bind so the listener captures the position this holder now
            // shows.
            setOnClick(holder,position)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * pos is the position captured at bind time, not read again when the tap happens.
     */
    private fun setOnClick(holder: ItemViewHolder, pos: Int) {
        holder.filterText?.setOnClickListener {
            // For example, with position 3 selected, tapping 3 stores 0 through the callback,
            // restyles 3 as plain, and checks the holder of position 0.
            if(holder.selected==true){
                eBookFilterCallBack?.setSelectedPosition(0)
                holder.filterText?.setBackgroundResource(borderBackground)
                holder.filterText?.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_AEAEAE))
                holder.selected = false
                // Only while its holder still shows position 0; a rebind styles it otherwise.
                if (defaultChecked.adapterPosition == 0) {
                    defaultChecked.filterText?.setBackgroundResource(R.drawable.checked_e_book_filter_border)
                    defaultChecked.filterText?.setTextColor(Color.WHITE)
                    defaultChecked.selected = true
                }
                // Recorded even when the holder was not restyled, so the next new choice unstyles
                // it.
                lastChecked = defaultChecked
            }else{
                // If lastChecked is still null, there is no previous label to unstyle and these
                // calls do nothing.
                lastChecked?.filterText?.setBackgroundResource(borderBackground)
                lastChecked?.filterText?.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_AEAEAE))
                lastChecked?.selected = false
                eBookFilterCallBack?.setSelectedPosition(pos)
                holder.filterText?.setBackgroundResource(R.drawable.checked_e_book_filter_border)
                holder.filterText?.setTextColor(Color.WHITE)
                holder.selected = true
                lastChecked = holder
            }
        }
    }

    override fun getItemCount(): Int {
        return mEBookFilter.size ?: 0
    }

    /**
     * Implemented by the owner, which keeps the selected index across rebinds of this adapter.
     */
    interface EBookFilterCallBack{
        fun getselectedPosition():Int
        fun setSelectedPosition(pos:Int)
    }


}
