/*
 * Hosts a search filter panel as a fragment: a spinner chooses a time range, one control resets it
 * and a button starts the search. Each spinner choice is mapped through filterText to a range
 * string and reported at once through FilterClickCallback.onFilterSet. The last choice is kept in
 * defaultSelection and currentFilterText, and both are passed to onClickSearch before the fragment
 * removes itself. setCallBack and setDefaultSelection must be called before the view is created
 * for the callback and the initial spinner position to take effect.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvarix.news.R

open class BottomSheetInnerFragment : Fragment(), View.OnClickListener {

    private var callBack: FilterClickCallback? = null
    private lateinit var chooseCondition: ConstraintLayout
    private lateinit var timeRange: Spinner
    private lateinit var displayResult: Button
    /**
     * Indexed by spinner position, so its order must match the entries of
     * R.array.search_filter_array; positions past its end are ignored by the listener.
     */
    private val filterText = arrayOf("", "today", "7d", "1m", "1y")
    /**
     * Holds the initial position and is then overwritten with each selection, so it is the value
     * onClickSearch reports.
     */
    private var defaultSelection = 0;
    private var currentFilterText: String = ""

    companion object {
        fun newInstance(): BottomSheetInnerFragment {
            return BottomSheetInnerFragment()
        }
    }

    fun setCallBack(callBack: FilterClickCallback) {
        this.callBack = callBack
    }

    fun setDefaultSelection(position: Int) {
        this.defaultSelection = position
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_inner, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        chooseCondition = view.findViewById(R.id.choose_condition)
        timeRange = view.findViewById(R.id.time_text)
        displayResult = view.findViewById(R.id.display_result)

        chooseCondition.setOnClickListener(this)
        displayResult.setOnClickListener(this)
        val adapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.search_filter_array, R.layout.search_spinner_item
        )
        adapter.setDropDownViewResource(R.layout.search_spinner_dropdown_item)
        Log.d(TAG, "defaultSelection ${defaultSelection}")
        timeRange.adapter = adapter
        // Set before the listener is attached, because the listener overwrites defaultSelection
        // and currentFilterText.
        timeRange.setSelection(defaultSelection)
        timeRange.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View,
                position: Int, id: Long
            ) {
                // For example, position 2 stores "7d", sets defaultSelection to 2 and reports
                // onFilterSet("7d").
                if(position<filterText.size){
                    currentFilterText = filterText[position]
                    defaultSelection = position
                    callBack?.onFilterSet(filterText[position])}
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.choose_condition -> {
                callBack?.onClickReset()
                // The callback hears the reset first; moving the spinner back to position 0 then
                // lets the listener report the first range if the selection actually changed.
                timeRange.setSelection(0)
            }
            R.id.display_result -> {
                callBack?.onClickSearch(defaultSelection, currentFilterText)
                // Reports the stored position and range, then removes this fragment from whichever
                // activity it is attached to.
                close()
            }
        }

    }

    protected val TAG = javaClass.name

    fun show(activity: FragmentActivity, containerId: Int) {
        activity.supportFragmentManager
            .beginTransaction()
            .add(containerId, this, TAG)
            .commitAllowingStateLoss()
    }


    open fun close() {
        // requireActivity throws if the fragment is no longer attached.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()

    }

    interface FilterClickCallback {
        fun onClickSearch(position: Int, range: String)

        fun onClickReset()

        fun onFilterSet(range: String)

    }
}
