/*
 * Shows one region's areas in a four-column grid. A tap goes to selectFunction, which passes the
 * position and list on to the activity's btnClick and then redraws this grid. viewRefresh lets the
 * activity redraw the page after changes made elsewhere.
 */
package com.dorvarix.android.text.iet.ui.mainContent.customArea

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.dorvarix.android.text.iet.adapter.CustomAreaButtonAdapter
import com.dorvarix.android.text.iet.model.customArea.CustomAreaListModel
import com.dorvarix.news.R

import com.dorvarix.news.databinding.CustomAreaPageFragmentBinding

// The grid of the page's layout, through the layout's binding.
private val View.choiceRecyclerView get() = CustomAreaPageFragmentBinding.bind(this).choiceRecyclerView

class CustomAreaPageFragment(private val mContext: Activity, private val disableList: List<CustomAreaListModel>?,
                             private val areaList:List<CustomAreaListModel>,
                             private val btnClick:(pos: Int, nextList: List<CustomAreaListModel>) ->  Unit
): Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_area_page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.choiceRecyclerView.layoutManager= GridLayoutManager(mContext, 4)
        // The disable list is cast rather than copied, so the adapter sees the activity's shared
        // selection; the area list is copied for the adapter.
        this.view!!.choiceRecyclerView.adapter = CustomAreaButtonAdapter(mContext, disableList as MutableList<CustomAreaListModel>?, areaList.toMutableList(),  selectFunction)
    }

    val selectFunction: (pos: Int, mList: List<CustomAreaListModel>) ->  Unit = { pos, mList->
        btnClick(pos, mList)
        view!!.choiceRecyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Needs the page's view to exist, as view is read with !!.
     */
    fun viewRefresh(){
        view!!.choiceRecyclerView.adapter!!.notifyDataSetChanged()
    }

}
