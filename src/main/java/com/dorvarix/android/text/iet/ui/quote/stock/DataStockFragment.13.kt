package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.base.RelatedNewAsyncTask
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    internal lateinit var binding: DataStockFragmentBinding

    internal lateinit var stockCode: String
    private var firebaseEventId: String? = null
    private var fromSearch = false

    private var relatedNewList: ArrayList<Map<String, Any>>? = null
    private lateinit var relativeNewsCallback: RelatedNewAsyncTask.RelatedNewAsyncCallback

    internal lateinit var preferencesUtils: PreferencesUtils
    internal lateinit var mContext: Context

    private var dataStockCallBack: DataStockCallBack? = null

    private fun updateStockColor(stockChange: ContentStockInfoNested) {

        try {
            var stockChangeFloat = 0.0f

            // An empty change or a "-" placeholder counts as zero and gets the unchanged colour.
            // Text that is not a number throws and is caught below, so the colours and icon stay
            // as they were.
            if (StringUtil.isNotEmpty(stockChange.change) && stockChange.change != "-") {
                stockChangeFloat = stockChange.change.toString().toFloat()
            }

            if (stockChangeFloat > 0) {

                // The user's colour-scheme preference decides which plate colour a rise gets. The
                // match ignores case.
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                }

                binding.detailStockChangeIcon.text = getString(R.string.general_stock_icon_up)
            } else if (stockChangeFloat < 0) {

                // A fall mirrors the rise branch, so the two directions always get opposite plate
                // colours.
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                }

                binding.detailStockChangeIcon.text = getString(R.string.general_stock_icon_down)
            } else if (stockChangeFloat == 0f) {
                setStockColor(ContextCompat.getColor(mContext, R.color.plate_unchange))

                binding.detailStockChangeIcon.text = ""
            }
        } catch (e: Exception) {
            // Do nothing...
        }
    }

    /**
     * The icon, price, change and percent change always share one colour, so they cannot disagree.
     */
    private fun setStockColor(color: Int) {
        with(binding) {
            detailStockChangeIcon.setTextColor(color)
            detailStockPrice.setTextColor(color)
            detailStockPriceChange.setTextColor(color)
            detailStockPercentChange.setTextColor(color)
        }
    }

    internal fun fetchFinReport() {

        // An empty code is replaced with "00000" so the query string always carries a code.
        if (stockCode.isEmpty()) {
            stockCode = "00000"
        }

        if (StringUtil.isNotEmpty("https://textapp.stocknews.example/iet-app/text-api-iet-v5/stock/getStockFinReport")) {
            val url = "https://textapp.stocknews.example/iet-app/text-api-iet-v5/stock/getStockFinReport" +
                    "?code=" + stockCode + "&" + Constant.getEncryptContent() + "&page=1" +
                    "&&os=android&appVersion=6.11.3"

            // This runs on the thread pool rather than the serial executor, so other tasks do not
            // hold it up. The initRelativeNewsCallBack step must run first, or the lateinit
            // callback is unset.
            RelatedNewAsyncTask(relativeNewsCallback, requireContext()).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                url, "new"
            )
        }
    }

    private fun initRelativeNewsCallBack() {
        // Only the "segments" list is kept; the segment argument is ignored.
        relativeNewsCallback =
            RelatedNewAsyncTask.RelatedNewAsyncCallback { resultOfHTTPMap, segment ->

                relatedNewList = resultOfHTTPMap["segments"] as kotlin.collections.ArrayList<Map<String, Any>>
            }
    }

    private fun toShortSellTab() {
        try {
            // Any failure here, such as a missing pager or a different adapter type, is swallowed
            // and the current tab stays.
            val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager2)
            val pageAdapter = viewPager.adapter as BasicPagerAdapter
            var found = false
            for (fragment in pageAdapter.list!!) {
                if (fragment is ShortSellingFragment) {
                    found = true
                    break
                }
            }
            if (found) {
                val shortSellInd =
                    pageAdapter.list!!.indexOf(pageAdapter.list?.find { it is ShortSellingFragment })
                viewPager.setCurrentItem(shortSellInd, true)
            }
        } catch (e: Exception) {
        }
    }

    private fun showSkeletonView() {
        binding.loadingSkeletonShimmerView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE
        // The code is padded to five digits, so "5" shows as "00005".
        binding.DataStockSkeletonView.code.setText(stockCode.padStart(5, '0'))
    }

    private fun hideSkeletonView() {
        binding.loadingSkeletonShimmerView.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(
            stockCode: String,
            fromSearch: Boolean = false,
            fromUrl: Boolean,
            firebaseEventId: String? = ""
        ) = DataStockFragment().apply {
            arguments = Bundle().apply {
                putString("stockCode", stockCode)
                putBoolean("fromSearch", fromSearch)
                putBoolean("fromUrl", fromUrl)
                putString("firebaseEventId", firebaseEventId)
            }
        }

        @JvmStatic
        fun newInstance(
            stockCode: String,
            fromSearch: Boolean = false,
            fromUrl: Boolean,
            firebaseEventId: String? = "", dataStockCallBack: DataStockCallBack
        ) = DataStockFragment().apply {
            // The callback is held only in a field, not in the Bundle, so it is not restored when
            // the system recreates the fragment.
            this.dataStockCallBack = dataStockCallBack
            arguments = Bundle().apply {
                putString("stockCode", stockCode)
                putBoolean("fromSearch", fromSearch)
                putBoolean("fromUrl", fromUrl)
                putString("firebaseEventId", firebaseEventId)
            }
        }
    }

    interface DataStockCallBack {
        fun stockFinReportOnMoreClick()
        fun refreshTabs(badge: StockBadge)
    }
}
