package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var binding: DataStockFragmentBinding
    private var fromSearch = false
    lateinit var mContext: Context
    private var mOrientationListener: OrientationEventListener? = null
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null
    lateinit var preferencesUtils: PreferencesUtils
    lateinit var stockCode: String
    private var chartDisp: String? = null
    private var firebaseEventId = ""
    private lateinit var stockQuoteViewCreator: StockQuoteViewCreator

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    override fun onResume() {
        try {
            super.onResume()

            // A non-empty event id passed in the arguments logs one event carrying it. Otherwise
            // the else branch logs through both helpers and may add the deep-link events.
            if(firebaseEventId.isNotEmpty()) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "\u5831\u50f9")
                    .putString("bot_tab", "\u7d44\u5408")
                    .putString("stock", FormatUtil.formatStockCode(stockCode))
                    .putString("quote_disp", quoteDisp)
                    .putString("rsi_disp", rSIDisp)
                    .putString("chart_disp", chartDisp)
                    .putString("event_id", firebaseEventId).logEvent()
            } else {
                FirebaseLogHelper(context).apply {
                    putString("screen_name", "stock_quote")
                    putString("content_type", "data")
                    putString("main_tab", "\u5831\u50f9")
                    putString("bot_tab", "\u7d44\u5408")
                    putString("stock", FormatUtil.formatStockCode(stockCode))
                    putString("quote_disp", quoteDisp)
                    putString("rsi_disp", rSIDisp)
                    logEvent()
                }
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_quote")
                    .putString("content_type", "data")
                    .putString("bot_tab", "\u7d44\u5408")
                    .putString("main_tab", "\u5831\u50f9")
                    .putString("top_tab", "\u7d44\u5408")
                    .putString("stock", String.format("%05d", stockCode.toInt())).logEvent()

                // log the visit that came from a stock deep link
                if (stockViewModel.fromWhere == "stock_link") {
                    // If this event fails, the catch still lets the deep_link_click event below be
                    // logged.
                    try {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString("main_tab", "\u5831\u50f9")
                            .putString("sub_tab", "\u5831\u50f9")
                            .putString("bot_tab", "\u7d44\u5408")
                            .putString("rsi_disp", rSIDisp)
                            .putString("chart_disp", "1d")
                            .putString("stock", String.format("%05d", stockCode.toInt()))
                            .putString("event_id", "4765")
                            .logEvent()

                    } catch (e: java.lang.Exception) {
                    }

                    firebaseLogUtil.clear()
                        .putString("screen_name", "portfo")
                        .putString("content_type", "portfo")
                        .putString("position", "1")
                        .putString("top_tab", "\u7d44\u5408")
                        .putString("bot_tab", "\u7d44\u5408")
                        .putString("main_tab", "\u5831\u50f9")
                        .putString("rsi_disp", rSIDisp)
                        .putString("event_id", "4765")
                        .logEvent("deep_link_click")

                    // Clearing the flag makes the deep-link events fire once, not on every later
                    // resume.
                    stockViewModel.fromWhere = ""
                }
            }

            // This reloads when the stored last stock code changed while the fragment was away,
            // unless it was opened from a URL. The toggle goes back to its first position before
            // fetching.
            if (stockCode != preferencesUtils.lastStockCode && !requireArguments().getBoolean("fromUrl")) {
                stockCode = preferencesUtils.lastStockCode
                binding.changeInfo.setCheckedTogglePosition(0)
                fetch()
            }

            mOrientationListener?.enable()

        } catch (e: Exception) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = requireActivity()
        preferencesUtils = PreferencesUtils.getInstance(activity)
        // With no stockCode argument, the stored last stock code is used.
        stockCode = requireArguments().getString(
            "stockCode",
            preferencesUtils.lastStockCode
        )
        fromSearch = requireArguments().getBoolean(
            "fromSearch", false
        )

        // The empty default sends onResume down the else branch.
        firebaseEventId = requireArguments().getString("firebaseEventId", "")
        stockQuoteViewCreator = StockQuoteViewCreator(mContext, false, this)

        // With a null parent, the popup view is not attached to any layout here.
        indexListPopupview = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.popup_index_list, null, false
        )

        binding = DataStockFragmentBinding.inflate(inflater, container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGuide()
        // For logged-in users the first toggle option is relabelled. If the toggle's child layout
        // differs, the catch leaves the label unchanged.
        if (loginUtil.isLogin) {
            try {
                val ll = binding.changeInfo.getChildAt(0)
                (ll as LinearLayout).getChildAt(0)
                    .findViewById<TextView>(R.id.text_view)
                    .text = getString(R.string.data_stock_realtime)
            } catch (e: java.lang.Exception) {
            }
        }
        // The quote view built in onCreateView is attached only once the binding exists.
        binding.stockQuoteLayout.addView(stockQuoteViewCreator.view)

        setSearchIcon()
        initObserver()
        initRelativeNewsCallBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is released in onDestroy, not onDestroyView, so it outlives a view rebuild.
        nativeCustomFormatAd?.destroy()
    }

}
