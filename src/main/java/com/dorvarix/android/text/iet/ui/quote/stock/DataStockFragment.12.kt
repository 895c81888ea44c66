package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListAdapter
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.widget.view.getLocationOnScreen
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import com.dorvarix.news.databinding.PopupIndexListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var binding: DataStockFragmentBinding

    lateinit var stockCode: String

    private val stockViewModel: StockViewModel by activityViewModels()

    private val portfolioViewModel: PortfolioViewModel by activityViewModels()

    private var contentStockInfo: ContentStockInfoNested? = null

    private lateinit var stockQuoteViewCreator: StockQuoteViewCreator

    private var canDisplayStockLayout: Boolean = false

    private val threeFormat = DecimalFormat()

    private val percentFormat = DecimalFormat()

    private val percent3Format = DecimalFormat()

    private var sectorId: String? = null

    lateinit var mContext: Context

    val indexListAdapter = IndexListAdapter()

    lateinit var indexListPopupWindow: PopupWindow

    val indexListPopupview: PopupIndexListBinding by lazy {
        PopupIndexListBinding.inflate(layoutInflater)
    }

    private fun setStockData(stockInfo: ContentStockInfoNested) {
        // The header is built once; later stockContent emissions do not rebuild it or re-register
        // the follow button listener.
        if (!canDisplayStockLayout) {
            initStockHeaderLayout(stockInfo)
        }
    }


    private fun initStockHeaderLayout(stockInfo: ContentStockInfoNested) {
        // The flag is set first, so a partial failure in the formatting below still counts as
        // displayed.
        canDisplayStockLayout = true

        try { //detail_stock_code
            // The code is zero-padded to five digits, e.g. 5 becomes "00005"; a null code shows
            // "00000".
            binding.detailStockCode.text = String.format("%05d", stockInfo.code ?: 0)
            //detail_stock_name
            binding.detailStockName.setText(
                stockInfo.name ?: stockInfo.traditionalChiName ?: stockInfo.simplifiedChiName ?: stockInfo.engName ?: ""
            )

        } catch (e: Exception) {
            //do nothing
        }

        try { //detail_stock_price
            binding.detailStockPrice.text = if (StringUtil.isNotEmpty(stockInfo.nominal) && stockInfo.nominal != "-") {

                threeFormat.format(stockInfo.nominal.toString().toDouble())
            } else {
                "--"
            }
        } catch (e: Exception) {
            binding.detailStockPrice.text = "--"
        }

        try { //detail_stock_price_change
            binding.detailStockPriceChange.text = if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {

                percent3Format.format(stockInfo.change.toString().toDouble())
            } else {
                "--"
            }
        } catch (e: Exception) {
            binding.detailStockPriceChange.text = "--"
        }
        try { //detail_stock_percent_change
            // The percentage is wrapped as "(" + value + "%)"; missing values show plain "--"
            // without brackets.
            binding.detailStockPercentChange.text = if (!stockInfo.percentageChange.isNullOrEmpty() && stockInfo.percentageChange != "-") {
                "(" + percentFormat.format(stockInfo.percentageChange.toString().toDouble()) + "%)"
            } else {
                "--"
            }
        } catch (e: Exception) {
            binding.detailStockPercentChange.text = "--"
        }


        binding.detailFollowBtn.setOnClickListener {
            // Guests get a dialog with login, register and understood buttons instead of adding to
            // a portfolio.
            if(!loginUtil.isLogin()){
                AlertDialogUtil(
                    requireContext(),
                    requireContext().resources.getString(R.string.alert_login_stock_text),
                    true
                ).apply {
                    setSignCode(SignatureCode.MarketStockMainPage.signCode)
                    setButton(arrayListOf(loginButton, registerButton, understoodButton))
                    showDialog()
                }
            }else{
                addStock()
            }
        }
        updateStockColor(stockInfo)
    }

    private fun hideSkeletonView() {
        binding.loadingSkeletonShimmerView.guiCheckHideLoadingSkeleton()
    }

    private fun setPopupView() {
        indexListPopupview.rvIndexList.adapter = indexListAdapter
        indexListPopupview.backgroundView.setOnClickListener {
            indexListPopupWindow.dismiss()
        }

        val screenHeight: Int
        // screenHeight is taken from StockActivity only; any other host gives 0.
        if(activity is StockActivity){
            screenHeight = (activity as StockActivity).screenHeight
        }else{
            screenHeight = 0
        }
        val viewLocationHeight =stockQuoteViewCreator.lineView.getLocationOnScreen().y

        val rect = Rect()
        val window = requireActivity().window

        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The popup fills from the line view down to the bottom of the screen; rect.top adds back
        // the status bar offset. For example, screenHeight 2000, line view y 600 and rect.top 80
        // give a height of 1480.
        val popupHeight = (screenHeight-viewLocationHeight + rect.top)

        // Focusable, outside-touchable and a background drawable let a tap outside close the
        // popup; backgroundView closes it too.
        indexListPopupWindow = PopupWindow(indexListPopupview.root, LinearLayout.LayoutParams.MATCH_PARENT,popupHeight).apply{
            setFocusable(true)
            setTouchable(true)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOutsideTouchable(true)
            update()
        }
    }

    fun initObserver() {
        viewLifecycleOwner.apply {
            // Observers are bound to the view lifecycle, so they stop once the view is destroyed.
            stockViewModel.indexList.observe(this) { it ->
                indexListAdapter.submitList(it)
            }

            stockViewModel.stockContent.observe(this) { it ->
                if (it.isNotEmpty()) {
                    hideSkeletonView()
                    contentStockInfo = it[0].stock?.stockInfo
                    setStockData(contentStockInfo!!)
                    val sectorList = it[0].stock?.stockInfo?.sectors ?: arrayListOf()
                    if (sectorList.isNotEmpty()) {
                        // Only the last sector is used, both for sectorId and for the plate link.
                        sectorId = sectorList.last()?.sectorInformation?.id?.toString()
                        stockQuoteViewCreator.initGoToPlate(sectorList.last()!!.sectorInformation, stockCode)
                    }

                }
            }

            stockViewModel.dbStockName.observe(this) {
                // The stored name fills the skeleton only while it is still visible, before real
                // stock data arrives.
                if (binding.loadingSkeletonShimmerView.visibility == View.VISIBLE) {
                    binding.DataStockSkeletonView.name.setText(it)
                }
            }





        }
    }

    fun addStock(){
        val callback = object: PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                // The coroutine runs in the fragment's lifecycleScope and is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch { onClickCoroutine(portfolioOrder)}
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                val intent = Intent(mContext, MainActivity::class.java)
                // These extras make MainActivity open the portfolio tab at portfolioOrder and
                // refresh it.
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
            }
        }
        lifecycleScope.launch { portfolioViewModel.fetchPortfolioList().collect(addStockCollector(callback)) }
    }
}
