/*
 * Renders a row of filter chips from a list of strings, highlights the chip at selectedIndex and
 * reports taps through OnFilterClickCallback. Each label is the item with prefix in front, except
 * the first item when startAll is set, which is shown without it. A tap builds the same label,
 * stores it as the interest on the shared MyNewsHelper and logs an analytics event with that label
 * and the helper's selectType. It then records the new selectedIndex before calling the callback.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.MyNewsHelper
import com.dorvarix.news.R

class FilterAdapter(
    private val mContext: Context,
    private val list: ArrayList<String>,
    private val onFilterClickCallback: OnFilterClickCallback,
    private val prefix:String = "",
    private val startAll: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts on the first chip and changes only on a tap. The adapter does not refresh rows
     * itself, so the highlight moves only when rows are bound again.
     */
    var selectedIndex = 0
    private var myNewsHelper: MyNewsHelper? = MyNewsHelper.getInstance()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.e_book_filter_view, parent, false)
        return ViewHolderB(view)
    }

    inner class ViewHolderB(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var filterText: TextView

        init {
            filterText = itemView.findViewById(R.id.filterText)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is caught and dropped, and the row keeps whatever had been
        // set up before it.
        try {
            val b = holder as ViewHolderB
            // Example: with prefix "#", list ["All", "Sports"] and startAll true, the chips read
            // "All" and "#Sports"; with startAll false the first chip would read "#All".
            if (startAll && position == 0) {
                b.filterText.text = list[position]
            }else{
                b.filterText.text = prefix + list[position]
            }
            if (selectedIndex == position) {
                b.filterText.setBackgroundResource(R.drawable.checked_e_book_filter_border)
                b.filterText.setTextColor(Color.WHITE)
            } else {
                b.filterText.setBackgroundResource(R.drawable.e_book_filter_border)
                b.filterText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_AEAEAE))
            }
            b.filterText.setOnClickListener(View.OnClickListener {
                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "mine")
                firebaseLogHelper.putString("content_type", "article")
                firebaseLogHelper.putString("main_tab", "我的主題")
                // Built with the same rule as the displayed text, so the stored interest matches
                // what the chip shows.
                var interest = ""
                if (startAll && position == 0) {
                    interest = list[position]
                }else {
                    interest = prefix +  list[position]
                }
                myNewsHelper!!.interest = interest
                firebaseLogHelper.putString("interest", interest)
                firebaseLogHelper.putString("image_dis",myNewsHelper!!.selectType)
                firebaseLogHelper.logEvent()
                // Updated before the callback so a listener reading selectedIndex sees the tapped
                // position.
                selectedIndex = position
                onFilterClickCallback.onFilterClick(position)
            })
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Implemented by the host to react to a tap. It receives the adapter position, not the label.
     */
    interface OnFilterClickCallback {
        fun onFilterClick(position: Int)
    }
}
