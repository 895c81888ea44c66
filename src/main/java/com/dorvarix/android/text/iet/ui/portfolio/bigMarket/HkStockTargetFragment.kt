/*
 * Shows a fixed list of stock rows followed by an update-time footer in a RecyclerView.
 * newInstance packs the list and the time string into the arguments bundle. onViewCreated reads
 * them back into the two lateinit fields before calling initView, and initView needs both fields
 * set before it can build the adapter list.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.top20.Top20Info
import com.dorvarix.news.R

class HkStockTargetFragment : Fragment() {

    private val TAG = "HkStockTargetFragment"

    private lateinit var top20Adapter: Top20StockListAdapter

    private lateinit var mResultList: List<Top20Info>
    private lateinit var resultHketTime: String

    companion object{
        private val Top20List = "Top20List"
        private val hketTime = "hketTime"

        /**
         * stockList must be an ArrayList at runtime, or the cast throws ClassCastException; its
         * elements are stored in the bundle as Parcelables.
         */
        fun newInstance(stockList: List<Top20Info>, hketTime:String) = HkStockTargetFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(Top20List, stockList as ArrayList<out Parcelable>)
                putString(HkStockTargetFragment.hketTime, hketTime)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_top_20_target, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The non-null assertion relies on newInstance having stored the list, so a fragment
        // created without that argument throws here.
        mResultList = requireArguments().getParcelableArrayList<Top20Info>(Top20List)!!
        // A missing time becomes an empty string, so the footer then shows only the HKT suffix.
        resultHketTime = requireArguments().getString(hketTime)?:""
        initView()
    }

    private fun initView(){
        val mStockListRecyclerView: RecyclerView? =
            requireView().findViewById<RecyclerView>(R.id.hk_fg_stock_list) as RecyclerView
        // Stock rows followed by the update time shown in the footer
        val adapterList: MutableList<Any> = mutableListOf()
        adapterList.addAll(mResultList)
        // The time string goes last so it is the only entry that is not a Top20Info, and the
        // adapter renders it as the footer.
        adapterList.add(resultHketTime)

        top20Adapter = Top20StockListAdapter(requireContext(), adapterList)

        mStockListRecyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        mStockListRecyclerView!!.adapter = top20Adapter
    }
}
