/*
 * Shows the selected IMoney issue and date as a label that opens a drop-down popup list of all
 * entries, and reports each pick through the list adapter's callback. onBind builds the popup, its
 * list adapter and the initial label once per holder. After that, taps on the date spinner toggle
 * the popup. mIsShowing and the icon glyph are kept in step by both the toggle branch and the
 * popup's dismiss listener. Picking a row or the today button moves the currentSelected flag,
 * relabels, notifies the callback and closes the popup.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.iMoney.NewIMoneySpinnerAdapter
import com.dorvarix.android.text.iet.model.iMoney.IMoney
import com.dorvarix.android.text.iet.model.iMoney.IMoneyDetail
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ImoneySelectDateBinding

class DatePickerWithIssueWidgetViewHolder(val context: Context, val binding: ImoneySelectDateBinding, val callback: NewsListAdapter.NewsListAdapterCallback?): RecyclerView.ViewHolder(binding.root) {
    private val TAG = "DatePickerWithIssueVH"

    /**
     * True while the popup is open; the dismiss listener clears it, so closing by an outside touch
     * also resets it.
     */
    private var mIsShowing = false

    private var dateSelectWindow: PopupWindow? = null

    private var iMoneySpinnerAdapter: NewIMoneySpinnerAdapter? = null

    private var popupView: View? = null

    private var isInit = false

    init {
        Log.d(TAG, "DatePickerWidgetViewHolder init")
    }

    fun onBind(segment: IMoney) {
        // Only the first call builds anything; later binds, even with a different IMoney, keep the
        // popup and list from the first one.
        if (isInit) return
        isInit = true
        popupView = LayoutInflater.from(context).inflate(R.layout.i_money_popup_spinner_date, null, false)
        // Reversed view of segment.type, so index 0 is the last entry of type; the today button
        // and the initial label both use that entry.
        val data = segment.type.asReversed()

        // Focusable and outside-touchable with a background drawable, so a touch outside the popup
        // closes it.
        dateSelectWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }
        dateSelectWindow?.apply {
            isTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            update()
            animationStyle = R.style.SpinnerAnimation
        }

        binding.imageSpinner.typeface = Typeface.createFromAsset(context.assets, "hket-icon.ttf")
        binding.imageSpinner.text = "\ue91e"
        binding.dateSpinner.setOnClickListener {
            binding.imageSpinner.typeface = Typeface.createFromAsset(context.assets, "hket-icon.ttf")
            binding.imageSpinner.text = "\ue91f"
            // Set here so every dismissal, whether by toggle, row pick, today button or outside
            // touch, restores the closed-state glyph and clears mIsShowing.
            dateSelectWindow?.setOnDismissListener {
                binding.imageSpinner.typeface = Typeface.createFromAsset(context.assets, "hket-icon.ttf")
                binding.imageSpinner.text = "\ue91e"
                mIsShowing = false
            }
            if (mIsShowing) {
                //hide
                binding.imageSpinner.typeface = Typeface.createFromAsset(context.assets, "hket-icon.ttf")
                binding.imageSpinner.text = "\ue91e"
                mIsShowing = false
                dateSelectWindow?.dismiss()
            } else {
                mIsShowing = true
                dateSelectWindow?.showAsDropDown(binding.dateSpinner)

                val todayBtn = popupView?.findViewById<TextView>(R.id.today_btn)
                // Behaves like picking row 0 of the reversed list: it moves the selection flag to
                // that entry, relabels, notifies the callback with its date and refreshes the
                // list.
                todayBtn?.setOnClickListener {
                    initView(data)
                    callback?.onCalendarWithIssueSelectDate(data[0].date)
                    iMoneySpinnerAdapter?.dataSetChanged(data)
                    mIsShowing = false
                    dateSelectWindow?.dismiss()
                }
            }
        }
        initView(data)
        initDatePicker(data)
    }

    /**
     * The label is "<issue> 期 - <date with weekday>". With an empty issue only the date is shown,
     * and with both empty it is blank. The list must have an element at position, so an empty list
     * throws.
     */
    private fun initView(segment: List<IMoneyDetail>, position: Int = 0) {
        var date = ""
        if (segment[position].issue.isNotEmpty()) {
            date = "${segment[position].issue} 期 - "
        }
        if (segment[position].date.isNotEmpty()) {
            date += DateUtil.convertDateToWithWeekdays(segment[position].date)
        }

        // Exactly one entry ends up flagged. For example, with position 2 every other entry is
        // false and entry 2 is true, which the spinner adapter then redraws.
        segment.forEach { it.currentSelected = false }
        segment[position].currentSelected = true
        binding.text.text = date
    }

    private fun initDatePicker(segment: List<IMoneyDetail>) {
        val spinnerRc = popupView?.findViewById<RecyclerView>(R.id.recyclerView)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter's onSelect passes back the list and tapped index, and this handler mirrors
        // the today button for any row.
        iMoneySpinnerAdapter = NewIMoneySpinnerAdapter(context, segment, object : NewIMoneySpinnerAdapter.NewIMoneySpinnerCallBack {
            override fun onSelect(segment: List<IMoneyDetail>, position: Int) {
                initView(segment, position)
                callback?.onCalendarWithIssueSelectDate(segment[position].date)
                iMoneySpinnerAdapter?.dataSetChanged(segment)
                dateSelectWindow?.dismiss()
            }
        })
        spinnerRc?.adapter = iMoneySpinnerAdapter
        spinnerRc?.layoutManager = linearLayoutManager
    }

}
