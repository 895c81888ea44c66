/*
 * Feeds a RecyclerView on the portfolio detail screen with a mixed list: a sticky stock header,
 * stock rows, a footer, an add-stock button, a related-news area (tab bar, filter, article rows in
 * two layouts, date headers) and ad rows. getItemViewType maps each item's class in dataList to an
 * ItemType ordinal, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it.
 * dataList is one list object handed by reference to several holders, so it is only changed in
 * place. setData, appendData and removeData do not notify the RecyclerView, while remove and
 * moveDataToTop do.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.LayoutManager.StickyHeaders
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockAdapterCallBack
import com.dorvarix.android.text.iet.adapter.portfolio.callback.PortfolioStockViewHolderCallback
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioBankReportHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioRelatedNewsHeaderViewHolder
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioRelatedTabViewHolder
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioSegmentFilterHolder
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioStockViewHolder
import com.dorvarix.android.text.iet.adapter.portfolio.viewholder.PortfolioTimeLineViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder
import com.dorvarix.android.text.iet.adapter.viewHolder.SegmentViewHolder
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment.Companion.ALL_SMALL
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment.Companion.STOCK_GROUP_STYLE
import com.dorvarix.android.text.iet.ui.portfolio.manage.GroupNewsActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPreferencesUtils
import com.dorvarix.android.text.iet.util.portfolio.PortfolioSortingUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioRelatedViewPagerBinding
import mehdi.sakout.fancybuttons.FancyButton

/**
 * Constructor values are passed on to holders at creation time, so later changes reach a holder
 * only if it is created afterwards. The exception is sehktime: setSehktime replaces it, and footer
 * binds read it afresh each time.
 */
class PortfolioStockAdapter(
    private var mContext: Context,
    private var mActivity: Activity,
    private var loginUtil: LoginUtil,
    private var portfolioFragment: PortfolioFragment,
    private var portfolioDetailFragment: PortfolioDetailFragment,
    private var portfolioId: String,
    private var portfolioOrder: Int,
    private var groupId: String,
    private var sehktime: String?,
    private var adUtil: AdUtil,
    private var portfolioStockViewHolderCallback: PortfolioStockViewHolderCallback,
    private var portfolioStockAdapterCallBack: PortfolioStockAdapterCallBack,
    private var stockCode: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaders, StickyHeaders.ViewSetup {
    val TAG = "PortfolioStockAdapter"
    /**
     * The same list object goes to SegmentViewHolder, PortfolioTimeLineViewHolder,
     * PortfolioBankReportHeaderViewHolder and the article opener. Changing it only through clear,
     * addAll and removeAt keeps those references pointing at the current items.
     */
    val dataList: ArrayList<Any> = ArrayList()
    /**
     * Supplied by the caller through setData and handed to each PortfolioTimeLineViewHolder when
     * it is created. Holders built before a later setData keep the older count.
     */
    private var stockDetailSize = 0
    /**
     * True while the pinned view holds the related-news TabLayout. It is set by
     * setupStickyHeaderView and cleared by teardownStickyHeaderView.
     */
    internal var isStickyHeader = false
    /**
     * Becomes true the first time a filter holder is created and is not reset anywhere in this
     * class.
     */
    private var isRelatedTab = false
    /**
     * Keeps the tab bar in the list and its pinned copy on the same tab. Either holder may still
     * be null if that row has not been created, and the ?. call then skips it.
     */
    fun updateRelatedTabPosition(newPosition: Int) {
        portfolioRelatedTabHolder?.selectTab(newPosition)
        portfolioRelatedTabStickyHolder?.selectTab(newPosition)
    }

    /**
     * AD
     */
    private val adViewMap = HashMap<Int, AdManagerAdView>()

    /**
     * Each value's ordinal is used as the RecyclerView view type. Reordering or inserting values
     * changes the numbers, and getItemViewType and onCreateViewHolder must keep comparing by the
     * same ordinals.
     */
    enum class ItemType {
        STOCK_HEADER,
        STOCK,
        STOCK_FOOTER,
        ADD_STOCK_BUTTON,
        RELATED_TAB,
        TIME_LINE,
        BANK_REPORT_HEADER,
        SEGMENT_HEADER,
        SEGMENT,
        SEGMENT_FILTER,
        AD
    }

    fun getIsStickyHeader(): Boolean {
        return isStickyHeader
    }

    fun getIsRelatedTab(): Boolean {
        return isRelatedTab
    }

    /**
     * Clicks go to the fragment's onAddStockButtonClick. onBindViewHolder has nothing to bind for
     * this row, so the listener set here in init is the whole behaviour.
     */
    class PortfolioAddStockButtonHolder(
        view: View,
        portfolioDetailFragment: PortfolioDetailFragment,
        portfolioStockAdapterCallBack: PortfolioStockAdapterCallBack
    ) : RecyclerView.ViewHolder(view) {
        val addStockButton: FancyButton = view.findViewById(R.id.add_stock)

        init {
            addStockButton.setOnClickListener {
                portfolioDetailFragment.onAddStockButtonClick()
            }
        }
    }

    /**
     * Only looks up the footer views. Their texts and the disclaimer click are set in
     * onBindViewHolder on every bind.
     */
    class PortfolioFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val realTimeText: TextView = view.findViewById<TextView>(R.id.realTimeText)
        var realTime: TextView = view.findViewById<TextView>(R.id.realTime)
        val delayMsg: TextView = view.findViewById<TextView>(R.id.delayMsg)
        val condition: TextView = view.findViewById<TextView>(R.id.condition)
    }

    /**
     * Replaces the contents in place rather than reassigning the list, so holders that already
     * hold dataList see the new items. It does not notify, so the caller must call a notify method
     * afterwards or the RecyclerView keeps its old item count.
     */
    fun setData(dataList: List<Any>, stockDetailSize: Int) {
        this.stockDetailSize = stockDetailSize
        this.dataList.clear()
        this.dataList.addAll(dataList)
    }

    /**
     * Passed with !! to every SegmentViewHolder; the init block at the end of the class assigns
     * it.
     */
    private var preferencesUtils: PreferencesUtils?

    /**
     *  For SegmentViewHolder
     */
    private var showSubTitle = false
    /**
     * showSubTitle is read only when a SegmentViewHolder is created. showRelatedStocks is read
     * then and again on every segment bind.
     */
    private var showRelatedStocks = false
    /**
     * Decides whether ArticleSegments items become SEGMENT rows (ALL_SMALL or STOCK_GROUP_STYLE)
     * or TIME_LINE rows. Rows already on screen change only after the list is rebound.
     */
    private var showType: String = ALL_SMALL
    private var firebaseLogUtil: FirebaseLogUtil? = null
    /**
     * Holds the most recently created filter holder.
     */
    var segmentFilterViewHolder: PortfolioSegmentFilterHolder? = null
    var tabPosition: Int? = null
    /**
     * The first related-tab holder created; any later one is stored in
     * portfolioRelatedTabStickyHolder.
     */
    var portfolioRelatedTabHolder: PortfolioRelatedTabViewHolder? = null
    private var portfolioRelatedTabStickyHolder: PortfolioRelatedTabViewHolder? = null

    fun setShowType(showType: String) {
        this.showType = showType
    }

    fun setShowRelatedStocks(showRelatedStocks: Boolean) {
        this.showRelatedStocks = showRelatedStocks
    }

    fun setSehktime(time: String) {
        sehktime = time
    }

    fun setFirebaseLogUtil(firebaseLogUtil: FirebaseLogUtil) {
        this.firebaseLogUtil = firebaseLogUtil
    }

    /**
     * Builds one holder per ItemType ordinal and throws for any other viewType. Several holders
     * receive dataList, flags or counts at this point, as they are now.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ItemType.STOCK_HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.portfolio_stock_header, parent, false)
            holder = PortfolioHeaderViewHolder(
                view,
                mContext,
                loginUtil,
                portfolioFragment,
                portfolioDetailFragment,
                this,
                portfolioId,
                portfolioOrder,
                sehktime,
                firebaseLogUtil,
                portfolioStockAdapterCallBack
            )

        } else if (viewType == ItemType.STOCK.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.portfolio_stock_item, parent, false)
            holder = PortfolioStockViewHolder(
                view,
                portfolioFragment,
                portfolioDetailFragment,
                this,
                portfolioId,
                portfolioOrder,
                portfolioStockViewHolderCallback
            )

        } else if (viewType == ItemType.STOCK_FOOTER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.portfolio_footer,
                parent,
                false
            )
            holder = PortfolioFooterViewHolder(view)
        } else if (viewType == ItemType.ADD_STOCK_BUTTON.ordinal) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.portfolio_add_stock_button, parent, false)
            holder = PortfolioAddStockButtonHolder(
                view,
                portfolioDetailFragment,
                portfolioStockAdapterCallBack
            )
        } else if (viewType == ItemType.SEGMENT_HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.portfolio_related_news_header, parent, false)
            // This row has no bind step; everything it needs is passed here.
            holder = PortfolioRelatedNewsHeaderViewHolder(view, mContext, portfolioFragment, portfolioDetailFragment)
        } else if (viewType == ItemType.SEGMENT.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.portfolio_news_list_item_samll, parent, false)
            // showRelatedStocks and showSubTitle are passed with their values at creation time.
            holder = SegmentViewHolder(
                view,
                mContext,
                showRelatedStocks,
                showSubTitle,
                dataList,
                preferencesUtils!!
            )
        } else if (viewType == ItemType.SEGMENT_FILTER.ordinal) {
            // Records that the filter row exists and keeps its holder so it can be reached through
            // segmentFilterViewHolder.
            isRelatedTab = true
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.related_article_filter, parent, false)
            holder = PortfolioSegmentFilterHolder(view, mContext, portfolioDetailFragment)
            segmentFilterViewHolder = holder
        } else if (viewType == ItemType.TIME_LINE.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.time_line_item,
                parent,
                false
            )
            // stockDetailSize is copied into the holder now, while dataList is shared by
            // reference.
            holder = PortfolioTimeLineViewHolder(view, mContext, portfolioDetailFragment, stockDetailSize, dataList)
        } else if (viewType == ItemType.BANK_REPORT_HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.alert_date_item, parent, false)
            holder = PortfolioBankReportHeaderViewHolder(view, mContext, dataList)
        } else if (viewType == ItemType.RELATED_TAB.ordinal) {
            val binding = PortfolioRelatedViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // loginUtil.isLogin() is read once here, when the holder is created.
            holder = PortfolioRelatedTabViewHolder(binding, mContext, portfolioDetailFragment, this, loginUtil.isLogin(), stockCode)
            // The first tab holder created is stored as the list one. Any later tab holder
            // overwrites portfolioRelatedTabStickyHolder, and updateRelatedTabPosition selects the
            // tab on both.
            if (portfolioRelatedTabHolder == null) portfolioRelatedTabHolder = holder
            else portfolioRelatedTabStickyHolder = holder
        } else if (viewType == ItemType.AD.ordinal) {
            // Starts with an empty RelativeLayout; the ad is loaded into it at bind time.
            holder = ADViewHolder(mContext, RelativeLayout(mContext), adUtil)
        } else {
            throw Exception("PortfolioStockAdapter onCreateViewHolder Unexpected")
        }
        return holder
    }

    /**
     * Dispatches on the holder's class, not on the view type. Branches that also check the item's
     * class skip the bind when the item at that position is not the expected type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        if (holder is PortfolioAddStockButtonHolder) {
        } else if (holder is PortfolioHeaderViewHolder) {
            Log.d("PortfolioHeader","onBind")
            // The header is bound with null data; it gets its values from the objects passed at
            // creation.
            holder.onBind(position, null)
        } else if (holder is PortfolioStockViewHolder) {
            if (data is StockDetail) {
                holder.onBind(position, data)
            }
        } else if (holder is PortfolioFooterViewHolder) {
            // Both branches show the same time label. Only groups other than "rt" also set the
            // delay notice, so for "rt" delayMsg keeps its inflated text.
            if (groupId == "rt") {
                holder.realTimeText.setText(mContext.resources.getString(R.string.delay_time_portfolio))
                holder.realTime.setText(sehktime +" HKT")
            } else {
                holder.realTimeText.setText(mContext.resources.getString(R.string.delay_time_portfolio))
                holder.realTime.setText(sehktime+" HKT")
                holder.delayMsg.setText("(延遲至少15分鐘)")
            }
            val adapter = this
            holder.condition.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("http://content.etnet.com.hk/content/hket/tc/disclaimer.php ")
                // mContext need not be an Activity, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                adapter.mContext.startActivity(intent)
            }
        } else if (holder is PortfolioRelatedNewsHeaderViewHolder) {


        } else if (holder is SegmentViewHolder) {
            if (data is ArticleSegments) {
                holder.onBind(position, data)
                if (showRelatedStocks) {
                    // Cleared first because a recycled holder still holds the tags of the item it
                    // showed before.
                    holder.relatedStocksLayout.removeAllViews()
                    Log.d(TAG, "relatedStocks = " + data.relatedStocks)

                    // at most three related stock tags are shown
                    val size = if ((data.relatedStocks?.size ?: 0) > 3) 3 else (data.relatedStocks?.size ?: 0)
                    for (i in 0 until size) {
                        // relatedStocks cannot be null here because size is 0 when it is null, so
                        // this !! never throws.
                        val relatedStock = data.relatedStocks!![i]
                        val displayMetrics = mContext.resources.displayMetrics
                        val stockTag: View = LayoutInflater.from(mContext)
                            .inflate(R.layout.related_stock_tag, null)
                        // Converts 5 dp to pixels: at densityDpi 480 this is 5 * 3 = 15 px, and
                        // toInt below drops any fraction.
                        val margin = 5 * (displayMetrics.densityDpi / 160f)
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.marginEnd = margin.toInt()
                        stockTag.layoutParams = layoutParams
                        // This local stockCode shadows the constructor's stockCode only inside the
                        // loop.
                        val stockCode = stockTag.findViewById<TextView>(R.id.stock_code)
                        stockCode.text = relatedStock.relatedStockId
                        Log.d(TAG, "relatedStockId = " + relatedStock.relatedStockId)
                        holder.relatedStocksLayout.addView(stockTag)
                    }
                    holder.relatedStocksLayout.visibility = View.VISIBLE
                } else {
                    holder.relatedStocksLayout.visibility = View.GONE
                }
                // Without a highlight label, tagText stays empty and the headline gets no tag. A
                // label with null labelText gives one empty tag.
                val highLightLabel = data.highLightLabel
                val tagText: MutableList<String> = ArrayList()
                if (highLightLabel != null) {
                    holder.title.tagStrokeColor =
                        mContext.resources.getString(R.color.gray_666666)
                    tagText.clear()
                    tagText.add(if (highLightLabel.labelText != null) highLightLabel.labelText else "")
                }
                holder.title.setContentAndTag(data.headline, tagText)
                // The listener is set again on every bind, so it always uses the current item and
                // the position it was bound at.
                holder.layout.setOnClickListener {
                    if (data.relatedStocks != null) {
                        for (relatedStock in data.relatedStocks!!) {
                            relatedStock.relatedStockId
                            relatedStock.relatedStockId
                        }
                    }
                    val relatedTabPostion = portfolioDetailFragment.relatedTabPostion
                    val firebaseLogHelper = FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "portfo")
                    firebaseLogHelper.putString("content_type", "portfo")
                    firebaseLogHelper.putString("bot_tab", "組合")
                    // The logged position is 1-based: the row at adapter position 4 is sent as
                    // "5".
                    firebaseLogHelper.putString("position", (position + 1).toString())
                    firebaseLogHelper.logEvent("content_tap")
                    holder.title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
                    // Passes the whole dataList along with the chosen item, the item's channel
                    // name and its headline.
                    ToArticleUtil.objectToArticle(mContext,
                        data,
                        dataList,
                        "",
                        data.channelChiName,
                        data.headline)
                    portfolioDetailFragment.setNeedToRefresh(false)
                }
            }
        } else if (holder is PortfolioTimeLineViewHolder) {
            if (data is ArticleSegments) {
                holder.onBind(position, data)
            }
        } else if (holder is PortfolioBankReportHeaderViewHolder) {
            // Bound with whatever item sits at this position, without a type check.
            holder.onBind(position, data)
        } else if (holder is ADViewHolder) {
            if (data is Ad) {
                // data.target must be non-null, or !! throws. The shared adViewMap and the
                // position are passed through to AdUtil.
                adUtil.loadHolderAd(mContext, holder.adLayout, adViewMap, data.target!!, data, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The checks run in this order on the item's runtime class. Any MutableMap counts as a bank
     * report date header. An unlisted class throws here, so onCreateViewHolder never receives an
     * unknown type from this method.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return if (item is PortfolioStockHeader) {
            ItemType.STOCK_HEADER.ordinal
        } else if (item is StockDetail) {
            ItemType.STOCK.ordinal
        } else if (item is PortfolioStockFooter) {
            ItemType.STOCK_FOOTER.ordinal
        } else if (item is PortfolioAddStockButton) {
            ItemType.ADD_STOCK_BUTTON.ordinal
        } else if (item is PortfolioRelatedNewsHeader) {
            ItemType.SEGMENT_HEADER.ordinal
        } else if (item is ArticleSegments) {
            if (showType == ALL_SMALL || showType == STOCK_GROUP_STYLE) ItemType.SEGMENT.ordinal else ItemType.TIME_LINE.ordinal
        } else if (item is MutableMap<*, *>) {
            ItemType.BANK_REPORT_HEADER.ordinal
        } else if (item is PortfolioRelatedTab) {
            ItemType.RELATED_TAB.ordinal
        } else if (item is PortfolioRelatedFilter) {
            ItemType.SEGMENT_FILTER.ordinal
        } else if (item is Ad) {
            ItemType.AD.ordinal
        }  else {
            throw Exception("PortfolioStockAdapter List Unexpected")
        }
    }

    /**
     * Both the stock header and the related tab row can be pinned. getItemViewType is evaluated up
     * to twice per call.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == ItemType.STOCK_HEADER.ordinal || getItemViewType(position) == ItemType.RELATED_TAB.ordinal
    }

    /**
     * Only a pinned view that contains the related TabLayout sets the flag, so pinning the stock
     * header leaves isStickyHeader unchanged.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        val tab = stickyHeader?.findViewById<TabLayout>(R.id.portfolio_related_tab)
        if (tab != null) {
            isStickyHeader = true
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {
        val tab = stickyHeader?.findViewById<TabLayout>(R.id.portfolio_related_tab)
        if (tab != null) {
            isStickyHeader = false
        }
    }

    /**
     * Adds to the end without notifying, so the caller must report the inserted range.
     */
    fun appendData(newDataList: List<Any>) {
        dataList.addAll(newDataList)
    }

    /**
     * Removes by index without notifying, and throws for an index outside the list.
     */
    fun removeData(position: Int) {
        dataList.removeAt(position)
    }

    /**
     * Wires the stock action buttons, looked up in the hosting activity rather than in a row, for
     * the given stock. Each call replaces the listeners set by the previous call, so the buttons
     * act on the last stock passed in.
     */
    fun initPortfolioDialog(position: Int, stockDetail: StockDetail) {
        PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId.toInt())
        val remove_icon = mActivity.findViewById<TextView>(R.id.remove_icon)
        // The icon font is loaded from assets on every call, and each icon TextView below shows a
        // glyph from it.
        val font = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        remove_icon.typeface = font
        remove_icon.text = "\uE961"
        val removeLayout = mActivity.findViewById<LinearLayout>(R.id.removeLayout)
        // The stock's current position is looked up on click; delDialog looks it up again when the user confirms.
        removeLayout.setOnClickListener { delDialog(dataList.indexOf(stockDetail)) }
        val relativeNews = mActivity.findViewById<TextView>(R.id.related_news_icon)
        relativeNews.typeface = font
        relativeNews.text = "\uE924"
        val relativeNewsLayout = mActivity.findViewById<LinearLayout>(R.id.relativeNewsLayout)
        relativeNewsLayout.setOnClickListener {
            val helper = FirebaseLogHelper(mContext)
            helper.putString("screen_name", "portfo")
            helper.putString("content_type", "portfo")
            // Stock codes are zero-padded to five digits for logging, so "5" becomes "00005". A
            // code that is not a plain integer makes toInt throw inside the click.
            val stockId = String.format("%05d", stockDetail.stockInfo.code.toInt())
            helper.putString("stock", stockId)
            helper.putString("main_tab", portfolioFragment.getCurrentMainTab())
            helper.putString("bot_tab", "組合")
            helper.logEvent("stock_related")
            val intent = Intent(mContext, GroupNewsActivity::class.java)
            intent.putExtra("portfolioOrder", portfolioOrder)
            intent.putExtra("stockId", stockDetail.stockInfo.code)
            intent.putExtra("stockName", stockDetail.stockInfo.name)
            intent.putExtra("stock", true)
            intent.putExtra("bot_tab", "組合")
            // All three actions start their activity from portfolioDetailFragment with request
            // code 0, so results return there.
            portfolioDetailFragment.startActivityForResult(intent, 0)
        }
        val editLayout = mActivity.findViewById<LinearLayout>(R.id.editLayout)
        // Opens StockSettingActivity with the stock, record and portfolio ids. The notify button
        // below sends the same extras plus AUTO_SCROLL_TO_PRICE_NOTIFICATION and logs the same
        // event name.
        editLayout.setOnClickListener {
            val helper = FirebaseLogHelper(mContext)
            helper.putString("screen_name", "portfo")
            helper.putString("content_type", "portfo")
            val stockId = String.format("%05d", stockDetail.stockInfo.code.toInt())
            helper.putString("stock", stockId)
            helper.putString("main_tab", portfolioFragment.getCurrentMainTab())
            helper.putString("bot_tab", "組合")
            helper.logEvent("stock_set")
            val intent = Intent(mContext, StockSettingActivity::class.java)
            intent.putExtra("portfolio", true)
            intent.putExtra("stockId", stockDetail.stockInfo.code)
            intent.putExtra("recordId", stockDetail.stock.recordId.toString())
            intent.putExtra("portfolioId", portfolioId)
            portfolioDetailFragment.startActivityForResult(intent, 0)
        }
        val notification_icon = mActivity.findViewById<TextView>(R.id.notification_icon)
        notification_icon.typeface = font
        notification_icon.text = "\uE902"
        val notifyLayout = mActivity.findViewById<LinearLayout>(R.id.notifyLayout)
        notifyLayout.setOnClickListener {
            val helper = FirebaseLogHelper(mContext)
            helper.putString("screen_name", "portfo")
            helper.putString("content_type", "portfo")
            val stockId = String.format("%05d", stockDetail.stockInfo.code.toInt())
            helper.putString("stock", stockId)
            helper.putString("main_tab", portfolioFragment.getCurrentMainTab())
            helper.putString("bot_tab", "組合")
            helper.logEvent("stock_set")
            val intent = Intent(mContext, StockSettingActivity::class.java)
            intent.putExtra("portfolio", true)
            intent.putExtra("stockId", stockDetail.stockInfo.code)
            intent.putExtra("recordId", stockDetail.stock.recordId.toString())
            intent.putExtra("portfolioId", portfolioId)
            intent.putExtra(
                "AUTO_SCROLL_TO_PRICE_NOTIFICATION",
                true
            )
            portfolioDetailFragment.startActivityForResult(intent, 0)
        }
    }

    /**
     * Captures the item at the given index now, or null if the index is out of range, such as -1
     * when indexOf did not find the stock. The confirm handler then acts on that item, not on the
     * index.
     */
    private fun delDialog(position: Int) {
        val adapter = this
        val target = dataList.getOrNull(position)
        AlertDialog.Builder(mContext)
            .setTitle(R.string.book_marks_delete)
            .setMessage(R.string.download_delete_confirm)
            .setPositiveButton(R.string.yes) { dialog, which ->
                try {
                    // The list may have changed by the time the user confirms, so the item's
                    // position is looked up again. This check, and the StockDetail check
                    // below it, stop an out-of-range or non-stock removal.
                    val position = if (target != null) dataList.indexOf(target) else -1
                    if (position >= 0 && dataList.size > position) {
                        val data = dataList[position]
                        if (data is StockDetail) {
                            // Read only to describe the portfolio's sort order and display mode in
                            // the second log event.
                            val preferences = PortfolioPreferencesUtils.readPortfolioPreferences(
                                mContext,
                                portfolioId.toInt()
                            )
                            val helper = FirebaseLogHelper(mContext)
                            helper.putString("screen_name", "portfo")
                            helper.putString("content_type", "portfo")
                            // Same five-digit padding as the action buttons, so this event's stock
                            // value matches theirs.
                            val stockId = String.format("%05d", data.stockInfo.code.toInt())
                            helper.putString("stock", stockId)
                            helper.putString("main_tab", portfolioFragment.getCurrentMainTab())
                            helper.putString("bot_tab", "組合")
                            helper.logEvent("stock_del")
                            val logHelper = FirebaseLogHelper(mContext)
                            logHelper.putString("screen_name", "portfo")
                            logHelper.putString("content_type", "portfo")
                            logHelper.putString("main_tab", portfolioFragment.getCurrentMainTab())
                            logHelper.putString("bot_tab", "組合")
                            // Maps the stored order type to a log label; any other order type
                            // leaves portfo_order unset.
                            val orderType = preferences.stockOrderType
                            if (orderType == PortfolioSortingUtils.OrderType.DROP_RISE_PERCENT_CHANGE.toString()) {
                                logHelper.putString("portfo_order", "norminal")
                            } else if (orderType == PortfolioSortingUtils.OrderType.PERCENT_CHANGE.toString()) {
                                logHelper.putString("portfo_order", "percent")
                            } else if (orderType == PortfolioSortingUtils.OrderType.CHANGE.toString()) {
                                logHelper.putString("portfo_order", "value")
                            } else if (orderType == PortfolioSortingUtils.OrderType.CUSTOM.toString()) {
                                logHelper.putString("portfo_order", "custom")
                            }
                            if (preferences.showOverall) {
                                logHelper.putString("portfo_disp", "extend")
                            } else {
                                logHelper.putString("portfo_disp", "collapse")
                            }
                            // This second event is logged with no name argument and carries the
                            // order and display settings.
                            logHelper.logEvent()
                            // Removal runs only after both events are logged, and remove checks
                            // again that the item is a StockDetail.
                            adapter.remove(position)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from logging or removal ends here and is not rethrown; the
                    // dialog still closes, as positive buttons do.
                    e.fillInStackTrace()
                }
            }
            .setNegativeButton(R.string.no) { dialog, which -> }
            .show()
    }

    /**
     * Sends the delete request in the background and updates the list at once, without waiting for
     * the response, which the callback ignores. It then redraws the whole list and tells the
     * fragment which stock was removed.
     */
    private fun remove(position: Int) {
        val data = dataList[position]
        if (data is StockDetail) {
            val deleteCallback = object : LoginPostAsyncTask.LoginPostCallback {
                override fun loginResponse(response: String) {
                }
            }
            // Builds the request URL by replacing each uppercase placeholder in the template. With
            // ignoreCase false, only placeholders with exactly that case are replaced.
            LoginPostAsyncTask(deleteCallback)
                .executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, Constant.URL_DELETE_STOCK.replace(
                        "RECORDID", data.stock.recordId.toString(),
                        false
                    )
                        .replace("STOCKID", data.stockInfo.code, false)
                        .replace("USERID", LoginUtils.getUserId(), false)
                        .replace("DEVICEID", SystemUtils.getUUID(mContext), false)
                        .replace("TOKEN", LoginUtils.getToken(), false)
                        .replace("DEVICEVERSION", SystemUtils.getVersionName(mContext), false)
                )
            // removeAt comes before notifyDataSetChanged so the RecyclerView reads the new count.
            // The fragment callbacks run afterwards with the removed item.
            dataList.removeAt(position)
            notifyDataSetChanged()
            portfolioDetailFragment.onStockRemove(data)
            portfolioDetailFragment.updateRecycleView()
        }
    }

    /**
     * Rebuilds the list with the stock at firstPosition first, after the header if position 0
     * holds one. For example, [Header, A, B, C] with firstPosition 2 gives [Header, B, A, C]. Any
     * PortfolioStockHeader found elsewhere is dropped, and nothing happens if the item is not a
     * StockDetail.
     */
    fun moveDataToTop(firstPosition: Int) {
        val data = dataList[firstPosition]
        if(data is StockDetail) {
            // This local list shadows the property, so the adapter's own list is reached as
            // this.dataList below.
            val dataList = ArrayList<Any>()
            if (getItemViewType(0) == ItemType.STOCK_HEADER.ordinal)
                dataList.add(this.dataList[0])
            dataList.add(data)
            var i = 0
            val n = this.dataList.size
            while (i < n) {
                val item = this.dataList[i]
                // Skips the moved stock and every header; the header at 0 was already added before
                // the loop.
                if (i != firstPosition && item !is PortfolioStockHeader)
                    dataList.add(item)
                i++
            }
            // setData copies the new order into the shared list, so references held by holders
            // stay valid. stockDetailSize is kept as it was.
            setData(dataList, stockDetailSize)
            Log.d("PortfolioCheck Stock", "final mStockDetailList = " + this.dataList)
            notifyDataSetChanged()
        }
    }

    /**
     * Runs after the property initializers above it and before any other method can be called, so
     * preferencesUtils is set before onCreateViewHolder first uses it.
     */
    init {
        preferencesUtils = PreferencesUtils(mContext)
    }
}
