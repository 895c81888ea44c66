/*
 * Shows a list of IMoneyDetail entries as one-line date rows and highlights each entry whose
 * currentSelected flag is true. The adapter keeps its own ArrayList copy of the entries. A tap on
 * a row passes that copy and the row's position to NewIMoneySpinnerCallBack.onSelect. The adapter
 * never changes currentSelected itself, so the highlight only moves after the caller updates the
 * flags and passes a new list to dataSetChanged.
 */
package com.dorvarix.android.text.iet.adapter.iMoney

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.iMoney.IMoneyDetail
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.news.R

class NewIMoneySpinnerAdapter(private val context: Context, private val segment: List<IMoneyDetail>, private val callback: NewIMoneySpinnerCallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied at construction, so later changes to the caller's segment list do not change the rows
     * until dataSetChanged is called.
     */
    private var currentDataList: ArrayList<IMoneyDetail> = ArrayList(segment)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.spinner_date_item, parent, false)

        return IMoneySpinnerViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IMoneySpinnerViewHolder) {
            // The label is the issue plus " 期 - ", followed by the formatted date. For example,
            // issue "123" with an empty date gives "123 期 - ", and an entry with both fields empty
            // gives an empty label.
            var item = ""

            if (currentDataList[position].issue.isNotEmpty()) {
                item += currentDataList[position].issue + " 期 - "
            }

            if (currentDataList[position].date.isNotEmpty()) {
                item += DateUtil.convertDateToWithWeekdays(currentDataList[position].date)
            }
            holder.date.text = item
            // Both branches set the text colour and the background because row views are recycled.
            // Without the else branch, a row that was once selected would keep its white-on-blue
            // look.
            if (currentDataList[position].currentSelected) {
                holder.date.setTextColor(Color.WHITE)
                holder.date.setBackgroundColor(context.getColor(R.color.blue_66ccff))
            } else {
                holder.date.setBackgroundColor(context.getColor(R.color.im_spinner_item_bg))
                holder.date.setTextColor(context.getColor(R.color.im_spinner_text))
            }

            // The listener is replaced on every bind, so it always holds the position from the
            // latest bind.
            holder.date.setOnClickListener {
                callback.onSelect(currentDataList, position)
            }
        }
    }

    override fun getItemCount(): Int {
        // The row count comes from currentDataList.
        return currentDataList.size
    }


    /**
     * Replaces currentDataList with a copy of segment and redraws every row.
     */
    fun dataSetChanged(segment: List<IMoneyDetail>) {
        // Copied first: the select callback hands back currentDataList itself.
        currentDataList = ArrayList(segment)

        notifyDataSetChanged()
    }

    interface NewIMoneySpinnerCallBack {
        fun onSelect(segment: List<IMoneyDetail>, position: Int)
    }

    class IMoneySpinnerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.text)
    }
}
