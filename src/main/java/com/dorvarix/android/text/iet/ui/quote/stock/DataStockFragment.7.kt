package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.database.LastStockWriteAsyncTask
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var mContext: Context

    lateinit var stockCode: String

    private var sectorId: String? = null
    private var sectorName: String? = null

    private var realTimeString: String? = null

    private var fromSearch = false

    private lateinit var addStockRelationUrl: String
    private lateinit var addSectorRelationUrl: String
    private lateinit var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback
    private lateinit var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback

    private lateinit var stockQuoteViewCreator: StockQuoteViewCreator

    private var ga_stockCode: String? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Everything here runs inside one outer try that discards its exception, so a throw at any
     * step silently skips every later step. If dataStockCallBack is still unassigned, the very
     * first call throws and nothing below runs.
     */
    private fun setStockData(data1: ContentStockInfoNested) {
        try {
            dataStockCallBack.refreshTabs(data1.badge)

            // This inner try keeps a failure in name or header setup from stopping the quote view
            // wiring that follows.
            try {
                // Name fallback order is name, traditional Chinese, simplified Chinese, English,
                // then "" when all are null.
                stockViewModel.stockName =
                    when {
                        data1.name != null -> {
                            data1.name
                        }
                        data1.traditionalChiName != null -> {
                            data1.traditionalChiName
                        }
                        data1.simplifiedChiName != null -> {
                            data1.simplifiedChiName
                        }
                        data1.engName != null -> {
                            data1.engName
                        }
                        else -> ""
                    }
                stockViewModel.setStockSearchDisplayModel(
                    stockViewModel.stockName,
                    String.format("%05d", stockCode.toInt())
                )

                initStockHeaderLayout(data1)
            } catch (e: Exception) {
            }

            stockQuoteViewCreator.setStockQuoteViewCallback(object : StockQuoteViewCreator.StockQuoteViewCallback {
                override fun onToggleStockMain(isShowMore: Boolean, stockCode: String) {
                    toggleStockMain(isShowMore)
                }

                override fun onStockCodeClick(stockCode: String) {
                    val intent = Intent(activity, SearchActivity::class.java)
                    intent.putExtra("searchType", "stock")
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }

                override fun onStockPlateClick(sectorId: String, sectorName: String, stockCode: String) {
                    // Firebase
                    val log = FirebaseLogHelper(mContext)
                    log.putString("screen_name", "stock_quote")
                    log.putString("content_type", "data")
                    log.putString("main_tab", "\u500b\u80a1")
                    log.putString("sub_tab", "\u5831\u50f9")
                    log.putString("bot_tab", "\u5831\u50f9")
                    // This runs on click, after setStockData has returned, so none of its try
                    // blocks cover it. stockCode must parse as an Int here.
                    log.putString("stock", String.format("%05d", stockCode.toInt()))
                    log.putString("quote_disp", getQuoteDisp())
                    log.putString("rsi_disp", getRSIDisp())
                    log.logEvent("quote_plate")

                    val intent = Intent(mContext, DataPlateStockActivity::class.java)
                    intent.putExtra("sectorId", sectorId)
                    intent.putExtra("plateName", sectorName)

                    // Both activities here are started with request code 0, so their results
                    // cannot be told apart by request code.
                    startActivityForResult(intent, 0)
                }

                override fun onIndexIconClick(priceLayout: ConstraintLayout, type: StockQuoteViewCreator.IndexIconType) {
                    setPopupView()
                    indexListPopupWindow.showAsDropDown(priceLayout)

                    // Firebase log
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "portfo")
                    firebaseLogUtil.putString("content_type", "data")
                    firebaseLogUtil.putString("top_tab", "\u7d44\u5408")
                    firebaseLogUtil.putString("main_tab", "\u5831\u50f9")
                    firebaseLogUtil.putString("sub_tab", "\u5831\u50f9")
                    firebaseLogUtil.putString("stock", FormatUtil.formatStockCode(stockCode))

                    when (type) {
                        StockQuoteViewCreator.IndexIconType.HSI -> {
                            firebaseLogUtil.putString("tap_element", "\u6052\u751f\u6307\u6578")
                            firebaseLogUtil.putString("event_id", "4767")
                        }
                        StockQuoteViewCreator.IndexIconType.TECH -> {
                            firebaseLogUtil.putString("tap_element", "\u79d1\u6280\u6307\u6578")
                            firebaseLogUtil.putString("event_id", "4768")
                        }
                        else -> {
                        }
                    }
                    firebaseLogUtil.logEvent("index_icon_tap")
                }

                override fun onShorSellClick() {
                    toShortSellTab()
                }

                override fun onShareBtnClick() {
                    // Launched in lifecycleScope so the work is cancelled when the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch {
                        shareStockAction(this@DataStockFragment)
                    }
                }

                override fun onAddToStockBtnClick() {
                    addStock()
                }

                // These views are found in the host activity's layout, not in this fragment's
                // view. setOnClickListener replaces the previous listener, so opening the dialog
                // again does not stack handlers.
                override fun onMoreActionBtnClick() {
                    val moreActionDialog: RelativeLayout = requireActivity()
                        .findViewById(R.id.more_action_dialog_layout)
                    moreActionDialog.visibility = View.VISIBLE

                    val cancelBtn: LinearLayout = requireActivity()
                        .findViewById(R.id.dialog_cancel_btn)
                    cancelBtn.setOnClickListener {
                        moreActionDialog.visibility = View.GONE
                    }

                    val addAlertBtn: LinearLayout = requireActivity().findViewById(R.id.ll_stock_alert)
                    addAlertBtn.setOnClickListener {
                        val isLogin: Boolean = loginUtil.isLogin()
                        // Setting an alert needs a logged-in user. Otherwise a dialog offers
                        // login, register or dismiss.
                        if (isLogin) {
                            val intent = Intent(mContext, NewStockSettingActivity::class.java)
                            intent.putExtra(
                                "KEY_STOCK_SETTING_TYPE",
                                StockSettingFragment.Companion.StockSettingType.ALERT as Serializable
                            )
                            intent.putExtra("stockId", stockCode)
                            startActivityForResult(intent, 0)
                        } else {
                            val alert = AlertDialogUtil(
                                mContext,
                                mContext.getString(R.string.alert_login_stock_text),
                                true
                            )
                            alert.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                            val list = ArrayList<AlertDialogUtil.AlertButton>()
                            list.add(alert.loginButton)
                            list.add(alert.registerButton)
                            list.add(alert.understoodButton)
                            alert.setButton(list)
                            alert.showDialog()
                        }
                    }

                    val addStockBtn: LinearLayout = requireActivity().findViewById(R.id.ll_follow_stock)
                    addStockBtn.setOnClickListener {
                        moreActionDialog.visibility = View.GONE
                        val task = StockAlertAsyncTask(stockAsyncTaskCallback, mContext)
                        // THREAD_POOL_EXECUTOR lets this run in parallel instead of queuing behind
                        // other AsyncTasks on the default serial executor. The placeholders are
                        // swapped by literal text replacement, with the stock id padded to five
                        // digits.
                        task.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            addStockRelationUrl
                                .replace("STOCKID", String.format("%05d", stockCode.toInt()))
                                .replace("USERID", LoginUtils.getUserId())
                                .replace("DEVICEID", SystemUtils.getUUID(mContext))
                                .replace("TOKEN", LoginUtils.getToken())
                        )
                    }

                    val addSectorBtn: LinearLayout = requireActivity().findViewById(R.id.ll_follow_sector)

                    addSectorBtn.setOnClickListener {
                        moreActionDialog.visibility = View.GONE

                        // sectorId is checked to be non-empty here, so the !! below cannot see
                        // null.
                        if (sectorId.isNullOrEmpty()) {
                            Toast.makeText(mContext, R.string.no_sector, Toast.LENGTH_SHORT).show()
                        } else {
                            val task = StockAlertAsyncTask(sectorAsyncTaskCallback, mContext)
                            task.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR,
                                addSectorRelationUrl
                                    .replace("SECTORID", sectorId!!)
                                    .replace("USERID", LoginUtils.getUserId())
                                    .replace("DEVICEID", SystemUtils.getUUID(mContext))
                                    .replace("TOKEN", LoginUtils.getToken())
                            )
                        }
                    }
                }
            })
            stockQuoteViewCreator.setStockData(data1)
            stockQuoteViewCreator.setIndexList()
            stockViewModel.getIndexListData(data1, requireContext())
            // ga_stockCode changes only for a positive code, e.g. 5 becomes "00005". For a null or
            // non-positive code it keeps its previous value.
            if (data1.code != null && data1.code > 0) {
                ga_stockCode = String.format("%05d", data1.code)
            }

            // Write last stock function
            if (fromSearch) {
                val lastStockWriteAsyncTask = LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback { }
                LastStockWriteAsyncTask(
                    lastStockWriteAsyncTask,
                    mContext,
                    data1.name
                        ?: data1.traditionalChiName ?: data1.simplifiedChiName ?: data1.engName ?: "",
                    data1.code.toString()
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }


            // Appends a time zone label, e.g. "16:08" becomes "16:08 HKT".
            realTimeString = data1.sehkTime + " HKT"
            // Save viewed history
            try {
                // This has its own try so that a failure here is printed instead of being
                // swallowed by the outer catch.
                saveViewedStock(
                    requireContext(),
                    data1.name ?: "",
                    data1.code.toString(),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Nothing is written when either value is empty. Because the caller passes "" for a null name,
     * a stock without data1.name is never saved here.
     */
    private fun saveViewedStock(context: Context, stockName: String, stockCodeStr: String) {
        if (stockName.isEmpty() || stockCodeStr.isEmpty())
            return
        val lastStockWriteAsynctaskCallback = LastStockWriteAsyncTask.LastStockWriteAsynctaskCallback { }
        LastStockWriteAsyncTask(
            lastStockWriteAsynctaskCallback,
            context,
            stockName,
            stockCodeStr
        )
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * refreshTabs is called first in setStockData, with a badge that may be null.
     */
    interface DataStockCallBack {
        fun refreshTabs(badge: StockBadge?)
        fun stockFinReportOnMoreClick()
    }
    private lateinit var dataStockCallBack: DataStockCallBack

}
