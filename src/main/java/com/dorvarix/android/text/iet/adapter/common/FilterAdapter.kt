/*
 * Shows a row of text filters, each drawn with a checked or unchecked border depending on whether
 * its position equals selectedIndex. Tapping a filter passes the position and raw entry to the
 * caller's OnFilterClickCallback, and stores the displayed label as the interest in the shared
 * MyNewsHelper. It then logs analytics events, moves the selection and redraws only the old and
 * new rows. setSelectFilter changes the selection from code, fires the same callback and redraws
 * every row.
 */
package com.dorvarix.android.text.iet.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper
import com.dorvarix.news.R

class FilterAdapter(
    private val mContext: Context, private val list: ArrayList<String>,
    private val onFilterClickCallback: OnFilterClickCallback, private val prefix: String? = "",
    private val startAll:Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first entry is shown as checked until a tap or setSelectFilter moves it.
     */
    var selectedIndex = 0

    private var myNewsHelper: MyNewsHelper = MyNewsHelper.getInstance()

    interface OnFilterClickCallback {
        // Receives the list entry without the prefix, not the text shown on screen.
        fun onFilterClick(position: Int, sectionName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.e_book_filter_view, parent, false)
        return ViewHolderB(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val h = holder as ViewHolderB

            // With startAll set, entry 0 is shown without the prefix; e.g. prefix "#" and list
            // ["All", "Tech"] display "All" and "#Tech".
            if (startAll && position == 0) {
                h.filterText.text = list[position]
            } else {
                h.filterText.text = prefix + list[position]
            }


            if (selectedIndex == position) {
                h.filterText.setBackgroundResource(R.drawable.checked_e_book_filter_border)
                // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, used against the checked
                // background.
                h.filterText.setTextColor(-0x1)
            } else {
                h.filterText.setBackgroundResource(R.drawable.e_book_filter_border)
                h.filterText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray_AEAEAE
                    )
                )
            }

            h.filterText.setOnClickListener {
                onFilterClickCallback.onFilterClick(position, list[position])

                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "mine")
                firebaseLogHelper.putString("content_type", "article")
                firebaseLogHelper.putString("main_tab", "我的主題")
                // Uses the same prefix rule as the label shown, so MyNewsHelper and the analytics
                // event get exactly the text the user saw.
                val interest: String = if (startAll && position == 0) {
                    list[position]
                } else {
                    prefix + list[position]
                }
                myNewsHelper.interest = interest
                firebaseLogHelper.putString("interest", interest)
                firebaseLogHelper.putString("image_dis", myNewsHelper.selectType)
                firebaseLogHelper.logEvent()


                // The old index is kept before overwriting so both rows are rebound; tapping the
                // already selected filter refreshes the same row twice.
                val lastSelectedIndex = selectedIndex
                selectedIndex = position

                notifyItemChanged(position)
                notifyItemChanged(lastSelectedIndex)

                // A second logger instance handles the store-tab events, which record the raw list
                // entry rather than the prefixed label.
                val firebaseLogUtil = FirebaseLogHelper(mContext)
                firebaseLogUtil.putString("screen_name", "ma_store")
                firebaseLogUtil.putString("content_type", "miniapp")
                firebaseLogUtil.putString("query", list[position])
                firebaseLogUtil.putString("main_tab", list[position])
                firebaseLogUtil.putString("bot_tab", "服務")
                firebaseLogUtil.putString("event_id", "5002")
                firebaseLogUtil.logEvent()

                firebaseLogUtil.putString("screen_name", "ma_store")
                firebaseLogUtil.putString("content_type", "miniapp")
                firebaseLogUtil.putString("main_tab", "我的電子券")
                firebaseLogUtil.putString("bot_tab", "服務")
                firebaseLogUtil.putString("event_id", "5002")
                firebaseLogUtil.putString("tap_element", list[position])
                firebaseLogUtil.logEvent("filter_tag")
                firebaseLogUtil.logEvent()

            }
        } catch (_: Exception) {

        }
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolderB(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var filterText: TextView =
            itemView.findViewById(R.id.filterText)

    }

    /**
     * Unlike a tap, this logs nothing and rebinds every row; selectedIndex must be a valid
     * position because list[selectedIndex] is read directly.
     */
    fun setSelectFilter(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        onFilterClickCallback.onFilterClick(selectedIndex, list[selectedIndex])
        notifyDataSetChanged()
    }
}
