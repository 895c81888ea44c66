/*
 * Shows one stock's price header and a paged table of its holding records, and lets the user add
 * the stock to a portfolio. The stock code comes from newInstance or the arguments bundle. It is
 * padded to five digits and used to request rows 1 to 20 from DataStockHolderViewModel. The
 * observers fill a StockHoldingAdapter, and each "more" tap fetches the next twenty rows and
 * appends them. The header reads the StockFull held by the activity-scoped StockViewModel, and the
 * follow button either asks the user to log in or builds a PortfolioPopupUtil whose clicks add the
 * stock through PortfolioViewModel.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.text.iet.adapter.stock.StockHoldingAdapter
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentStockHolderBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataStockHolderFragment : Hilt_DataStockHolderFragment() {
    @Inject
    lateinit var loginUtil: LoginUtil
    /**
     * Looked up in the host activity's layout in onViewCreated, so the host must contain
     * stock_activity_concernDialog as a RelativeLayout or the cast fails.
     */
    private lateinit var dialogLayout: RelativeLayout
    val TAG = "DataStockHolderFragment"
    internal lateinit var mContext: Context
    /**
     * Set directly by newInstance; when the fragment is recreated without it, onCreateView reads
     * it back from the "stockCode" argument.
     */
    internal lateinit var stockCode: String
    lateinit var binding: FragmentStockHolderBinding
    private lateinit var stockHoldingAdapter: StockHoldingAdapter
    private lateinit var stockAsyncTaskCallback:  StockAlertAsyncTask.StockAlertAsyncTaskCallback

    /**
     * Three-decimal price format with grouping, e.g. 12.5 becomes "12.500".
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    /**
     * Always carries a sign: 1.5 gives "+1.50", -0.42 gives "-0.42", and 0 takes the positive
     * pattern, "+0.00".
     */
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")
    private val addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION

    /**
     * Assigned only when the portfolio list fetch in addStock succeeds; onClickPortfolioOrder
     * reads it, so a popup click relies on that assignment having happened.
     */
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    private var stockHoldingUrl: String? = null
    private lateinit var preferencesUtils: PreferencesUtils

    /**
     * Inclusive window of holding rows sent to the view model, twenty rows wide; the "more" button
     * moves both bounds by 20.
     */
    private var start = 1
    private var end = 20

    //for Google Analytics
    private var ga_stockCode: String = ""

    /**
     * Shared with the host activity, so the header shows whatever StockFull the activity has
     * already stored there.
     */
    private val stockViewModel: StockViewModel by activityViewModels()
    private val dataStockHolderViewModel: DataStockHolderViewModel by viewModels()
    /**
     * Scoped to this fragment, so the portfolio list it holds lives only as long as the fragment.
     */
    internal val portfolioViewModel: PortfolioViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preferencesUtils = PreferencesUtils(requireContext())
        // Each field is filled only when newInstance has not already set it.
        if (!this::mContext.isInitialized) mContext = requireContext()
        if (!this::stockCode.isInitialized) stockCode = arguments?.getString("stockCode") ?: ""
        binding = FragmentStockHolderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogLayout = requireActivity().findViewById(R.id.stock_activity_concernDialog) as RelativeLayout


        // Expects a numeric code: "5" becomes "00005". An empty code skips formatting and leaves
        // ga_stockCode empty for the requests below.
        if(!stockCode.equals("", ignoreCase = true)) { ga_stockCode = String.format("%05d", stockCode.toInt()) }

        // Starts the first-page request (rows 1 to 20) before the observers exist; its result is
        // handled by the stockHolding observer registered in initObserver.
        dataStockHolderViewModel.getStockHolding(ga_stockCode, start, end)
        initCallBack()
        initStockLayout()
        initObserver()
        initListener()
    }

    private fun initObserver() {
        //Observe responseBody of stockHolding
        dataStockHolderViewModel.stockHolding.observe(viewLifecycleOwner) { responseBody ->
            binding.apply {
                // The first-page observer always hides text32, whether or not rows arrived.
                stockInfoHoldingChange.text32.visibility = View.GONE

                if (responseBody.isNotEmpty()) {
                    stockInfoHoldingChange.root.visibility = View.VISIBLE
                    // A page shorter than the 20-row window means there is nothing further, so the
                    // more button is hidden; with exactly 20 rows it keeps its layout visibility.
                    if (responseBody.size < 20)
                        stockInfoHoldingChange.moreBtn.visibility = View.GONE
                    stockInfoHoldingChange.stockHolding.layoutManager = LinearLayoutManager(mContext)
                    // Each first-page result replaces the adapter, and later pages are appended to
                    // this instance.
                    stockHoldingAdapter = StockHoldingAdapter(mContext, responseBody as ArrayList<StockHolding>)
                    stockInfoHoldingChange.stockHolding.adapter = stockHoldingAdapter
                } else {
                    // With no rows, only the table header stays visible so the section reads as an
                    // empty table.
                    stockInfoHoldingChange.stockHolding.visibility = View.GONE
                    stockInfoHoldingChange.stockHoldingHeader.visibility = View.VISIBLE //show table's header
                    stockInfoHoldingChange.moreBtn.visibility = View.GONE //hide MoreButton
                }
            }
        }

        //Observe responseBody of moreStockHolding
        dataStockHolderViewModel.moreStockHolding.observe(viewLifecycleOwner) { responseBody ->
            binding.apply {
                // The catch also hides the button when the body is null or no adapter has been
                // built yet, since appendData needs the first-page adapter.
                try {
                    if (responseBody!!.isNotEmpty()) {
                        stockHoldingAdapter.appendData(responseBody as ArrayList<StockHolding>)
                        stockHoldingAdapter.notifyDataSetChanged()
                        stockInfoHoldingChange.moreBtn.visibility = View.VISIBLE
                    } else
                        stockInfoHoldingChange.moreBtn.visibility = View.GONE
                } catch (exception: Exception) {
                    stockInfoHoldingChange.moreBtn.visibility = View.GONE
                }
            }
        }
    }

    private fun initListener() {
        binding.stockInfoHoldingChange.moreBtn.setOnClickListener {
            // Bounds move before the request, so the first tap asks for rows 21 to 40 and the
            // second for 41 to 60.
            start += 20
            end += 20
            dataStockHolderViewModel.getMoreStockHolding(ga_stockCode, start, end)
            // Each tap also logs an "eq_tap" event tagged with the padded stock code.
            val firebaseLogHelper = FirebaseLogHelper(context)
            firebaseLogHelper.putString("screen_name", "stock_quote")
            firebaseLogHelper.putString("content_type", "data")
            firebaseLogHelper.putString("stock", ga_stockCode)
            firebaseLogHelper.logEvent("eq_tap")
        }
    }

    //Update the UI about price, changePrice, percentChange
    private fun initStockLayout() {
        Log.d(TAG, "test stockViewModel.getStockInfo():${stockViewModel.getStockInfo()}")

        // With no stock info stored in the shared view model, the whole header is hidden by the
        // run branch below.
        stockViewModel.getStockInfo()?.let { stockInfo ->
            binding.apply {
                stockLayout.visibility = View.VISIBLE
                try {
                    // Inside binding.apply, stockCode resolves to the binding's view, not the
                    // fragment's String field. A failure here is swallowed and leaves the code and
                    // name views as laid out.
                    stockCode.text = String.format("%05d", stockInfo.code.toInt())
                    // The name falls back from name to nameChi to nameEng, then to an empty text.
                    stockName.text = stockInfo.name ?: stockInfo.nameChi ?: stockInfo.nameEng ?: ""
                } catch (e: Exception) {
                }

                //Price
                if(StringUtil.isNotEmpty(stockInfo.nominal) && stockInfo.nominal != "-"){
                    // A value of "-" or an empty one shows "--" instead; e.g. nominal "8.2" shows
                    // "8.200".
                    stockPrice.text = threeFormat.format(stockInfo.nominal.toString().toDouble())
                }else{
                    stockPrice.text = "--"
                }

                //PriceChange
                if(StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-"){
                    // Change "0.25" shows "+0.250" and "-0.1" shows "-0.100".
                    stockPriceChange.text = percent3Format.format(stockInfo.change.toString().toDouble())
                }else{
                    stockPriceChange.text = "--"
                }

                //PercentChange
                if(StringUtil.isNotEmpty(stockInfo.percentChange) && stockInfo.percentChange != "-"){
                    // Wrapped in brackets with a percent sign, e.g. "1.5" becomes "(+1.50%)".
                    stockPercentChange.text = "(${percentFormat.format(stockInfo.percentChange.toString().toDouble())}%)"
                }else{
                    stockPercentChange.text = "--"
                }

                followBtn.setOnClickListener {
                    // Logged-out users get a dialog offering login, register and understood
                    // buttons instead of the portfolio popup.
                    if (loginUtil.isLogin()) {
                        addStock()
                    } else {
                        val alert =
                            AlertDialogUtil(
                                requireContext(),
                                requireContext().resources.getString(R.string.alert_login_stock_text),
                                true
                            )
                        alert.setSignCode(SignatureCode.MarketStockMainPage.signCode)

                        val alertbutton = ArrayList<AlertDialogUtil.AlertButton>()
                        alertbutton.add(alert.loginButton)
                        alertbutton.add(alert.registerButton)
                        alertbutton.add(alert.understoodButton)
                        alert.setButton(alertbutton)
                        alert.showDialog()
                    }
                }

                // Colouring runs last so all three value views already hold their text.
                updateStockColor(stockInfo)
            }
        } ?: run { binding.stockLayout.visibility = View.GONE }
    }

    //Update the color of stock's price, prctChg and chg  according to the stock value
    private fun updateStockColor(stockInfo: StockFull) {
        try {
            // A missing or "-" change counts as zero and takes the unchanged colour.
            val stockChange = if(StringUtil.isNotEmpty(stockInfo.change) && !stockInfo.change.equals("-")) stockInfo.change.toString().toFloat() else 0f
            when {
                stockChange > 0.0f -> {
                    // When the stored preference equals "Up Red Down Green" (case ignored), a rise
                    // uses plate_down; otherwise it uses plate_up. The falling branch swaps the
                    // two.
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                    } else {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                    }
                    binding.stockChangeIcon.text = getString(R.string.general_stock_icon_up)
                }
                stockChange < 0.0f -> {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                    } else {
                        setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                    }
                    binding.stockChangeIcon.text = getString(R.string.general_stock_icon_down)
                }
                stockChange == 0.0f -> {
                    setStockColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.plate_unchange
                        )
                    )
                    // No arrow is shown for an unchanged price.
                    binding.stockChangeIcon.text = ""
                }
            }
        } catch (exception: Exception) {
        }
    }

    //Set the stock's view text with the same color
    private fun setStockColor(color: Int) {
        binding.apply {
            stockChangeIcon.setTextColor(color)
            stockPrice.setTextColor(color)
            stockPriceChange.setTextColor(color)
            stockPercentChange.setTextColor(color)
        }
    }

    fun initCallBack(){
        // Builds the callback and stores it in stockAsyncTaskCallback; only the single-argument
        // response method does any work, and the overload with a target ignores its input.
        stockAsyncTaskCallback =  object : StockAlertAsyncTask.StockAlertAsyncTaskCallback{
            override fun sockAlertAsyncTaskResponse(response: MutableMap<String, Any>?) {
                if (!response.isNullOrEmpty()) {
                    // The key is read as spelled in the code; toBoolean is true only for the text
                    // "true", ignoring case, so a missing key counts as failure.
                    val success = response["sucess"].toString().toBoolean()
                    if(success) {
                        // A successful add logs "track_add" with the fragment's unpadded
                        // stockCode, then shows the same toast that setDialog gives for success.
                        val firebaseLogHelper = FirebaseLogHelper(requireContext())
                            firebaseLogHelper.putString("screen_name", "stock_quote")
                            firebaseLogHelper.putString("content_type", "data")
                            firebaseLogHelper.putString("stock", stockCode)
                            firebaseLogHelper.putString("stock_track", "stock")
                            firebaseLogHelper.logEvent("track_add")
                    }
                    setDialog(response, true)
                }
            }

            override fun sockAlertAsyncTaskResponse(response: MutableMap<String, Any>?, target: String?) {
            }

        }
    }

    private fun setDialog(response: Map<String, Any>, stock: Boolean) {
        val error = response["error"].toString()
        // The same "sucess" flag decides between the failure dialog and the success toast.
        if (!response["sucess"].toString().toBoolean()) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.concern_fail)
                .setMessage(error)
                .setPositiveButton(R.string.edit) { _, _ ->
                    if (stock) {
                        startActivity(Intent(activity, SubscribeStockSettingActivity::class.java))
                    } else {
                        startActivity(Intent(activity, SubscribePlateSettingActivity::class.java))
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
        } else {
            Toast.makeText(requireContext(), R.string.success_msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adds the stock to the portfolio picked in the popup: a stock added shows the popup's success
     * note and asks for the stock's missions, a stock refused shows the reason.
     */
    private suspend fun onClickPortfolioOrder(fragment: DataStockHolderFragment, portfolioOrder: Int) {
        // portfolioOrder indexes portfolioList directly, so it must be within the list's current
        // range. Results other than Result.Success are ignored.
        fragment.portfolioViewModel.addStock(
            fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
            fragment.stockCode
        ).collect { result ->
            if (result is Result.Success) {
                if (result.data.sucess) {
                    fragment.portfolioPopupUtil.successPopup(portfolioOrder)
                    // After a successful add, the stock's missions are requested so the portfolio
                    // view model holds them.
                    fragment.portfolioViewModel.getMissionListById(fragment.stockCode)
                } else {
                    Toast.makeText(fragment.mContext, result.data.error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun addStock() {
        val onClickCallback: PortfolioPopupUtil.OnClickCallback = object : PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                // The add runs in a coroutine on the fragment's lifecycleScope, because
                // onClickPortfolioOrder is a suspend function.
                lifecycleScope.launch {
                    onClickPortfolioOrder(this@DataStockHolderFragment, portfolioOrder)
                }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                val intent =
                    Intent(mContext, MainActivity::class.java)
                // These extras ask MainActivity to show the portfolio screen at the tab of the
                // chosen portfolio and to refresh it.
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
            }
        }

        lifecycleScope.launch {
            // Each Result.Success emission builds a new PortfolioPopupUtil from the fetched list;
            // errors and any other results leave the existing popup unchanged.
            portfolioViewModel.fetchPortfolioList().collect {
                when(it) {
                    is Result.Success -> {
                        portfolioPopupUtil = PortfolioPopupUtil(mContext, stockCode,onClickCallback,  it.data )
                    }
                    is Result.Error -> { }
                    else -> {}
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mContext: Context, stockCode: String) =
            DataStockHolderFragment().apply {
                // These fields are set directly; after recreation only the arguments bundle below
                // remains, which onCreateView reads back.
                this.mContext = mContext
                this.stockCode = stockCode
                arguments = Bundle().apply { putString("stockCode", stockCode) }
            }
    }
}
