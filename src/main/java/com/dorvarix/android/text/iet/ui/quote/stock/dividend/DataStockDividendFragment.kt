/*
 * Shows a stock's dividend record as a list under a header with the stock's price, change and
 * percent change, and lets a logged-in user add the stock to a portfolio. When the view is
 * created, the header is filled from the stock held by the activity-shared StockViewModel. The
 * dividend record is then requested with requireUrl and stockCode, and its observed value fills a
 * RecyclerView. The follow button leads to addStock, which reads the portfolio list and builds a
 * PortfolioPopupUtil; clicks in that popup run handlePortfolioClick. stockCode, requireUrl and
 * mContext are set by newInstance, or restored in onCreateView when the fragment is created
 * without it.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.dividend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentStockDividendBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataStockDividendFragment : Hilt_DataStockDividendFragment() {
    val TAG = "DataStockDividendFragm"
    lateinit var binding: FragmentStockDividendBinding
    /**
     * Both are replaced with new objects each time a non-empty dividend record arrives.
     */
    private var dividendRecyclerView: RecyclerView? = null
    private var dataStockDividendAdapter: DataStockDividendAdapter? = null

    /**
     * Empty means not yet set; onCreateView then reads it from the arguments.
     */
    private var requireUrl: String = ""
    private lateinit var stockCode: String
    private lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var loginUtil: LoginUtil
    private lateinit var mContext: Context
    /**
     * Assigned only in portfolioListCollector; handlePortfolioClick reads it, so it must run after
     * that collector has succeeded or the lateinit access throws.
     */
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    /**
     * For example, 1234.5 gives "1,234.500".
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    /**
     * The explicit negative pattern keeps the sign on both sides: 1.234 gives "+1.23" and -0.5
     * gives "-0.50".
     */
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    /**
     * For example, 0.05 gives "+0.050".
     */
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")


    companion object {
        @JvmStatic
        fun newInstance(mContext: Context,stockCode:String,requireUrl:String) = DataStockDividendFragment().apply {
            this.mContext = mContext
            this.stockCode = stockCode
            this.requireUrl = requireUrl
            arguments = Bundle().apply { putString("stockCode", stockCode); putString("requireUrl", requireUrl) }
        }
    }

    private val stockViewModel: StockViewModel by activityViewModels()
    internal val portfolioViewModel: PortfolioViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be created before updateStockColor, which reads its colour preference.
        preferencesUtils = PreferencesUtils(requireContext())
        if (!this::mContext.isInitialized) mContext = requireContext()
        if (!this::stockCode.isInitialized) stockCode = arguments?.getString("stockCode") ?: ""
        if (requireUrl.isEmpty()) requireUrl = arguments?.getString("requireUrl") ?: ""
        // Uses the fragment's own layoutInflater rather than the inflater parameter.
        binding = FragmentStockDividendBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "test DataStockDividendFragment stockCode: $stockCode")
        Log.d(TAG, "test requireUrl: $requireUrl")
        //StockLayout
        initStockLayout()
        // The request is sent before the observer is attached; the observer still receives the
        // value the shared view model holds, which can include an earlier record.
        stockViewModel.getStockDividendRecord(requireUrl,stockCode)
        initObserver()
    }

    private fun initObserver() {
        // Null records are skipped, and an empty content list leaves whatever the list showed
        // before.
        stockViewModel.dividendRecord.observe(viewLifecycleOwner) { dividendRecord ->
            if (dividendRecord == null) return@observe
            Log.d(TAG, "test dividendRecord:${dividendRecord.data.chart.content}")
            if(dividendRecord.data.chart.content.isNotEmpty()) {
                dividendRecyclerView = requireView().findViewById(R.id.dividend_recyclerview)
                dataStockDividendAdapter = DataStockDividendAdapter()
                dataStockDividendAdapter?.submitList(dividendRecord.data.chart.content)
                dividendRecyclerView?.layoutManager = LinearLayoutManager(mContext)
                dividendRecyclerView?.adapter = dataStockDividendAdapter
            }
        }
    }
    private fun initStockLayout(){
        Log.d(TAG,"test stockViewModel.getStockInfo():${stockViewModel.getStockInfo()}")
        // With no stock the header is hidden and the follow button gets no listener.
        val stock = stockViewModel.getStockInfo()
        if(stock != null){
            binding.stockLayout.visibility =View.VISIBLE
            try{
                // Pads the code to five digits, so "5" shows as "00005"; a code that is not
                // numeric throws here, and the catch then also skips setting the name.
                binding.stockCode.text = "%05d".format(stock.code.toInt())
                // Falls back from name to nameChi to nameEng, then to an empty string.
                binding.stockName.text = stock.name ?: stock.nameChi ?: stock.nameEng ?: ""
            }catch(e: Exception){

            }
            // An empty value or "-" shows "--" instead of a number.
            if(StringUtil.isNotEmpty(stock.nominal) && stock.nominal != "-") {
                binding.stockPrice.text = threeFormat.format(
                    stock.nominal.toString().toDouble()
                )
            }else{
                binding.stockPrice.text = "--"
            }
            if(StringUtil.isNotEmpty(stock.change) && stock.change != "-") {
                binding.stockPriceChange.text = percent3Format.format(
                    stock.change.toString().toDouble()
                )
            }else{
                binding.stockPriceChange.text = "--"
            }
            if(StringUtil.isNotEmpty(stock.percentChange) && stock.percentChange != "-") {
                // For example, "2.5" shows as "(+2.50%)".
                binding.stockPercentChange.text = "(" + percentFormat.format(
                    stock.percentChange.toString().toDouble()
                ) + "%)"
            }else{
                binding.stockPercentChange.text = "--"
            }



            // Login is checked at click time, so a login made after the view opened is taken into
            // account.
            binding.followBtn.setOnClickListener {
                if(loginUtil.isLogin()){
                    addStock()
                }else{
                    // Not logged in: a dialog offers the login, register and understood buttons,
                    // tagged with the market stock page sign code.
                    val alertUtil = AlertDialogUtil(
                        requireContext(),
                        requireContext().resources.getString(R.string.alert_login_stock_text),
                        true
                    )
                    alertUtil.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                    alertUtil.setButton(ArrayList<AlertDialogUtil.AlertButton>().apply {
                        add(alertUtil.loginButton)
                        add(alertUtil.registerButton)
                        add(alertUtil.understoodButton)
                    })
                    alertUtil.showDialog()
                }
            }
            // Runs after the texts are set, so the colour applies to the values just shown.
            updateStockColor(stock)
        }else{
            binding.stockLayout.visibility =View.GONE
        }
    }
    // Colors the price fields by the sign of the change, following the up/down colour preference
    private fun updateStockColor(stock: StockFull) {
        try {
            // An empty change or "-" counts as zero, which takes the unchanged colour and clears
            // the icon.
            val fChange = if(StringUtil.isNotEmpty(stock.change) && stock.change != "-") {
                stock.change.toString().toFloat()
            } else 0.00F
            if (fChange > 0) {
                // The preference compare ignores case. A positive change with this preference
                // takes plate_down, otherwise plate_up; the negative branch uses the reverse.
                if(preferencesUtils.upDownColor.equals("Up Red Down Green",true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                }
                binding.stockChangeIcon.text = this.getString(R.string.general_stock_icon_up)
            } else if (fChange < 0) {
                if(preferencesUtils.upDownColor.equals("Up Red Down Green",true)) {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(mContext, R.color.plate_down))
                }
                binding.stockChangeIcon.text = this.getString(R.string.general_stock_icon_down)
            } else if (fChange == 0.00f) {
                setStockColor(ContextCompat.getColor(mContext, R.color.plate_unchange))
                binding.stockChangeIcon.text = ""
            }
        }catch (e: java.lang.Exception) {

        }
    }
    /**
     * The icon and all three price texts always share one colour.
     */
    private fun setStockColor(color:Int){
        binding.stockChangeIcon.setTextColor(color)
        binding.stockPrice.setTextColor(color)
        binding.stockPriceChange.setTextColor(color)
        binding.stockPercentChange.setTextColor(color)
    }
    /**
     * Adds the stock to the portfolio picked in the popup: a stock added shows the popup's success
     * note and asks for the stock's missions, a stock refused shows the reason.
     */
    private suspend fun handlePortfolioClick(fragment: DataStockDividendFragment, portfolioOrder: Int) {
        // portfolioOrder indexes portfolioList, so it must fall within the list the view model
        // currently holds.
        fragment.portfolioViewModel.addStock(
            fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
            fragment.stockCode
        ).collect { result ->
            if (result is Result.Success) {
                // Results other than Success are ignored; a refused add shows the server's error
                // text as a toast.
                if (result.data.sucess) {
                    fragment.portfolioPopupUtil.successPopup(portfolioOrder)
                    // After a successful add, the missions for this stock are requested.
                    fragment.portfolioViewModel.getMissionListById(fragment.stockCode)
                } else {
                    Toast.makeText(fragment.requireContext(), result.data.error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the portfolio popup from the portfolios once they are read.
     */
    private fun portfolioListCollector(
        fragment: DataStockDividendFragment,
        callback: PortfolioPopupUtil.OnClickCallback,
    ) = FlowCollector<Result<List<Portfolio>>> { result ->
        if (result is Result.Success) {
            // Each successful emission replaces the popup util with one built from the newest
            // portfolio list.
            fragment.portfolioPopupUtil = PortfolioPopupUtil(fragment.mContext, fragment.stockCode, callback, result.data)
        }
    }

    /**
     * Reads the portfolio list and builds the popup around a callback. Picking a portfolio adds
     * the stock to it, and going to a portfolio opens MainActivity on that portfolio's tab with a
     * refresh request.
     */
    fun addStock() {
        val callback = object : PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                // Runs in the fragment's lifecycleScope, so the add is cancelled if the fragment
                // is destroyed.
                lifecycleScope.launch {
                    handlePortfolioClick(this@DataStockDividendFragment, portfolioOrder)
                }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                val intent = Intent(mContext, MainActivity::class.java)
                // These extras tell MainActivity to show the portfolio screen at tab
                // portfolioOrder and refresh it.
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
            }
        }

        // A new fetch runs on every follow click, so each click builds a fresh popup.
        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList()
                .collect(portfolioListCollector(this@DataStockDividendFragment, callback))
        }
    }

}
