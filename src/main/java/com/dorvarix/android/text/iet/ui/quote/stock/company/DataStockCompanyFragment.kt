/*
 * Shows a company data tab for one stock: a header with the code, name, price and change, read
 * from the activity-scoped StockViewModel, plus company background text loaded from a URL on a
 * background task. onViewCreated reads the stock code from the arguments, builds the callbacks,
 * fills the header and then starts the fetch, so the callbacks must exist before the task runs.
 * onResume fills the header again and logs a screen event, so the header shows whatever the shared
 * view model holds each time the tab returns. The follow button either starts the add-to-portfolio
 * flow, which loads the portfolio list, builds a popup and adds the stock to the chosen portfolio,
 * or shows a login prompt when the user is not logged in.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.company

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.StockCompanyInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataStockCompanyFragment : Hilt_DataStockCompanyFragment() {

    private val addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION
    private val companyBackground = Constant.URL_COMPANY_BACKROUND

    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    private lateinit var companyBackgroundCallback: StockCheckAsyncTask.StockCheckAsyncCallback

    /**
     * Scoped to the activity, so the stock info comes from the same instance the host screen
     * fills; portfolioViewModel below is scoped to this fragment alone.
     */
    private val stockViewModel: StockViewModel by activityViewModels()
    internal val portfolioViewModel: PortfolioViewModel by viewModels()
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var loginUtil: LoginUtil

    lateinit var binding: StockCompanyInfoBinding
    /**
     * The default is used only when no "stockCode" argument is present; newInstance and
     * onViewCreated overwrite it.
     */
    var stockCode = "00001"
    /**
     * Example: 1234.5 becomes "1,234.500". The two signed patterns below prefix "+" or "-", so
     * -1.234 becomes "-1.23" and 0.05 becomes "+0.050".
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")
    override fun onResume() {
        super.onResume()
        initStockLayout()

        // The stock code is zero-padded to five digits here, so "5" is logged as "00005". A code
        // that is not numeric throws, and the event is dropped without a sign.
        try {
            firebaseLogUtil.clear()
                    .putString("screen_name", "listing")  //固定
                    .putString("content_type", "article")  //固定
                    .putString("bot_tab", "組合")  //固定
                    .putString("main_tab", "資料")
                    .putString("top_tab", "組合")
                    .putString("stock", String.format("%05d", stockCode.toInt()))
                    .logEvent()

        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StockCompanyInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading from the arguments lets the code survive re-creation of the fragment, since a
        // re-created fragment gets its arguments back but not the field set in newInstance.
        arguments?.getString("stockCode")?.let { stockCode = it }
        preferencesUtils = PreferencesUtils(requireContext())
        initCallback()
        initStockLayout()
        fetch()
    }

    /**
     * Must run before fetch, because the background task is handed companyBackgroundCallback when
     * it starts.
     */
    private fun initCallback() {
        // The callback updates the views only for a non-empty map, so an empty result leaves the
        // layout's default texts in place.
        companyBackgroundCallback = StockCheckAsyncTask.StockCheckAsyncCallback { output ->
            if (output!!.isNotEmpty()) {
                setCompanyData(output)
            }
        }

        stockAsyncTaskCallback = object : StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any?>?, stockCode: String?) {
            }

            // Logs a "track_add" event only when the "sucess" entry reads as true, then hands the
            // response to setDialog as a stock subscription.
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any?>?) {
                if (response != null && response.isNotEmpty()) {
                    // toBoolean is true only for the text "true" in any case, so a missing key,
                    // whose string form is "null", counts as a failure.
                    val addStatus = response["sucess"].toString().toBoolean()
                    if (addStatus) {
                        val firebaseLogHelper = FirebaseLogHelper(requireContext())
                        firebaseLogHelper.putString("screen_name", "stock_quote")
                        firebaseLogHelper.putString("content_type", "data")
                        firebaseLogHelper.putString("stock", stockCode)
                        firebaseLogHelper.putString("stock_track", "stock")
                        firebaseLogHelper.logEvent("track_add")
                    }
                    setDialog(response,true)
                }
            }
        }
    }

    private fun fetch() {
        // An empty code becomes "00000" before it is put into the URL.
        if (stockCode.isEmpty()) stockCode = "00000"
        // The "STOCKCODE" placeholder is replaced with the code as stored, without padding, so "5"
        // stays "5" in the URL.
        val companyBackgroundUrl = companyBackground.replace("STOCKCODE", stockCode)
        StockCheckAsyncTask(companyBackgroundCallback, requireContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, companyBackgroundUrl)
    }

    /**
     * Runs from both onViewCreated and onResume. With no stock info in the shared view model, the
     * whole header is hidden.
     */
    private fun initStockLayout() {
        val stockInfo = stockViewModel.getStockInfo()
        if (stockInfo != null) {
            binding.stockLayout.visibility = View.VISIBLE
            try {
                // Example: code "5" shows as "00005". A parse failure skips the name lookup too,
                // because both sit in the same try.
                binding.stockCode.text = String.format("%05d", Integer.parseInt(stockInfo.code))
                // The name is taken from the first non-null of name, nameChi and nameEng, and is
                // blank when all three are null.
                if (stockInfo.name != null) binding.stockName.text =  stockInfo.name
                else if (stockInfo.nameChi != null) binding.stockName.text =  stockInfo.nameChi
                else if (stockInfo.nameEng != null) binding.stockName.text =  stockInfo.nameEng
                else binding.stockName.text = ""
            } catch (e: java.lang.Exception) { }
            // An empty value or "-" shows "--" instead of a number. The same rule applies to
            // change and percentChange below.
            if (StringUtil.isNotEmpty(stockInfo.nominal) && stockInfo.nominal != "-") {
                binding.stockPrice.text = threeFormat.format(stockInfo.nominal.toString().toDouble())
            } else {
                binding.stockPrice.text = "--"
            }
            if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {
                binding.stockPriceChange.text = percent3Format.format(stockInfo.change.toString().toDouble())
            } else {
                binding.stockPriceChange.text = "--"
            }
            if (StringUtil.isNotEmpty(stockInfo.percentChange) && stockInfo.percentChange != "-") {
                binding.stockPercentChange.text = "(" + percentFormat.format(stockInfo.percentChange.toString().toDouble()) + "%)"
            } else {
                binding.stockPercentChange.text = "--"
            }

            // The listener is set again on each call, and the latest one replaces the earlier one.
            binding.followBtn.setOnClickListener {
                if (loginUtil.isLogin()) {
                    addStock()
                } else {
                    // Offers login, register and understood buttons, with a signature code tied to
                    // the market stock main page.
                    val mAlertDialog = AlertDialogUtil(requireContext(), requireContext().resources.getString(R.string.alert_login_stock_text), true)
                    mAlertDialog.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                    val mAlertButtonList: ArrayList<AlertDialogUtil.AlertButton> = ArrayList<AlertDialogUtil.AlertButton>()
                    mAlertButtonList.add(mAlertDialog.loginButton)
                    mAlertButtonList.add(mAlertDialog.registerButton)
                    mAlertButtonList.add(mAlertDialog.understoodButton)
                    mAlertDialog.setButton(mAlertButtonList)
                    mAlertDialog.showDialog()
                }
            }

            updateStockColor(stockInfo)
        } else
            binding.stockLayout.visibility = View.GONE
    }

    /**
     * Picks one colour for the icon, price, change and percent views from the sign of the change.
     * An empty or "-" change counts as zero, which gives the neutral colour and a blank icon.
     */
    private fun updateStockColor(stockInfo: StockFull) {
        try {
            var chg: Float = 0f
            if (StringUtil.isNotEmpty(stockInfo.change) && stockInfo.change != "-") {
                chg = stockInfo.change.toString().toFloat()
            }

            if (chg > 0) {
                // When the preference matches "Up Red Down Green" in any case, a rise uses
                // plate_down and a fall uses plate_up; any other preference value swaps them.
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_up))
                }
                binding.stockChangeIcon.text = getString(R.string.general_stock_icon_up)
            } else if (chg < 0) {
                if (preferencesUtils.upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_down))
                }
                binding.stockChangeIcon.text = getString(R.string.general_stock_icon_down)
            } else if (chg == 0f) {
                setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_unchange))
                binding.stockChangeIcon.text = ""
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Takes a resolved colour value, not a resource id, so callers pass it through
     * ContextCompat.getColor first.
     */
    private fun setStockColor(id: Int) {
        binding.stockChangeIcon.setTextColor(id)
        binding.stockPrice.setTextColor(id)
        binding.stockPriceChange.setTextColor(id)
        binding.stockPercentChange.setTextColor(id)
    }

    /**
     * The stock flag only chooses which subscription settings screen the edit button opens.
     */
    private fun setDialog(response: Map<String, Any?>, stock: Boolean) {
        val error = response["error"].toString()
        // Success shows a short toast. Anything else shows an alert whose message is the string
        // form of the "error" entry.
        if (response["sucess"].toString().toBoolean()) {
            Toast.makeText(requireContext(), R.string.success_msg, Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.concern_fail)
                    .setMessage(error)
                    .setPositiveButton(R.string.edit) { dialog: DialogInterface, which: Int ->
                        if (stock)
                            startActivity(Intent(activity, SubscribeStockSettingActivity::class.java))
                        else
                            startActivity(Intent(activity, SubscribePlateSettingActivity::class.java))
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int -> }
                    .show()
        }
    }

    /**
     * Each of the four fields is set only when its key is present and its string form is not
     * "null" in any case; otherwise the view keeps its earlier text.
     */
    private fun setCompanyData(response: Map<String, Any>) {
        val viewBinding = binding
        if (response["businessNature"] != null && !response["businessNature"].toString().equals("null", ignoreCase = true)) {
            viewBinding.businessNature.text = response["businessNature"].toString()
        }
        if (response["majorBusiness"] != null && !response["majorBusiness"].toString().equals("null", ignoreCase = true)) {
            viewBinding.majorBusiness.text = response["majorBusiness"].toString()
        }
        if (response["chairmanNameChi"] != null && !response["chairmanNameChi"].toString().equals("null", ignoreCase = true)) {
            viewBinding.chairmanNameChi.text = response["chairmanNameChi"].toString()
        }
        if (response["boardMembersChi"] != null && !response["boardMembersChi"].toString().equals("null", ignoreCase = true)) {
            viewBinding.boardMembersChi.text = response["boardMembersChi"].toString()
        }
    }

    /**
     * Loads the portfolio list and builds the popup from it. The callback object handles the
     * choice, adding the stock to the portfolio at the picked index.
     */
    fun addStock() {
        val onClickCallback = object :PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                lifecycleScope.launch {
                    // The index from the popup is looked up in portfolioViewModel.portfolioList,
                    // so that list must line up with the order the popup was built from.
                    portfolioViewModel.addStock(portfolioViewModel.portfolioList[portfolioOrder].portfolioId, stockCode).collect {
                        when (it) {
                            is Result.Success -> {
                                // On success the popup is told which index succeeded and the
                                // mission list for this stock is requested. On failure the
                                // server's error text is shown as a toast. Error and loading
                                // results do nothing.
                                if (it.data.sucess) {
                                    portfolioPopupUtil.successPopup(portfolioOrder)
                                    portfolioViewModel.getMissionListById(stockCode)
                                }
                                else {
                                    Toast.makeText(requireContext(), it.data.error, Toast.LENGTH_SHORT).show()
                                }
                            }
                            is Result.Error -> {

                            }
                            is Result.Loading -> {

                            }
                        }
                    }
                }
            }

            // Opens MainActivity on the portfolio screen at the chosen tab and asks it to refresh.
            override fun goToPortfolioClick(portfolioOrder: Int) {
                val mIntent = Intent(requireContext(), MainActivity::class.java)
                mIntent.putExtra("mainReplaceType", "portfolioReplace")
                mIntent.putExtra("tabsPosition", portfolioOrder)
                mIntent.putExtra("needToRefresh", true)
                startActivity(mIntent)
            }
        }

        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList().collect {
                when (it) {
                    is Result.Success -> {
                        // Each Success result builds a new popup from the returned list and stores
                        // it in the field that the success path of onClick reads.
                        portfolioPopupUtil =
                            PortfolioPopupUtil(
                                requireContext(),
                                stockCode,
                                onClickCallback,
                                it.data
                            )
                    }
                    is Result.Loading -> {

                    }
                    is Result.Error -> {

                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets the code both on the field and in the arguments, and onViewCreated reads it back
         * from the arguments. The context parameter is not used here.
         */
        @JvmStatic
        fun newInstance(mContext: Context, stockCode: String): DataStockCompanyFragment {
            val dataStockCompanyFragment = DataStockCompanyFragment()
            dataStockCompanyFragment.stockCode = stockCode
            dataStockCompanyFragment.arguments = Bundle().apply { putString("stockCode", stockCode) }
            return dataStockCompanyFragment
        }
    }
}
