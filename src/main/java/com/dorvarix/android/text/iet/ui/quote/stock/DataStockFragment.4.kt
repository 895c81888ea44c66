package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask.StockAlertAsyncTaskCallback
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var binding: DataStockFragmentBinding

    lateinit var mContext: Context

    lateinit var stockCode: String
    private var sectorName: String? = null
    private var ga_stockCode: String? = null
    private var isFirstInit = false

    private var stockAsyncTaskCallback: StockAlertAsyncTaskCallback? = null
    private var sectorAsyncTaskCallback: StockAlertAsyncTaskCallback? = null

    lateinit var preferencesUtils: PreferencesUtils

    private var currentOrientation: Int = 0
    private var isCustomOpen = false
    private var isCustomClose = false
    private var mOrientationListener: OrientationEventListener? = null

    /**
     * Sets up callbacks and listeners before the first fetch. The ad loads only when the device is
     * online and the fragment is visible.
     */
    private fun loadAllDataStockData() {

        initCallback()
        initListener()
        fetch()

        // Cleared after the first full load.
        isFirstInit = false

        if (ConnectivityUtil.isConnected(mContext) && isOnVisible) {
            val sectionKeyword: MutableMap<String, Any> = HashMap()
            sectionKeyword["section"] = "報價"
            // stock_id is sent as a one-element list, not a bare string.
            val stockCodeList: MutableList<String> = java.util.ArrayList<String>()
            stockCodeList.add(stockCode)
            sectionKeyword["stock_id"] = stockCodeList
            sectionKeyword["visitor_key"] = preferencesUtils.getRoleName()
            adUtil.loadSimpleAd(
                mContext,
                AdConstant.getQuoteSmallFixed(1), sectionKeyword, binding.adViewFirst
            )
        }


        // handle USER Rotate the Screen
        mOrientationListener = object : OrientationEventListener(requireContext(), SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                Log.i("test", "Orientation changed to $orientation")

                // While isCustomOpen is set, every reading goes straight to showFullScreenChart. A
                // tilt into 50..170 or 190..310 clears the flag, and later readings take the
                // delayed path.
                if (isCustomOpen) {


                    if (orientation in 50..170 || orientation in 190..310) {
                        isCustomOpen = false
                    }
                    showFullScreenChart(orientation)

                } else {

                    // The new reading is stored before the delayed check runs, so that check sees
                    // the latest angle at run time, not the angle when it was posted.
                    val diff = orientation - currentOrientation
                    currentOrientation = orientation
                    if (diff <= 20 || diff >= -20) {


                        val handler = Handler(Looper.getMainLooper())
                        // Every reading posts its own task for 1500 ms later. By then
                        // currentOrientation holds whatever arrived last, so a brief tilt that
                        // swings back does not open the chart.
                        handler.postDelayed({

                            // Landscape opens the full screen chart, portrait clears the manual close
                            if (currentOrientation in 80..100 || currentOrientation in 260..280) {
                                // While isCustomClose is set, landscape does not reopen the chart.
                                // The flag is cleared only once the device comes back to portrait
                                // (0..20 or 340..360).
                                if (!isCustomClose) {

                                    isCustomOpen = false

                                    showFullScreenChart(currentOrientation)
                                }
                            } else if (currentOrientation in 0..20 || currentOrientation in 340..360) {
                                isCustomClose = false
                            }
                        }, 1500)


                    }

                }
            }

        }

        // Without a usable sensor the listener stays disabled and no automatic chart switching
        // happens.
        if ((mOrientationListener as OrientationEventListener).canDetectOrientation()) {
            mOrientationListener?.enable()
        } else {
            mOrientationListener?.disable()
        }

    }

    /**
     * Builds the alert callbacks. The stock one and the sector one differ only in the
     * "stock_track" value and the dialog flag.
     */
    private fun initCallback() {
        stockAsyncTaskCallback = object : StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (response != null && response.isNotEmpty()) {
                    // A missing "sucess" key becomes the string "null", and toBoolean() gives
                    // false for it, so it counts as failure.
                    val statuse = response["sucess"].toString().toBoolean()
                    if (statuse) {
                        val firebaseLogHelper = FirebaseLogHelper(context)
                        firebaseLogHelper.putString("screen_name", "stock_quote")
                        firebaseLogHelper.putString("content_type", "data")

                        firebaseLogHelper.putString("stock", ga_stockCode)
                        firebaseLogHelper.putString("stock_track", "stock")
                        firebaseLogHelper.logEvent("track_add")
                    }

                    // The dialog is shown for any non-empty response, whether it succeeded or not.
                    // true marks a stock alert here and false a sector alert below.
                    setDialog(response, true)
                }
            }

            override fun sockAlertAsyncTaskResponse(response: MutableMap<String, Any>?, stockCode: String?) {

            }

        }
        sectorAsyncTaskCallback = object : StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (response != null && response.isNotEmpty()) {
                    val statuse = response["sucess"].toString().toBoolean()
                    // A null sectorName is not equal to "", so it still logs. Only an empty name
                    // skips the event.
                    if (statuse && !sectorName.equals(
                            "",
                            ignoreCase = true
                        )
                    ) {
                        val firebaseLogHelper = FirebaseLogHelper(context)
                        firebaseLogHelper.putString("screen_name", "stock_quote")
                        firebaseLogHelper.putString("content_type", "data")

                        firebaseLogHelper.putString("stock", ga_stockCode)
                        firebaseLogHelper.putString("stock_track", "plate")
                        firebaseLogHelper.logEvent("track_add")
                    }
                    setDialog(response, false)
                }
            }

            override fun sockAlertAsyncTaskResponse(response: MutableMap<String, Any>?, stockCode: String?) {

            }

        }
    }

    /**
     * Wires the tab toggle, pull-to-refresh and the login banner. stockCode must already be set.
     */
    private fun initListener() {
        binding.changeInfo.setOnToggleSwitchChangeListener { position: Int, isChecked: Boolean ->
            var firebaseLogHelper = FirebaseLogHelper(context)
            firebaseLogHelper.putString("screen_name", "stock_quote")
            firebaseLogHelper.putString("content_type", "data")
            firebaseLogHelper.putString("main_tab", "個股")
            firebaseLogHelper.putString("bot_tab", "報價")
            firebaseLogHelper.putString(
                "stock",
                String.format("%05d", stockCode.toInt())
            )
            firebaseLogHelper.putString("quote_disp", quoteDisp)
            firebaseLogHelper.putString("rsi_disp", rSIDisp)
            when (position) {
                0 -> {
                    if (parentFragment is DataFragment) {
                        (parentFragment as DataFragment).setCurrentStockQuoteSubTab("報價")
                    }
                    firebaseLogHelper.putString("sub_tab", "報價")
                    firebaseLogHelper.logEvent("stock_quote")
                }
                1 -> {
                    if (parentFragment is DataFragment) {
                        (parentFragment as DataFragment).setCurrentStockQuoteSubTab("相關文章")
                    }
                    firebaseLogHelper.putString("sub_tab", "相關文章")
                    firebaseLogHelper.logEvent("stock_related")
                }
                2 -> {
                    if (parentFragment is DataFragment) {
                        (parentFragment as DataFragment).setCurrentStockQuoteSubTab("公司資料")
                    }
                    firebaseLogHelper.putString("sub_tab", "公司資料")
                    firebaseLogHelper.logEvent("stock_info")
                }
            }
            // A second helper builds the general event, kept apart from the per-tab event logged
            // above.
            firebaseLogHelper = FirebaseLogHelper(context)
            firebaseLogHelper.putString("screen_name", "stock_quote")
            firebaseLogHelper.putString("content_type", "data")
            firebaseLogHelper.putString("main_tab", "個股")
            firebaseLogHelper.putString("bot_tab", "報價")
            firebaseLogHelper.putString(
                "stock",
                String.format("%05d", stockCode.toInt())
            )
            firebaseLogHelper.putString("quote_disp", quoteDisp)
            firebaseLogHelper.putString("rsi_disp", rSIDisp)

            // Replaces the padded code put above with ga_stockCode for this event.
            firebaseLogHelper.putString("stock", ga_stockCode)
            when (position) {
                0 -> {
                    binding.stockInfoLayout.visibility = View.VISIBLE
                    binding.stockDetailFragment.visibility = View.GONE
                    firebaseLogHelper.putString("sub_tab", "報價")
                    initScrollLog()
                }
                1 -> {
                    binding.stockInfoLayout.visibility = View.GONE
                    binding.stockDetailFragment.visibility = View.VISIBLE
                    firebaseLogHelper.putString("sub_tab", "相關文章")
                    replaceFragmentWithoutBackStack(
                        R.id.stock_detail_fragment,
                        DataStockArticleFragment.newInstance(mContext, stockCode)
                    )
                }
                2 -> {
                    binding.stockInfoLayout.visibility = View.GONE
                    binding.stockDetailFragment.visibility = View.VISIBLE
                    firebaseLogHelper.putString("sub_tab", "公司資料")
                    replaceFragmentWithoutBackStack(
                        R.id.stock_detail_fragment,
                        DataStockCompanyFragment.newInstance(context!!, stockCode)
                    )
                }
            }
            firebaseLogHelper.logEvent()
        }
        binding.laySwipe.setOnRefreshListener {
            binding.laySwipe.isRefreshing = true
            // Tab 0 refreshes through fetch(). Tabs 1 and 2 rebuild their child fragment and stop
            // the spinner at once.
            if (binding.changeInfo.checkedTogglePosition == 0) {
                fetch()
            } else if (binding.changeInfo.checkedTogglePosition == 1) {
                replaceFragmentWithoutBackStack(
                    R.id.stock_detail_fragment,
                    DataStockArticleFragment.newInstance(mContext, stockCode)
                )
                binding.laySwipe.isRefreshing = false
            } else if (binding.changeInfo.checkedTogglePosition == 2) {
                replaceFragmentWithoutBackStack(
                    R.id.stock_detail_fragment,
                    DataStockCompanyFragment.newInstance(mContext, stockCode)
                )
                binding.laySwipe.isRefreshing = false
            }
            toggleInnerTab()
        }
        initScrollLog()

        if (!loginUtil.isLogin) {
            // With no stored banner date, the login banner is always offered.
            if (preferencesUtils.getShowBannerDate() == null) {
                initLoginBanner()
            } else {
                val currentDate = Calendar.getInstance().time
                val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                // parse throws ParseException if the stored text does not match the pattern.
                val strDate = sdf.parse(preferencesUtils.getShowBannerDate()!!)
                val compared = currentDate.compareTo(strDate)
                // The banner returns once the stored date is now or in the past, and stays hidden
                // while it is still ahead.
                if (compared > 0 || compared == 0) {
                    initLoginBanner()
                } else {
                    binding.loginBanner.visibility = View.GONE
                }
            }
        } else {
            binding.loginBanner.visibility = View.GONE
        }
    }

}
