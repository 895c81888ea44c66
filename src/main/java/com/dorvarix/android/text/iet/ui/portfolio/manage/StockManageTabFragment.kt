/*
 * Loads and edits one portfolio's stocks in three steps: initFetch reads the portfolio list into
 * PortfolioListCollector, setList asks for prices of the portfolio's stocks through
 * StockInfoCollector, and setRecyclerView builds the adapter from the view model's stock and price
 * lists. Row actions from the adapter go through rvhCallback to coroutines (removeStock,
 * swapStock, setStockToTop) that receive the whole fragment. Those helpers and the collectors
 * reach this tab's internal fields, such as pd, manageAdapter and portfolioViewModel. So
 * setRecyclerView must run before a removal result can update rows. The two jobs are cancelled
 * before each restart, so one reload never overlaps another.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.text.iet.adapter.portfolio.manage.ManageAdapter
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.setting.NewStockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.android.text.iet.widget.dialog.PortfolioMoreMenuDialog
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ManageFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Tab that lists one portfolio's stocks. Rows can be reordered, removed, pinned to the top, or
 * opened for alert and trading settings. newInstance assigns its inputs directly to fields and
 * keeps the portfolio's in the fragment arguments too, from which a recreated tab reads them.
 */
@AndroidEntryPoint
class StockManageTabFragment : Hilt_StockManageTabFragment() {

    private lateinit var binding: ManageFragmentBinding
    /**
     * Null until setRecyclerView first runs.
     */
    private var helper: ItemTouchHelper? = null
    /**
     * Set by newInstance, or by onAttach on a recreated tab. onAttach checks whether this field is
     * initialized to decide which of the two happened.
     */
    internal lateinit var mContext: Context
    /**
     * Built in setRecyclerView. Result collectors notify it of removed rows, so it has to exist
     * before a removal result arrives.
     */
    internal lateinit var manageAdapter: ManageAdapter
    /**
     * Reading this before newInstance or onAttach has assigned it throws IllegalStateException.
     */
    internal var portfolioOrder by Delegates.notNull<Int>()
        /**
         * Only this class assigns it: in newInstance, or from the arguments in onAttach.
         */
        private set
    /**
     * viewModels() scopes the view model to this fragment, so each tab has its own instance.
     */
    internal val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Shared with result collectors, which create, show and dismiss the progress dialog through
     * this field.
     */
    internal var pd: ProgressDialog? = null
    var stockList: List<Stock> = ArrayList()
    /**
     * Stored as a string but parsed with toInt wherever the view model is queried, so a null or
     * non-numeric value throws at that point.
     */
    internal var portfolioId: String? = null
    internal var portfolioName: String? = null
    /**
     * Hilt injects it. Its login banner texts make up the prompt shown to logged-out users.
     */
    @Inject lateinit var preferencesUtils: PreferencesUtils

    /**
     * Assigned in setRecyclerView. delDialog calls its remove, so removal needs the adapter to be
     * built first.
     */
    private lateinit var rvhCallback: ManageAdapter.RVHCallback

    /**
     * The manage page hosting this tab. The add button asks it to show its search box and
     * keyboard.
     */
    private lateinit var stockManageFragment: StockManageFragment

    /** The list's reads in progress: its portfolios, then their stocks' prices. */
    private var portfolioRead: Job? = null
    private var priceRead: Job? = null

    companion object {
        const val TAG = "StockManageFragment"

        /**
         * A Bundle cannot hold the context or the manage page, so only the three portfolio values
         * go into arguments. onAttach recovers the other two.
         */
        fun newInstance(
            mContext: Context,
            portfolioOrder: Int,
            portfolioId: String?,
            portfolioName: String?,
            stockManageFragment: StockManageFragment
        ) =
            StockManageTabFragment().apply {
                this.mContext = mContext
                this.portfolioOrder = portfolioOrder
                this.portfolioId = portfolioId
                this.portfolioName = portfolioName
                this.stockManageFragment = stockManageFragment
                arguments = Bundle().apply {
                    putInt("portfolioOrder", portfolioOrder)
                    putString("portfolioId", portfolioId)
                    putString("portfolioName", portfolioName)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A tab the system recreates (after a rotation) has none of the fields newInstance set: it
        // reads them back from its arguments and from the manage page it belongs to.
        if (!::mContext.isInitialized) {
            // The attach context takes the place of the context newInstance would have passed.
            mContext = context
            arguments?.let {
                // getInt returns 0 when the key is missing.
                portfolioOrder = it.getInt("portfolioOrder")
                portfolioId = it.getString("portfolioId")
                portfolioName = it.getString("portfolioName")
            }
            // Takes the first StockManageFragment managed by the same fragment manager. If there
            // is none, the field stays unassigned.
            parentFragmentManager.fragments.filterIsInstance<StockManageFragment>().firstOrNull()?.let { stockManageFragment = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = ManageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All three steps use the binding inflated in onCreateView, so they cannot run earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAddStockButton()
        initFetch()
        initObserver()
    }

    /**
     * Does nothing, because loading starts in onViewCreated.
     */
    override fun lazyLoad() = Unit

    private fun initAddStockButton() {

        binding.addButtonText.text = getString(R.string.add_stock_to_portfolio)
        // A tap opens the search box on the hosting page and raises the keyboard. The log lines
        // only report which view and activity were found.
        binding.addButton.setOnClickListener {
            Log.d(TAG, "add stock button click ${stockManageFragment.view?.findViewById<RelativeLayout>(
                R.id.search_stock_box
            )}")

            stockManageFragment.showSearch()
            stockManageFragment.showKeyboard()
            Log.d(TAG, "add stock getActivity ${getActivity(context)}")
            Log.d(TAG, "add stock parentFragment ${stockManageFragment}")
        }
    }
    /**
     * Restarts the load chain from the portfolio list. It runs from onViewCreated and again after
     * each add attempt, whether the add succeeded or failed.
     */
    internal fun initFetch() {
        // A new load (after a stock is added) supersedes the reads still running, whose late
        // answers would pair the new stock list with the old prices.
        portfolioRead?.cancel()
        priceRead?.cancel()
        // lifecycleScope also cancels this read when the fragment is destroyed.
        portfolioRead = lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList().collect(PortfolioListCollector(this@StockManageTabFragment))
        }
    }

    /**
     * Rereads this portfolio's stocks from the view model, then requests their prices as one
     * comma-separated id string.
     */
    internal fun setList() {
        // comma-separated stock ids of this portfolio
        var code = ""

        stockList = portfolioViewModel.getStockList(portfolioId!!.toInt())
        // count is 1-based, so only the last stock gets no trailing comma. For ids 700, 5 and 1 it
        // gives "700,5,1", and an empty list leaves the string empty.
        var count = 1
        stockList.forEach {
            code += if (count != stockList.size) {
                "${it.stockId},"
            } else {
                it.stockId
            }
            count++
        }
        Log.d(TAG, "code = $code")
        // Cancelling first keeps at most one price read running when setList is called again.
        priceRead?.cancel()
        priceRead = lifecycleScope.launch {
            portfolioViewModel.fetchStockInfo(code, "rt")
                .collect(StockInfoCollector(this@StockManageTabFragment))
        }
    }

    /**
     * Rebuilds the adapter from the view model's current stocks and prices and wires up drag,
     * remove, pin-to-top and menu actions. Each call replaces the adapter and rvhCallback.
     */
    internal fun setRecyclerView() {


        rvhCallback = object : ManageAdapter.RVHCallback {
            override fun remove(position: Int, stock: Stock) {

                // The row position goes with the stock so the removal result can target that row.
                lifecycleScope.launch {
                    removeStock(this@StockManageTabFragment, stock, position)
                }
            }

            override fun swap(fromPosition: Int, toPosition: Int) {

                lifecycleScope.launch {
                    swapStock(this@StockManageTabFragment, fromPosition, toPosition)

                }
                // The row moves in the adapter right away and does not wait for the swap
                // coroutine's result.
                manageAdapter.notifyItemMoved(fromPosition, toPosition)
            }
        }

        val onClickCallBack = object : ManageAdapter.StockOnClickCallBack {

            // Builds the more-menu for one stock. Only the notify and transaction entries act: a
            // logged-in user opens NewStockSettingActivity with the stock code, record id and
            // portfolio, and anyone else sees a login prompt.
            override fun onClickEdit(stockInfo: StockInfo,stock: Stock) {
                val stockDetail = StockDetail(stock, stockInfo)

                PortfolioMoreMenuDialog(
                    requireActivity(),
                    object : PortfolioMoreMenuDialog.MenuCallback {
                        override fun onNotify(index: Int, stockDetail: StockDetail?) {
                            if (loginUtil.isLogin()) {
                                // The activity is found by unwrapping mContext, and request code 0
                                // is used. If mContext wraps no activity, nothing starts.
                                getActivity(mContext)?.startActivityForResult(
                                    Intent(
                                        activity,
                                        NewStockSettingActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "stockId",
                                            stockInfo.code
                                        )
                                        putExtra(
                                            "KEY_STOCK_SETTING_TYPE",
                                            StockSettingFragment.Companion.StockSettingType.ALERT
                                        )
                                        // The record id is sent as a string.
                                        putExtra("KEY_RECORD_ID", stock.recordId.toString())
                                        putExtra("portfolioId", portfolioId)
                                    }, 0)
                            } else {
                                // Builds the prompt from the banner title plus each message line,
                                // each line after a comma. For example, title "T" with lines "a"
                                // and "b" gives "T,a,b".
                                var message = preferencesUtils.memberReg.loginBanner.popup.title
                                for (i in 0 until  preferencesUtils.memberReg.loginBanner.popup.message.size){
                                    message += ",${preferencesUtils.memberReg.loginBanner.popup.message[i]}"
                                }
                                // The fallback applies only when the title is empty and there are
                                // no lines, because each line adds at least a comma.
                                if(message.isEmpty()) message = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送"
                                // The buttons appear in this order: login, register, understood.
                                AlertDialogUtil(requireContext(),message, true).run {
                                    val buttons = arrayListOf<AlertDialogUtil.AlertButton>()
                                    buttons.add(loginButton)
                                    buttons.add(registerButton)
                                    buttons.add(understoodButton)
                                    setButton(buttons)
                                    showDialog()
                                }
                            }
                        }

                        // Same as onNotify, except the setting type is TRADING.
                        override fun onTransaction(index: Int, stockDetail: StockDetail?) {
                            if (loginUtil.isLogin()) {
                                getActivity(mContext)?.startActivityForResult(
                                    Intent(
                                        activity,
                                        NewStockSettingActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "stockId",
                                            stockInfo.code
                                        )
                                        putExtra(
                                            "KEY_STOCK_SETTING_TYPE",
                                            StockSettingFragment.Companion.StockSettingType.TRADING
                                        )
                                        putExtra("KEY_RECORD_ID", stock.recordId.toString())
                                        putExtra("portfolioId", portfolioId)
                                    }, 0)
                            } else {
                                var message = preferencesUtils.memberReg.loginBanner.popup.title
                                for (i in 0 until  preferencesUtils.memberReg.loginBanner.popup.message.size){
                                    message += ",${preferencesUtils.memberReg.loginBanner.popup.message[i]}"
                                }
                                if(message.isEmpty()) message = "登入後可免費使用,即時報價,股票賺蝕監察器,股票到價及異動提示,股票新聞追蹤及自動推送"
                                AlertDialogUtil(requireContext(),message, true).run {
                                    val buttons = arrayListOf<AlertDialogUtil.AlertButton>()
                                    buttons.add(loginButton)
                                    buttons.add(registerButton)
                                    buttons.add(understoodButton)
                                    setButton(buttons)
                                    showDialog()
                                }
                            }
                        }

                        // The menu's remaining entries do nothing here.
                        override fun onRemove(index: Int, stock: StockDetail?) {

                        }

                        override fun onRelatedNews(index: Int, stock: StockDetail?) {

                        }

                        override fun onOrdering(index: Int, stock: StockDetail?) {

                        }

                        override fun onTop(index: Int, stock: StockDetail?) {

                        }
                    },
                    0,
                    stockDetail,
                    PortfolioMoreMenuDialog.PortfolioMoreMenuDialogType.TRADING_AND_ALERT
                ).create().show()
            }

            // Removal from the adapter's remove button always passes through a confirmation dialog
            // first.
            override fun onClickRemove(position: Int, stock: Stock) {
                delDialog(position,stock)
            }

            override fun onClickSetToTop(position: Int, stock: Stock) {
                // Only the record id is captured, so pinning does not depend on the row's
                // position.
                val recordId = stock.recordId
                lifecycleScope.launch {
                    setStockToTop(this@StockManageTabFragment, recordId)
                }
            }
        }

        // This local list shadows the stockList field and is read fresh from the view model.
        val stockList = portfolioViewModel.getStockList(portfolioId!!.toInt())
        val stockInfoList = portfolioViewModel.stockInfoList
        // Login state is read once here, so a later login only shows in the rows after the adapter
        // is rebuilt.
        manageAdapter = ManageAdapter(
            mContext,
            stockList,
            stockInfoList,
            requireActivity(),
            "0",
            portfolioId,
            rvhCallback,
            onClickCallBack,
            loginUtil.isLogin()
        )

        binding.manageRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.manageRecycleView.adapter = manageAdapter

        // Long-press dragging is enabled and swiping is disabled in both directions, so rows are
        // removed only through the confirm dialog. The helper of an earlier call is detached first.
        helper?.attachToRecyclerView(null)
        helper = ItemTouchHelper(
            RVHItemTouchHelperCallback(manageAdapter, true, false, false)
        )
        helper?.attachToRecyclerView(binding.manageRecycleView)
    }
    /**
     * Yes passes the click-time position and stock to rvhCallback.remove, and No only closes the
     * dialog.
     */
    private fun delDialog(position: Int, stock: Stock){
        AlertDialog.Builder(mContext)
            .setTitle(R.string.book_marks_delete)
            .setMessage(R.string.download_delete_confirm)
            .setPositiveButton(
                R.string.yes
            ) { _, _ -> rvhCallback.remove(position, stock) }
            .setNegativeButton(
                R.string.no
            ) { _, _ -> }
            .show()
    }

    /**
     * Only a successful response with sucess set is acted on. It refreshes the list, shows a toast
     * and looks up the mission for this stock. A failure with a non-empty error only shows that
     * error. An Error result (a request that failed or an answer that could not be read) or an
     * exception is shown in a toast and followed by a reload of the list. Other results are
     * ignored.
     */
    fun addStock(stockNum: String) {
        lifecycleScope.launch {
            try {
                // A null or non-numeric portfolioId throws here. The catch below then handles it
                // like an Error result.
                portfolioViewModel.addStock(portfolioId!!.toInt(), stockNum, portfolioName)
                    .collect() { result ->
                        when (result) {
                            is Result.Success -> {
                                if(result.data.sucess){
                                    // Reloading cancels the reads still running and brings the new
                                    // stock into the list.
                                    initFetch()
                                    Toast.makeText(mContext,"成功加入組合!",Toast.LENGTH_SHORT).show()
                                    portfolioViewModel.getMissionListById(stockNum)
                                }else if(result.data.error.isNotEmpty()){
                                    Toast.makeText(mContext,result.data.error,Toast.LENGTH_SHORT).show()
                                }
                            }
                            is Result.Error -> {
                                Toast.makeText(mContext, "加入組合失敗", Toast.LENGTH_SHORT).show()
                                initFetch()
                            }
                            else -> {}
                        }
                    }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops with its scope, without a
                // failure toast or a reload.
                if (e is CancellationException) throw e
                Log.e(TAG, "add stock failed", e)
                Toast.makeText(mContext, "加入組合失敗", Toast.LENGTH_SHORT).show()
                initFetch()
            }
        }
    }

    /**
     * Chains two observers. An available mission item requests a ticket, and a successful point
     * result adds a mission view that shows the current score. Both use viewLifecycleOwner, so
     * they stop when the view is destroyed.
     */
    private fun initObserver() = binding.run {
        portfolioViewModel.missionItem.observe(viewLifecycleOwner, { missionItem ->
            if (missionItem != null) {
                if (missionItem.isAvailable)
                    portfolioViewModel.getMissionTicket()
            }
        })
        portfolioViewModel.pointResult.observe(viewLifecycleOwner, { r ->
            if (r is Result.Success) {
                val layout = LoyaltyMissionCreator(
                    mContext,
                    adUtil = adUtil,
                    activity = requireActivity()
                )
                val params = WindowManager.LayoutParams()
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Each successful point result adds one more view to loyaltyMissionLayout.
                loyaltyMissionLayout.addView(layout.getView(), params)
                layout.showMission(portfolioViewModel.itemScore.value.toString())
            }
        })

    }
    /**
     * Follows ContextWrapper base contexts until it finds an Activity. It returns null for null
     * input or when it reaches a context that is not a wrapper. For example, a ContextThemeWrapper
     * around an activity yields that activity after one step.
     */
    internal fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        return if (context is ContextWrapper) {
            if (context is Activity) {
                context
            } else getActivity(context.getBaseContext())
        } else null
    }
}
