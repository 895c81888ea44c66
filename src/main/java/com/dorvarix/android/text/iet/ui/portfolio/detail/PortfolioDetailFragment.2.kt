package com.dorvarix.android.text.iet.ui.portfolio.detail

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.PortfolioStockAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockAdapterCallBack
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockViewHolderCallback
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils
import com.dorvarix.android.text.iet.widget.dialog.PortfolioMoreMenuDialog
import com.dorvarix.android.text.iet.widget.tooltips.Tooltips
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the stocks of one portfolio and routes row taps, row buttons and the more-menu dialog to
 * settings, quote and management screens. Each route also sends analytics events.
 */
@AndroidEntryPoint
class PortfolioDetailFragment() :
    BaseFragment() {
    /**
     * Must be assigned before any callback that opens a dialog or a screen runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    lateinit var binding: PortfolioDetailFragmentBinding
    private var portfolioStockAdapter: PortfolioStockAdapter? = null

    /**
     * Returns null until the adapter has been assigned.
     */
    fun getPortfolioStockAdapter(): PortfolioStockAdapter? {
        return portfolioStockAdapter
    }

    var portfolioId: Int? = null
    var portfolioPreferences: PortfolioPreferences? = null

    var mParentFragment: PortfolioFragment? = null

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same
     * PortfolioViewModel instance.
     */
    private val viewModel: PortfolioViewModel by activityViewModels()

    private var addStockButtonView: View? = null

    private var moreMenuButtonPositionView: View? = null

    var showAddStockTips: Boolean = true
    var showMoreMenuTips: Boolean = true

    val tooltipsType = TooltipsUtil.TooltipsType.PORTFOLIO

    private var isDeepLinkFirebase: String = "isDeepLinkFirebase"

    var showNextTooltips: Boolean = false

    private val tooltipsCallBack =
        object : Tooltips.TooltipsCallBack {
            override fun onDismissTooltips() {
                // The flag is set before the next call, so it is already true when the second
                // tooltip is requested.
                showNextTooltips = true

                showSecondTooltips()
            }
        }

    private val stockViewHolderCallback =
        object : PortfolioStockViewHolderCallback() {
            override fun onShowChangesTypeChanged() {
                // Toggle between absolute and percentage change display
                if (preferencesUtils.portoflioShowChange.equals("change", true)) {
                    preferencesUtils.portoflioShowChange = "percent"
                } else {
                    preferencesUtils.portoflioShowChange = "change"
                }

                // Every row reads the same shared preference, so all rows are rebound, not only
                // the tapped one.
                portfolioStockAdapter?.notifyDataSetChanged()

                // This runs after the toggle, so "toggle" records the new value.
                firebaseLogUtil.clear()
                    .putString("screen_name", "portfo")
                    .putString("content_type", "porto")
                    .putString("bot_tab", "組合")
                    .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                    .putString("bot_tab", "組合")
                    .putString("toggle", preferencesUtils.portoflioShowChange)
                    .logEvent("stock_change_toggle")

                firebaseLogUtil.clear()
                    .putString("screen_name", "portfo")
                    .putString("content_type", "portfo")
                    .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                    .putString("bot_tab", "組合")
                    .putString("portfo_order", getPortfolioOrder())
                    .putString(
                        "portfo_disp",
                        if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                    )
                    .logEvent()
            }

            override fun onAlertButtonClick(position: Int) {
                if (loginUtil.isLogin) {
                    // A position at or past the end of the list is ignored, so a tap on a row that
                    // is no longer in the list does nothing.
                    portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                        // Only StockDetail rows have these actions. Other item types in the list
                        // fall through silently.
                        if (it is StockDetail) {
                            // Reject stocks without any display name
                            if (it.stockInfo.name.isNullOrEmpty() &&
                                it.stockInfo.nameChi.isNullOrEmpty() &&
                                it.stockInfo.nameEng.isNullOrEmpty()
                            ) {
                                Toast.makeText(
                                    context,
                                    "股票號碼不正確",
                                    Toast.LENGTH_LONG,
                                ).show()
                                // `let` is inline, so this return leaves the whole callback.
                                // Nothing is logged and no screen opens for a stock with no name.
                                return
                            }

                            firebaseLogUtil.clear()
                                .putString("screen_name", "portfo")
                                .putString("content_type", "portfo")
                                .putString(
                                    "stock",
                                    String.format(
                                        "%05d",
                                        it.stockInfo.code.toInt(),
                                    ),
                                )
                                .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                                .putString("bot_tab", "組合")
                                .logEvent("stock_set")

                            val intent =
                                Intent(context, StockSettingActivity::class.java).apply {
                                    putExtra("portfolio", true)
                                    putExtra("stockId", it.stockInfo.code)
                                    putExtra(
                                        "recordId",
                                        it.stock.recordId.toString(),
                                    )
                                    // A null portfolio id is sent as an empty string, so the extra
                                    // is always present.
                                    putExtra(
                                        "portfolioId",
                                        portfolioId?.toString() ?: "",
                                    )
                                }

                            // Every screen launched for a result from this fragment uses request
                            // code 0.
                            startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    // For a logged-out user the dialog offers login, register and dismiss, in that
                    // order. The signature code ties the login flow to the portfolio main page.
                    val button = AlertDialogUtil(
                        mActivity,
                        mActivity.resources.getString(R.string.alert_login_stock_text),
                        true,
                    )
                        .apply {
                            signCode = SignatureCode.PortfolioMainPage.signCode
                        }
                    val buttons = ArrayList<AlertDialogUtil.AlertButton>()
                    buttons.add(button.loginButton)
                    buttons.add(button.registerButton)
                    buttons.add(button.understoodButton)
                    button.button = buttons
                    button.showDialog()
                }
            }

            override fun onMoreMenuClick(position: Int) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        PortfolioMoreMenuDialog(
                            mActivity,
                            menuCallback,
                            position,
                            it,
                            PortfolioMoreMenuDialog.PortfolioMoreMenuDialogType.ALL,
                        )
                            .create().show()
                    }
                }
            }

            override fun onItemClick(position: Int) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        // Reject stocks without any display name
                        if (it.stockInfo.name.isNullOrEmpty() &&
                            it.stockInfo.nameChi.isNullOrEmpty() &&
                            it.stockInfo.nameEng.isNullOrEmpty()
                        ) {
                            Toast.makeText(
                                context,
                                "股票號碼不正確",
                                Toast.LENGTH_LONG,
                            ).show()
                            return
                        }

                        // This is the second component of stockInfo. It is used both as the
                        // "stockId" extra and, zero-padded, in the log.
                        val stockCode = it.stockInfo.component2()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString("stock", String.format("%05d", stockCode.toInt()))
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .logEvent("stock_quote")

                        val intent =
                            Intent(mActivity, StockActivity::class.java).apply {
                                putExtra("stockId", stockCode)
                                putExtra("menuHeader", false)

                                // A missing badge sends an empty string. When a badge is present,
                                // its newsCount is sent, and that value can itself be null.
                                if (it.stockInfo.badge == null) {
                                    putExtra("news_count", "")
                                } else {
                                    putExtra(
                                        "news_count",
                                        it.stockInfo.badge?.newsCount,
                                    )
                                }
                            }

                        // The activity is started through the host activity, not through the
                        // fragment.
                        this@PortfolioDetailFragment.mActivity.startActivity(intent)
                    }
                }
            }
        }
    private val portfolioStockAdapterCallBack =
        object : PortfolioStockAdapterCallBack {
            override fun moreMenuButtonPosition(view: View) {
                try {
                    moreMenuButtonPositionView = view
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The view is stored first, so it is kept even if the listener setup below fails.
            override fun addStockButtonPosition(view: View) {
                addStockButtonView = view

                // The cast throws if the layout manager is not a LinearLayoutManager. The catch
                // then leaves the list without the add-stock scroll listener.
                try {
                    (binding.portfolioRecycleView.layoutManager as LinearLayoutManager).also { linearLayoutManager ->
                        binding.portfolioRecycleView.addOnScrollListener(
                            AddStockButtonScrollListener(
                                this@PortfolioDetailFragment,
                                linearLayoutManager,
                                view,
                            ),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun openSortingMenu(
                portfolioId: Int,
                portfolioOrder: Int,
                anchor: View,
            ) {
                // Throws if the parent fragment has not been set or the fragment is detached.
                PortfolioSortingUtils.showSortingView(
                    requireContext(),
                    mParentFragment!!,
                    this@PortfolioDetailFragment,
                    portfolioId,
                    portfolioOrder,
                    anchor,
                )
            }
        }

    /**
     * Menu Callback
     */
    val menuCallback =
        object : PortfolioMoreMenuDialog.MenuCallback {
            // Each menu action reads the row again from the adapter by position instead of using
            // the passed stockDetail. An out-of-range position makes the action a no-op.
            override fun onTop(
                position: Int,
                stockDetail: StockDetail,
            ) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString("top_tab", "組合")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .logEvent("stock_topping")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "data")
                            .putString("sub_tab", "報價")
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("rsi_disp", getRSIDisp())
                            .putString("portfo_order", getPortfolioOrder())
                            .putString(
                                "portfo_disp",
                                if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                            )
                            .logEvent()

                        // The record id is read before launching, so the coroutine acts on the
                        // record that was tapped even if the list changes before it runs.
                        val recordId = it.stock.recordId
                        // The work runs in the fragment's lifecycleScope and is cancelled when the
                        // fragment's lifecycle is destroyed.
                        lifecycleScope.launch {
                            updateTopStock(recordId, position)
                        }
                    }
                }
            }

            override fun onOrdering(
                position: Int,
                stockDetail: StockDetail,
            ) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        // The row's own order value is sent to the manage screen as
                        // "portfolioOrder".
                        val order = it.stock.order

                        Intent(context, PortfolioManageActivity::class.java).also { intent ->
                            intent.putExtra("portfolioOrder", order)
                            intent.putExtra(
                                "tabPosition",
                                getRelatedTabPostion()
                            )
                            // The manage screen is opened before the events below are logged.
                            startActivityForResult(intent, 0)
                        }

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .logEvent("stock_sort")

                        firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            .putString("sub_tab", "報價")
                            .putString("top_tab", "組合")
                            .putString("main_tab", "報價")
                            .putString("bot_tab", "組合")
                            .putString("rsi_disp", getRSIDisp())
                            .putString(
                                "portfo_disp",
                                if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                            )
                            .logEvent()
                    }
                }
            }

            override fun onNotify(
                position: Int,
                stockDetail: StockDetail,
            ) {
                // Alert settings need login. Logged-out users get the login prompt instead.
                if (loginUtil.isLogin) {
                    portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                        if (it is StockDetail) {
                            val intent =
                                Intent(context, NewStockSettingActivity::class.java).apply {
                                    putExtra(
                                        "KEY_STOCK_SETTING_TYPE",
                                        StockSettingFragment.Companion.StockSettingType.ALERT,
                                    )
                                    putExtra("stockId", it.stockInfo.code)
                                    putExtra(
                                        "portfolioId",
                                        portfolioId?.toString() ?: "",
                                    )
                                }

                            startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    // The message is the title followed by each popup message, joined by commas. A
                    // title "A" with messages ["B", "C"] gives "A,B,C". A title "" with ["B"]
                    // gives ",B".
                    var scMsg =
                        preferencesUtils.memberReg.loginBanner.popup.title

                    val msgList = preferencesUtils.memberReg.loginBanner.popup.message
                    for (i in msgList.indices) {
                        scMsg += "," + msgList[i]
                    }

                    // The built-in text is used only when the title is empty and there are no
                    // popup messages.
                    if (scMsg.isEmpty()) {
                        scMsg = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送"
                    }

                    // Throws if the fragment is no longer attached when the menu item is chosen.
                    AlertDialogUtil(
                        requireContext(),
                        scMsg,
                        true,
                    ).apply {
                        val buttons = ArrayList<AlertDialogUtil.AlertButton>()
                        buttons.add(loginButton)
                        buttons.add(registerButton)
                        buttons.add(understoodButton)
                        button = buttons
                    }.showDialog()
                }
            }

            override fun onTransaction(
                position: Int,
                stockDetail: StockDetail,
            ) {
                if (loginUtil.isLogin) {
                    portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                        if (it is StockDetail) {
                            // A fresh FirebaseLogHelper is used here. "main_tab" is passed as is
                            // and may be null, unlike the firebaseLogUtil calls, which default it
                            // to an empty string.
                            FirebaseLogHelper(context).apply {
                                putString(
                                    "screen_name",
                                    "portfo",
                                )
                                putString(
                                    "content_type",
                                    "portfo",
                                )
                                putString(
                                    "stock",
                                    String.format("%05d", it.stockInfo.code.toInt()),
                                )
                                putString(
                                    "main_tab",
                                    mParentFragment?.getCurrentMainTab(),
                                )
                                putString("bot_tab", "組合")
                                putString("top_tab", "組合")
                            }.logEvent("stock_set")

                            val intent =
                                Intent(context, NewStockSettingActivity::class.java).apply {
                                    putExtra(
                                        "KEY_STOCK_SETTING_TYPE",
                                        StockSettingFragment.Companion.StockSettingType.TRADING,
                                    )
                                    putExtra("stockId", it.stockInfo.code)
                                    putExtra(
                                        "portfolioId",
                                        portfolioId?.toString() ?: "",
                                    )
                                }
                            // Like the alert path, this opens NewStockSettingActivity, but with
                            // the TRADING setting type.
                            startActivityForResult(intent, 0)
                        }
                    }
                } else {
                    var scMsg =
                        preferencesUtils.memberReg.loginBanner.popup.title

                    val msgList = preferencesUtils.memberReg.loginBanner.popup.message
                    for (i in msgList.indices) {
                        scMsg += "," + msgList[i]
                    }

                    if (scMsg.isEmpty()) {
                        scMsg = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送"
                    }

                    AlertDialogUtil(
                        requireContext(),
                        scMsg,
                        true,
                    ).apply {
                        val buttons = ArrayList<AlertDialogUtil.AlertButton>()
                        buttons.add(loginButton)
                        buttons.add(registerButton)
                        buttons.add(understoodButton)
                        button = buttons
                    }.showDialog()
                }
            }

            override fun onRemove(
                position: Int,
                stockDetail: StockDetail,
            ) {
                // The list is captured when the menu item is picked. Its size is checked only when
                // the user confirms, so a position that is no longer valid by then removes
                // nothing.
                val dataList = portfolioStockAdapter?.dataList

                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.book_marks_delete)
                    .setMessage(R.string.download_delete_confirm)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        try {
                            if (dataList != null && dataList.size > position) {
                                val delStock = dataList[position]
                                if (delStock is StockDetail) {
                                    // Preferences are read again from storage for this portfolio.
                                    // This local value shadows the field and is null when
                                    // portfolioId is null.
                                    val portfolioPreferences =
                                        portfolioId?.let {
                                            PortfolioPreferencesUtils.readPortfolioPreferences(
                                                requireContext(),
                                                it,
                                            )
                                        }

                                    FirebaseLogHelper(context).apply {
                                        putString(
                                            "screen_name",
                                            "portfo",
                                        )
                                        putString(
                                            "content_type",
                                            "portfo",
                                        )
                                        putString(
                                            "stock",
                                            String.format("%05d", delStock.stockInfo.code.toInt()),
                                        )
                                        putString(
                                            "main_tab",
                                            mParentFragment?.getCurrentMainTab(),
                                        )
                                        putString("bot_tab", "組合")
                                        putString("top_tab", "組合")
                                    }.logEvent("stock_del")

                                    FirebaseLogHelper(context).apply {
                                        putString(
                                            "screen_name",
                                            "portfo",
                                        )
                                        putString(
                                            "content_type",
                                            "portfo",
                                        )
                                        putString(
                                            "main_tab",
                                            mParentFragment?.getCurrentMainTab(),
                                        )
                                        putString("bot_tab", "組合")
                                        putString("sub_tab", "報價")
                                        putString("top_tab", "組合")
                                        putString(
                                            "stock",
                                            String.format("%05d", delStock.stockInfo.code.toInt()),
                                        )

                                        // The stored order type is mapped to a log value. A type
                                        // matching none of these four, or null preferences, leaves
                                        // "portfo_order" out of the event.
                                        when {
                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.DROP_RISE_PERCENT_CHANGE.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "norminal",
                                                )

                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.PERCENT_CHANGE.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "percent",
                                                )

                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.CHANGE.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "value",
                                                )

                                            portfolioPreferences?.stockOrderType == PortfolioSortingUtils.OrderType.CUSTOM.toString() ->
                                                putString(
                                                    "portfo_order",
                                                    "custom",
                                                )
                                        }

                                        // Null preferences are logged as "collapse".
                                        if (portfolioPreferences?.showOverall == true) {
                                            putString("portfo_disp", "extend")
                                        } else {
                                            putString("portfo_disp", "collapse")
                                        }
                                    }.logEvent()

                                    // Removal starts only after both events are logged. It runs
                                    // asynchronously, so the dialog closes before the removal
                                    // finishes.
                                    lifecycleScope.launch {
                                        removeStockSuspend(delStock, position)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while confirming is caught here, including a
                            // stock code that does not parse as an Int. It is logged under the tag
                            // "Offline", and the dialog still closes.
                            Log.e("Offline", e.toString())
                            e.printStackTrace()
                        }
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                    }
                    .show()
            }

            override fun onRelatedNews(
                position: Int,
                stockDetail: StockDetail,
            ) {
                portfolioStockAdapter?.dataList?.takeIf { position < it.size }?.get(position)?.let {
                    if (it is StockDetail) {
                        FirebaseLogHelper(context).apply {
                            putString("screen_name", "portfo")
                            putString("content_type", "portfo")
                            putString(
                                "stock",
                                String.format("%05d", it.stockInfo.code.toInt()),
                            )
                            putString(
                                "main_tab",
                                mParentFragment?.getCurrentMainTab(),
                            )
                            putString("bot_tab", "組合")
                        }.logEvent("stock_related")

                        // The code goes in "stockIdFromOther" rather than "stockId", together with
                        // "fromRelatedNews".
                        val intent = Intent(context, StockActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        intent.putExtra(
                            "stockIdFromOther",
                            it.stockInfo.code,
                        )
                        intent.putExtra("fromRelatedNews", true)

                        // The quote screen is started before the second event is logged.
                        startActivity(intent)

                        firebaseLogUtil.clear()
                            .putString("screen_name", "portfo")
                            .putString("content_type", "portfo")
                            .putString("stock", String.format("%05d", it.stockInfo.code.toInt()))
                            .putString("top_tab", "組合")
                            .putString("main_tab", mParentFragment?.getCurrentMainTab() ?: "")
                            .putString("bot_tab", "組合")
                            .putString("rsi_disp", getRSIDisp())
                            .putString(
                                "portfo_disp",
                                if (portfolioPreferences?.showOverall == true) "extend" else "collapse",
                            )
                            .logEvent()
                    }
                }
            }
        }

}
