package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorvarix.android.text.iet.model.data.StockCart
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.GuideUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataStockFragment: BaseFragment() {
    internal lateinit var mContext: Context

    internal lateinit var preferencesUtils: PreferencesUtils

    internal lateinit var stockCode: String

    internal lateinit var binding: DataStockFragmentBinding

    private var showingFullChart = false
    private var currentOrientation: Int = 0

    private var currentStockCart: StockCart? = null

    private var isCustomOpen = false
    private var isCustomClose = false

    private var chartDisp: String? = null

    fun setSearchIcon(){
        var normalUrl: String? = ""
        var normalColor: String? = ""
        var pressDownUrl: String? = ""
        var pressDownColor: String? = ""
        try {
            // "styleTwo" selects the dark assets; any other skin uses the light ones.
            if (preferencesUtils.skinChange == "styleTwo") {
                // All four values must be non-empty. Otherwise every value stays empty and the
                // images fall back to the bundled search icon.
                if (!preferencesUtils.market.ui.quote.searchIcon.normal.dark.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.normal.dark.url.isNullOrEmpty()
                    && !preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.url.isNullOrEmpty()
                ) {
                    normalUrl = preferencesUtils.market.ui.quote.searchIcon.normal.dark.url
                    normalColor = preferencesUtils.market.ui.quote.searchIcon.normal.dark.backgroundColor
                    pressDownUrl = preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.url
                    pressDownColor = preferencesUtils.market.ui.quote.searchIcon.pressDown.dark.backgroundColor
                }
            } else {
                if (!preferencesUtils.market.ui.quote.searchIcon.normal.light.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.normal.light.url.isNullOrEmpty()
                    && !preferencesUtils.market.ui.quote.searchIcon.pressDown.light.backgroundColor.isNullOrEmpty() && !preferencesUtils.market.ui.quote.searchIcon.pressDown.light.url.isNullOrEmpty()
                ) {
                    normalUrl = preferencesUtils.market.ui.quote.searchIcon.normal.light.url
                    normalColor = preferencesUtils.market.ui.quote.searchIcon.normal.light.backgroundColor
                    pressDownUrl = preferencesUtils.market.ui.quote.searchIcon.pressDown.light.url
                    pressDownColor = preferencesUtils.market.ui.quote.searchIcon.pressDown.light.backgroundColor
                }
            }

            // An empty URL fails to load, so the error drawable is shown.
            Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)

            binding.fabSearch.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.fabSearch.setBackgroundColor(Color.parseColor(pressDownColor))
                    Picasso.get().load(Uri.parse(pressDownUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    binding.fabSearch.setBackgroundColor(Color.parseColor(normalColor))
                    Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)

                    val intent = Intent(activity, SearchActivity::class.java)
                    intent.putExtra("searchType", "stock")
                    startActivity(intent)
                    // Called right after startActivity so the new screen slides in from the
                    // bottom.
                    requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }else if (event.action == MotionEvent.ACTION_MOVE){
                    binding.fabSearch.setBackgroundColor(Color.parseColor(normalColor))
                    Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)
                } else {
                    binding.fabSearch.setBackgroundColor(Color.parseColor(normalColor))
                    Picasso.get().load(Uri.parse(normalUrl ?: "")).error(R.drawable.search_icon).into(binding.fabSearchImage)
                }

                // Returning true consumes every touch, so the search screen is opened on ACTION_UP
                // here rather than by a click listener.
                true
            }

        }catch (e: Exception){
            // If reading the skin settings throws, a plain click listener keeps search working
            // without the custom icons or pressed state.
            binding.fabSearch.setOnClickListener {
                val intent = Intent(activity, SearchActivity::class.java)
                intent.putExtra("searchType", "stock")
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            }
        }
    }

    /**
     * 點開圖表時建立圖表
     *
     * @param orientationType is mean PORTRAIT OR LANDSCAPE
     */

    private fun showFullScreenChart(orientationType: Int) {
        try {
            // Set before launching so repeated taps cannot start a second chart screen while this
            // flag stays true.
            if (!showingFullChart) {
                showingFullChart = true
                // 創建新 activity
                val intent = Intent(mContext, StockChartActivity::class.java)
                // 將 URL 傳遞給新的活動
                val chartUrl = currentStockCart?.mainUrl ?: ""
                intent.putExtra("CHART_URL", chartUrl)
                // 將所需的其他元素也傳遞給新的活動
                intent.putExtra("ORIENTATION", currentOrientation)
                intent.putExtra("IS_CUSTOM_OPEN", isCustomOpen)
                intent.putExtra("IS_CUSTOM_CLOSE", isCustomClose)
                // Zero-pads the numeric code to five digits, e.g. "700" becomes "00700". A
                // non-numeric code throws here, is recorded below, and no chart opens.
                intent.putExtra("STOCK_ID", String.format("%05d", stockCode.toInt()))
                intent.putExtra("QUOTE_DISP", getQuoteDisp())
                intent.putExtra("RSI_DISP", getRSIDisp())
                intent.putExtra("CHART_DISP", chartDisp)

                // Without an attached activity the launch is skipped rather than thrown.
                if(activity != null){
                    // The chart screen's result comes back to this fragment under request code
                    // 1234.
                    startActivityForResult(intent, 1234)
                }
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun setupGuide() {
        val guideType = GuideUtil.GuideType.DATA
        // When the guide is shown, loading waits until it finishes. Otherwise data loads at once.
        if (GuideUtil.shouldShowGuild(requireActivity(), guideType)) {
            GuideUtil.initGuide(requireActivity(),guideType, object : GuideUtil.GuideCallBack {
                override fun onGuideFinish() {
                    loadAllDataStockData()
                }
            })

            try {
                FirebaseLogHelper(activity).apply{
                    putString("screen_name", "tooltips")
                    // The cast throws if the parent is not a DataFragment. It is caught so a
                    // logging failure does not affect the guide or data loading.
                    putString("main_tab", (parentFragment as DataFragment).currentMainTab)
                    putString("bot_tab", "報價")
                    logEvent()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        } else {
            loadAllDataStockData()
        }
    }
}
