/*
 * Backs a drag-and-swipe management list that shows either stocks or portfolios, chosen once by
 * status: "0" (compared ignoring case) gives stock rows, and any other value gives portfolio rows.
 * Each constructor fills only the lists for its own mode. getItemViewType, getItemCount and
 * onBindViewHolder all branch on the same status test, so they stay consistent. Drag and swipe
 * events from RVHAdapter are not applied to the lists here but are forwarded to the owner's
 * RVHCallback. Row buttons report through StockOnClickCallBack or PortfolioOnClickCallBack. In
 * stock mode, stockList and stockInfoList are read by the same index, so they must keep the same
 * length and order.
 */
package com.dorvarix.android.text.iet.adapter.portfolio.manage

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil.AlertButton
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.widget.view.TextLengthWatcher
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.GroupManageItemBinding
import com.dorvarix.news.databinding.StockManageItemBinding
import github.nisrulz.recyclerviewhelper.RVHAdapter

class ManageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, RVHAdapter {

    internal val TAG = "ManageAdapter"
    private lateinit var stockClickCallBack: StockOnClickCallBack

    internal lateinit var portfolioClickCallBack: PortfolioOnClickCallBack

    /**
     * Set only by the portfolio constructor. The !! reads below sit on the non-"0" status branch,
     * so that status relies on this constructor having been used.
     */
    private var portfolioList: List<Portfolio>? = null
    /**
     * Set only by the stock constructor. The constructor casts the caller's list instead of
     * copying it, so removeAt in remove changes that same list object.
     */
    private lateinit var stockList: MutableList<Stock>
    private lateinit var stockInfoList: MutableList<StockInfo>

    private var mContext: Context
    private var activity: Activity
    /**
     * Mode switch read by getItemViewType, getItemCount and onItemMove on every call. It defaults
     * to "0", but both constructors overwrite it.
     */
    private var status = "0"
    private var portfolioId: String? = null
    private var rvhCallback: RVHCallback
    /**
     * Read when a delete icon is clicked, not when a row is bound, so a later getLoginStatus call
     * also changes what already bound rows do.
     */
    private var mIsLogin: Boolean
    /**
     * Handler for the LoginPostAsyncTask started in remove; which class is used depends on the
     * constructor that ran.
     */
    private val setOrderAsyncCallback: LoginPostAsyncTask.LoginPostCallback

    enum class ITEM_TYPE {
        ITEM_TYPE_STOCK,
        ITEM_TYPE_PORTFOLIO
    }

    /**
     * Stock-mode constructor; portfolioList stays null. mIsLogin is first set to true and then
     * overwritten by isLogin, so the parameter decides the final value.
     */
    constructor(
        mContext: Context,
        stockList: List<Stock>,
        stockInfoList: List<StockInfo>,
        activity: Activity,
        status: String,
        portfolioId: String?,
        rvhCallback: RVHCallback,
        stockClickCallBack: StockOnClickCallBack,
        isLogin: Boolean
    ) {
        mIsLogin = true
        this.mContext = mContext
        this.stockList = stockList as MutableList<Stock>
        this.stockInfoList = stockInfoList as MutableList<StockInfo>
        this.activity = activity
        this.status = status
        this.portfolioId = portfolioId
        this.rvhCallback = rvhCallback
        this.stockClickCallBack = stockClickCallBack
        this.mIsLogin = isLogin
        setOrderAsyncCallback = OrderCallback()
    }

    /**
     * Portfolio-mode constructor. It leaves stockList and stockInfoList uninitialised, so
     * stock-only paths such as onItemDismiss and remove need an adapter built by the other
     * constructor.
     */
    constructor(
        mContext: Context,
        portfolioList: List<Portfolio>,
        activity: Activity,
        status: String,
        rvhCallback: RVHCallback,
        onClickCallBack: PortfolioOnClickCallBack,
        isLogin: Boolean
    ) {
        mIsLogin = isLogin
        this.mContext = mContext
        this.portfolioList = portfolioList
        this.activity = activity
        this.status = status
        this.rvhCallback = rvhCallback
        this.portfolioClickCallBack = onClickCallBack
        this.mIsLogin = isLogin
        setOrderAsyncCallback = OrderCallbackWithContext(mContext)
    }

    /**
     * Every row gets the same type, so one adapter instance never mixes stock and portfolio rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (status.equals("0", true))
            ITEM_TYPE.ITEM_TYPE_STOCK.ordinal
        else
            ITEM_TYPE.ITEM_TYPE_PORTFOLIO.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The view type picks both the layout binding and the holder class, and onBindViewHolder
        // later branches on that holder class.
        if (viewType == ITEM_TYPE.ITEM_TYPE_STOCK.ordinal) {
            val binding = StockManageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = StockViewHolder(binding)
        } else {
            val binding = GroupManageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            holder = PortfolioViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is StockViewHolder -> {
                // Stock rows bind from stockInfoList while getItemCount counts stockList, so a
                // shorter stockInfoList would throw here.
                val stockInfo = stockInfoList[position]
                holder.onBind(position, stockInfo)
            }
            holder is PortfolioViewHolder -> {
                val portfolio = portfolioList!![position]
                holder.onBind(position, portfolio)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (status.equals("0", true)) {
            stockList.size
        } else {
            portfolioList!!.size
        }
    }

    /**
     * Forwards a swipe to the owner together with the stock at that index. The row stays in the
     * lists until the owner changes them.
     */
    override fun onItemDismiss(position: Int, direction: Int) {
        Log.d(TAG, "dismiss position = " + position + "direction = " + direction)
        rvhCallback.remove(position, stockList[position])
    }


    /**
     * Example in portfolio mode: dragging row 3 to row 1 calls swap(3, 1), but dragging row 2 onto
     * row 0, or moving row 0, does nothing. It returns false in every case.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // The first portfolio keeps its place; stocks can move freely
        if (status.equals("0", true)) {
            rvhCallback.swap(fromPosition, toPosition)
        } else if (fromPosition != 0 && toPosition != 0) {
            rvhCallback.swap(fromPosition, toPosition)
        }
        return false
    }

    private val updateStockOrderUrl = Constant.URL_UPDATE_STOCK_ORDER
    private val delStockUrl = Constant.URL_DELETE_STOCK
    private val updateUrl = Constant.URL_UPDATE_PORTFOLIO_ORDER
    private val changeNameURl = Constant.URL_CHANGE_PORTFOLIO_NAME

    /**
     * Sends a delete request and then updates the list at once. The RECORDID, STOCKID, USERID,
     * DEVICEID, TOKEN and DEVICEVERSION placeholders in the template are filled with the row's
     * record id and code plus login and device values. The rows are removed locally without
     * waiting for the request's result.
     */
    private fun remove(position: Int) {
        val params =
            delStockUrl.replace("RECORDID", "" + stockList[position].recordId)
                .replace("STOCKID", stockInfoList[position].code)
                .replace("USERID", LoginUtils.getUserId())
                .replace("DEVICEID", SystemUtils.getUUID(activity))
                .replace("TOKEN", LoginUtils.getToken())
                .replace("DEVICEVERSION", SystemUtils.getVersionName(mContext))
        Log.d("delStockUrl", "del stock url = $params")
        LoginPostAsyncTask(setOrderAsyncCallback).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            params
        )
        stockList.removeAt(position)
        stockInfoList.removeAt(position)
        notifyItemRemoved(position)
        // itemCount is read after the removal, so with five stocks, removing index 2 gives
        // notifyItemRangeChanged(2, 4), which rebinds the rows from the removed index onward.
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * Acts as a setter; call it when the login state changes so the next delete click takes the
     * right branch.
     */
    fun getLoginStatus(isLogin: Boolean) {
        mIsLogin = isLogin
    }

    /**
     * Receives swipe removals and drag swaps. The adapter itself does not change its lists for
     * these events.
     */
    interface RVHCallback {
        fun remove(position: Int, stock: Stock)
        fun swap(from: Int, to: Int)
    }


    /**
     * Both methods receive the row's binding as well as the portfolio, so the receiver can act on
     * that row's views directly.
     */
    interface PortfolioOnClickCallBack {
        fun onDeletePortfolio(portfolio: Portfolio, binding: GroupManageItemBinding)
        fun onClickChangeName(
            portfolio: Portfolio,
            binding: GroupManageItemBinding
        )
    }

    inner class PortfolioViewHolder(val binding: GroupManageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Watcher attached to name for the current bind, kept so it can be detached when this
         * recycled holder is rebound.
         */
        private var nameWatcher: TextLengthWatcher? = null

        fun onBind(position: Int, item: Any?) {
            binding.apply {
                if (item is Portfolio) {
                    // The first portfolio can neither be reordered nor deleted
                    if (position == 0) {
                        // INVISIBLE rather than GONE keeps this row's layout the same as the
                        // others. Both branches set visibility because a recycled holder may carry
                        // the previous row's state.
                        orderChange.visibility = View.INVISIBLE
                        deleteIcon.visibility = View.INVISIBLE
                    } else {
                        orderChange.visibility = View.VISIBLE
                        deleteIcon.visibility = View.VISIBLE
                    }
                    val portfolio = item
                    Log.d(
                        TAG,
                        "portfolioName = " + portfolio.portfolioName
                    )
                    // Detaching the old watcher before setText keeps it from seeing the new name
                    // and stops watchers piling up across rebinds.
                    nameWatcher?.let { name.removeTextChangedListener(it) }
                    name.setText(portfolio.portfolioName)
                    val watcher = TextLengthWatcher(
                        18,
                        activity
                    )
                    name.addTextChangedListener(watcher)
                    nameWatcher = watcher
                    // Once the field loses focus it is disabled; nothing in this adapter enables
                    // it again.
                    name.setOnFocusChangeListener { v, hasFocus ->
                        if (!hasFocus)
                            name.isEnabled = false
                    }
                    changeName.setOnClickListener {
                        Log.d(TAG, "changeName onclick")
                        portfolioClickCallBack.onClickChangeName(
                            portfolio,
                            binding
                        )
                    }

                    deleteIcon.setOnClickListener {
                        Log.d(TAG, "deleteIcon onclick")
                        // mIsLogin is checked at click time. Logged-in users get a confirm dialog,
                        // with the cancel button added before the confirm button, and the confirm
                        // callback gets the portfolio and this holder.
                        if (mIsLogin) {
                            val alertDialogUtil = AlertDialogUtil(
                                mContext,
                                "\n確定刪除分組嗎?\n",
                                false
                            )
                            alertDialogUtil.dismissCallBack = DismissCallBackImpl(this@ManageAdapter)

                            val button = ArrayList<AlertButton>()
                            val liftButton =
                                AlertButton("取消", LiftButtonCallBack(this@ManageAdapter, alertDialogUtil))

                            val rightButton =
                                AlertButton(
                                    "確定",
                                    RightButtonCallBack(this@ManageAdapter, portfolio, this@PortfolioViewHolder, alertDialogUtil)
                                )

                            button.add(liftButton)
                            button.add(rightButton)
                            alertDialogUtil.setButton(button)
                            alertDialogUtil.showDialog()
                        } else {
                            // Logged-out users get the login prompt instead, with login, register
                            // and understood buttons in that order.
                            val alertDialogUtil =
                                AlertDialogUtil(mContext, mContext.resources.getString(R.string.alert_login_stock_text), true)

                            val button = ArrayList<AlertButton>()
                            button.add(alertDialogUtil.loginButton)
                            button.add(alertDialogUtil.registerButton)
                            button.add(alertDialogUtil.understoodButton)
                            alertDialogUtil.setButton(button)
                            alertDialogUtil.showDialog()
                        }
                    }
                }
            }
        }


    }

    interface StockOnClickCallBack {
        fun onClickRemove(position: Int, stock: Stock)
        fun onClickSetToTop(position: Int, stock: Stock)
        fun onClickEdit(stockInfo: StockInfo, stock: Stock)
    }

    inner class StockViewHolder(private val binding: StockManageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int, item: Any?) {
            binding.apply {
                when {
                    // Only StockInfo items are handled. Any other item leaves the row's views as
                    // the previous bind set them.
                    item is StockInfo -> {
                        val stockInfo = item

                        // The code label is cleared when the code is empty.
                        if (StringUtil.isNotEmpty(stockInfo.code)) {
                            stockId.text = FormatUtil.formatStockCode(stockInfo.code)
                        } else {
                            stockId.text = ""
                        }

                        when {
                            // For the name, the order of preference is name, then nameChi, then
                            // nameEng. When all three are empty the text is cleared.
                            StringUtil.isNotEmpty(stockInfo.name) -> stockName.text = stockInfo.name
                            StringUtil.isNotEmpty(stockInfo.nameChi) -> stockName.text =
                                stockInfo.nameChi
                            StringUtil.isNotEmpty(stockInfo.nameEng) -> stockName.text =
                                stockInfo.nameEng
                            else -> stockName.text = ""
                        }
                        // Click handlers read absoluteAdapterPosition at click time instead of
                        // using the bound position, so rows moved after binding act on their
                        // current index. If the holder is no longer in the adapter, the position
                        // is NO_POSITION (-1), the list read throws, and the catch only logs it.
                        removeBtn.setOnClickListener {
                            try {
                                stockClickCallBack.onClickRemove(
                                    absoluteAdapterPosition,
                                    stockList[absoluteAdapterPosition]
                                )
                                Log.d(
                                    TAG,
                                    "stockDel on click position = " + absoluteAdapterPosition
                                )
                            } catch (e: Exception) {
                                Log.e(
                                    TAG,
                                    "error:$e"
                                )
                            }
                        }

                        // Passes the info and the stock at the same index. APILogger gets the
                        // binding class name and the message, or an empty string when the
                        // exception has none. The debug log below runs whether or not the call
                        // failed.
                        editBtn.setOnClickListener {
                            try {
                                stockClickCallBack.onClickEdit(
                                    stockInfoList[absoluteAdapterPosition],
                                    stockList[absoluteAdapterPosition]
                                )
                            } catch (e: Exception) {
                                APILogger.errorLog(
                                    binding::class.java.simpleName,
                                    e.message ?: ""
                                )
                                Log.e(
                                    TAG,
                                    "error:$e"
                                )
                            }

                            Log.d(
                                TAG,
                                "relativeNews on click position = " + absoluteAdapterPosition
                            )
                        }

                        // Uses the same click-time position lookup and log-only failure handling
                        // as the remove button.
                        setToTopBtn.setOnClickListener {
                            try {
                                stockClickCallBack.onClickSetToTop(
                                    absoluteAdapterPosition,
                                    stockList[absoluteAdapterPosition]
                                )
                            } catch (e: Exception) {
                                Log.e(
                                    TAG,
                                    "error:$e"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
