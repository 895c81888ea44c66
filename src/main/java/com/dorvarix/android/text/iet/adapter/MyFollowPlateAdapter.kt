/*
 * Fills a RecyclerView from one mixed list in which each element's runtime type picks the row
 * kind: an ad, a sector article card or a grid of stock cells. getItemViewType turns the element
 * into an ItemType ordinal, and onCreateViewHolder uses that ordinal to build an ADHolder or an
 * ItemViewHolder with the matching layout. onBindViewHolder then casts the element back and fills
 * the views. Ad views are kept in adViewMap, which is handed to AdUtil on every ad bind. Article
 * cards list only related sectors that also appear in allSectorList. Taps open the article, with
 * an analytics event logged first outside the notification flow.
 */
package com.dorvarix.android.text.iet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.adapter.viewHolder.ADHolder
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.RelatedSector
import com.dorvarix.android.text.iet.model.member.myfollow.SectorStockSegment
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowListener
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.news.R

import github.nisrulz.recyclerviewhelper.RVHViewHolder

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * articleList may hold Ad, SectorStockSegment or any other object; anything else gets a plate row,
 * but only ArticleSegments elements are actually drawn into it. A null allSectorList also changes
 * the main_tab value logged on taps.
 */
class MyFollowPlateAdapter(
    private var mContext: Context,
    private var articleList: List<Any>,
    private var allSectorList: List<Sector>?,
    private var adUtil: AdUtil,
    private var preferencesUtils: PreferencesUtils,
    private val isFromNotification:Boolean = false,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val title:String ?= null,
    private val listener: MyFollowListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by adapter position and passed, with that position, to every loadHolderAd call, so the
     * map lives as long as the adapter rather than any single holder.
     */
    private val adViewMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()

    companion object {
        // Number of stock cells per row in the stock grid; rowCount, the cell index range per row
        // and the padding loop all derive from it.
        private const val SUB_ITEM_SIZE: Int = 3
    }

    /**
     * Checks run in order, Ad first and then SectorStockSegment; every other element, whatever its
     * class, becomes a plate row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = articleList[position]
        return when (item) {
            is Ad -> ItemType.ITEM_TYPE_AD.ordinal
            is SectorStockSegment -> ItemType.ITEM_TYPE_SPEC.ordinal
            else -> ItemType.ITEM_TYPE_PLATE.ordinal
        }
    }


    /**
     * Only the ordinals are used, as view type ints, so the same enum must serve both
     * getItemViewType and onCreateViewHolder.
     */
    enum class ItemType {
        ITEM_TYPE_PLATE,
        ITEM_TYPE_SPEC,
        ITEM_TYPE_AD
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Ad rows get a bare RelativeLayout with nothing inflated; their content is added at bind
        // time through holder.adLayout.
        return if(viewType == ItemType.ITEM_TYPE_AD.ordinal){
            ADHolder(
                RelativeLayout(
                    mContext
                )
            )
        } else {
            // Any non-ad type other than ITEM_TYPE_PLATE, which in practice means ITEM_TYPE_SPEC,
            // gets plate_stock_item. attachToRoot is false so that the RecyclerView does the
            // attaching itself.
            val itemView =
                if(viewType == ItemType.ITEM_TYPE_PLATE.ordinal){
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.plate_msg_item, parent, false)
                } else {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.plate_stock_item, parent, false)
                }
            ItemViewHolder(
                itemView,
                viewType
            )
        }
    }

    /**
     * Which view fields get set depends on viewType: only stockListLayout is shared by both kinds,
     * and the rest stay null for the other kind. Bind code dereferences them with !!, so the
     * holder's viewType and the bind branch must agree.
     */
    inner class ItemViewHolder(itemView: View, var viewType: Int) : RecyclerView.ViewHolder(itemView), RVHViewHolder{
        var cvItem: CardView? = null
        var stockListLayout: LinearLayout? = null
        var dateStr: TextView? = null
        var headline: TextView? = null
        var icon: TextView? = null
        var condition: TextView? = null

        init {
            // Looking the views up once here means binds reuse these references instead of
            // searching the tree each time.
            if(viewType == ItemType.ITEM_TYPE_PLATE.ordinal){
                cvItem = itemView.findViewById(R.id.cv_item)
                stockListLayout = itemView.findViewById(R.id.stockListLayout)
                dateStr = itemView.findViewById(R.id.dateStr)
                headline = itemView.findViewById(R.id.headline)
                icon = itemView.findViewById(R.id.icon)
            } else {
                condition = itemView.findViewById(R.id.condition)
                stockListLayout = itemView.findViewById(R.id.stockListLayout)
            }
        }

        override fun onItemSelected(actionState: Int) {
            println("Item is selected")
        }

        override fun onItemClear() {
            println("Item is unselected")
        }
    }

    /**
     * Clears the container and builds a single horizontal row that gets one chip per related
     * sector whose id also appears in allSectorList, compared as strings ignoring case. For
     * example, related ids 12 and 40 against a sector list holding only 12 give a single chip. A
     * null relativeList or allSectorList throws here, and the try block in onBindViewHolder
     * catches it.
     */
    private fun setHolderSubItemPlate(holder: ItemViewHolder, relativeList: List<RelatedSector>?){
        holder.stockListLayout!!.removeAllViews()
        var layout = LinearLayout(mContext)
        layout.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(5, 5, 5, 10)
        layout.layoutParams = layoutParams
        for (i in relativeList!!.indices) {
            if(holder.stockListLayout!!.childCount == 3) break
            var match = false
            // Linear scan over every known sector for each related sector; once match is true it
            // stays true, and the loop does not stop early.
            for(j in allSectorList!!.indices){
                if(allSectorList!![j].sectorId.toString().equals(relativeList[i].relatedSectorId.toString(),true))
                    match = true
            }
            if(match){
                val subItemLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                subItemLayoutParams.setMargins(5, 2, 5, 2)
                // Inflated without a parent, so the chip has no layout params until they are set
                // explicitly on the next line.
                var itemStockLayout = (LayoutInflater.from(mContext).inflate(R.layout.msg_sub_item, null))as LinearLayout
                itemStockLayout.layoutParams = subItemLayoutParams
                itemStockLayout.findViewById<TextView>(R.id.stockName).text = relativeList[i].relatedSectorName
                // Chips show only the sector name; the number field is hidden.
                itemStockLayout.findViewById<TextView>(R.id.stockNum).visibility = View.GONE
                layout.addView(itemStockLayout)
            }
        }
        holder.stockListLayout!!.addView(layout)
    }
    /**
     * Ad holders load their ad and then leave at the ItemViewHolder check below, because ADHolder
     * is not an ItemViewHolder. When isFromNotification is true, ad rows are bound without loading
     * anything.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = articleList[position]

        if (holder is ADHolder && item is Ad) {
            if(!isFromNotification) {
                adUtil.loadHolderAd(
                    mContext,
                    holder.adLayout,
                    adViewMap,
                    item.target!!,
                    item,
                    position
                )
            }
        }
        if (holder !is ItemViewHolder) return
        if(holder.viewType == ItemType.ITEM_TYPE_PLATE.ordinal ) {
            // A plate row whose element is not ArticleSegments is left exactly as it was and gets
            // no click listener.
            var article = articleList[position] as? ArticleSegments ?: return
            holder.headline!!.text = article.headline
            // The font load, the date text and the sector chips all sit inside this try; any
            // exception is printed and binding carries on, so the click listener below is still
            // attached.
            try {
                val relativeList = article.relatedSectors
                holder.icon!!.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
                holder.icon?.text = "\uE906"
                if(isFromNotification){
                    holder.dateStr!!.text = article?.publishDateStr
                } else {
                    // Non-notification items show time before date, e.g. time "0930" becomes
                    // "09:30" and the date goes from yyyyMMdd to yyyy/MM/dd. A null or unparsable
                    // string gives "". The click listener
                    // below is set either way.
                    holder.dateStr!!.text = formatTimePlate(article?.publishTimeStr.orEmpty()) + " " +formatDatePlate(article?.publishDateStr.orEmpty())
                }
                setHolderSubItemPlate(holder, relativeList)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A new listener replaces the old one on each bind, so it captures this bind's article
            // and position.
            holder.cvItem!!.setOnClickListener { view ->
                if(isFromNotification){
                    // The notification flow tells the listener first and then opens the article,
                    // passing the whole list along with it.
                    listener.onItemClick(article)
                    ToArticleUtil.objectToArticle(
                        mContext,
                        article,
                        articleList,
                        "",
                        "關注",
                        ""
                    )
                } else {
                    Log.d("MsgList", "onClick=$position")
                    val plate = article.headline
                    // Outside notifications a content_tap event is built with the screen, tab,
                    // position and headline; main_tab depends only on whether allSectorList is
                    // null.
                    val firebaseLogHelper =
                        FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString(
                        "screen_name",
                        "mine"
                    )
                    firebaseLogHelper.putString(
                        "content_type",
                        "article"
                    )
                    firebaseLogHelper.putString("position", position.toString())
                    firebaseLogHelper.putString(
                        "bot_tab",
                        "我的"
                    )
                    firebaseLogHelper.putString(
                        "main_tab",
                        if (allSectorList == null) "追蹤股票" else
                            "追蹤板塊"
                    )
                    firebaseLogHelper.putString(
                        "plate",
                        plate
                    )
                    firebaseLogHelper.logEvent("content_tap")
                    ToArticleUtil.objectToArticle(
                        mContext,
                        article,
                        articleList,
                        "",
                        "關注",
                        ""
                    )
                }
            }
        } else if(holder.viewType == ItemType.ITEM_TYPE_SPEC.ordinal ){
            // Tapping the condition text starts an ACTION_VIEW intent for a fixed web page, opened
            // from mContext.
            holder.condition!!.setOnClickListener { view ->
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://content.news.example/content/tc/disclaimer.php"
                    )
                )
                mContext.startActivity(intent)
            }
            // The hard cast holds because getItemViewType only yields ITEM_TYPE_SPEC for
            // SectorStockSegment elements.
            articleList[position].let { articleList[position] as SectorStockSegment }.let { item ->
                val stockList = item.sectorStocks
                // Ceiling division by SUB_ITEM_SIZE: 7 stocks give 7/3 = 2 rows plus 1 = 3, 6
                // stocks give 2, and 0 stocks give 0 rows, leaving the grid empty.
                val subItemCount = if(stockList.size % 3 == 0) 0 else 1
                val rowCount: Int = (stockList.size / SUB_ITEM_SIZE) + (subItemCount)
                holder.stockListLayout!!.removeAllViews()
                // Prints an explicit sign, grouping and two decimals: 1.5 becomes "+1.50" and
                // -1234.5 becomes "-1,234.50"; the % is appended afterwards.
                val decimalFormat = DecimalFormat("+#,##0.00;-#,##0.00")
                for (i in 0 until rowCount) {
                    val layout = LinearLayout(mContext)
                    layout.orientation = LinearLayout.HORIZONTAL
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(5, 5, 5, 20)
                    layout.layoutParams = layoutParams
                    // Row i covers indices i*3 through i*3+2, and the break stops at the end of
                    // the list, so only the last row can come up short.
                    for (j in (i * SUB_ITEM_SIZE) until (i + 1) * SUB_ITEM_SIZE) {
                        if (j >= stockList.size) break
                        val stock = stockList[j]
                        val subItemLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        subItemLayoutParams.setMargins(5, 2, 5, 2)
                        subItemLayoutParams.weight = 1f
                        var itemStockLayout = (LayoutInflater.from(mContext)
                            .inflate(R.layout.plate_stock_sub_item, null)) as ConstraintLayout
                        itemStockLayout.layoutParams = subItemLayoutParams
                        itemStockLayout.findViewById<TextView>(R.id.stockName).text = stock.chineseName
                        val percentTv = itemStockLayout.findViewById<TextView>(R.id.percent)
                        percentTv.text = "${decimalFormat.format(stock.percentageChange.toDouble())}%"
                        // The color depends on the sign and on the stored preference, compared
                        // ignoring case; matching that string swaps which color resource each sign
                        // gets. A change of exactly zero keeps the layout's default text color.
                        if(stock.percentageChange.toDouble() > 0.000){
                            if(preferencesUtils.getUpDownColor().equals("Up Red Down Green",true)){
                                percentTv.setTextColor(mContext.getResources().getColor(R.color.portfolio_down));
                            } else {
                                percentTv.setTextColor(mContext.getResources().getColor(R.color.portfolio_up));
                            }
                        } else if(stock.percentageChange.toDouble() < 0.000) {
                            if(preferencesUtils.getUpDownColor().equals("Up Red Down Green",true)){
                                percentTv.setTextColor(mContext.getResources().getColor(R.color.portfolio_up));
                            } else {
                                percentTv.setTextColor(mContext.getResources().getColor(R.color.portfolio_down));
                            }
                        }
                        layout.addView(itemStockLayout)
                    }
                    // Pad the row with invisible items so every row holds SUB_ITEM_SIZE cells
                    while (layout.childCount < SUB_ITEM_SIZE) {
                        // INVISIBLE rather than GONE keeps the filler taking up space, and with
                        // weight 1 like the real cells, a short last row keeps the same column
                        // widths as full rows.
                        val emptyItemLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        emptyItemLayoutParams.setMargins(5, 2, 5, 2)
                        emptyItemLayoutParams.weight = 1f
                        var emptyView = (LayoutInflater.from(mContext)
                            .inflate(R.layout.plate_stock_sub_item, null)) as ConstraintLayout
                        emptyView.layoutParams = emptyItemLayoutParams
                        emptyView.visibility = View.INVISIBLE

                        layout.addView(emptyView)
                    }
                    holder.stockListLayout!!.addView(layout)
                }
            }
        }
    }

    /**
     * Builds new formatters on each call with the default locale. A failed parse is printed, not
     * thrown, and gives "". Default SimpleDateFormat parsing is lenient, so out-of-range fields
     * can roll over instead of failing.
     */
    private fun formatDatePlate(dateStr: String): String {
        val inputDateFormat = SimpleDateFormat("yyyyMMdd")
        val outputDateFormat = SimpleDateFormat("yyyy/MM/dd")
        try {
            val date = inputDateFormat.parse(dateStr)
            return outputDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same approach as formatDatePlate, applied to a four-digit hour and minute string.
     */
    private fun formatTimePlate(timeStr: String): String {
        val inputTimeFormat = SimpleDateFormat("HHmm")
        val outputTimeFormat = SimpleDateFormat("HH:mm")
        try {
            val time = inputTimeFormat.parse(timeStr)
            return outputTimeFormat.format(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getItemCount(): Int {
       return articleList.size
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and redraws every row, since no
     * finer change notification is sent.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(articleList: ArrayList<Any>) {
        this.articleList = articleList
        notifyDataSetChanged()
    }

    /**
     * Clears the shared firebaseLogUtil first so that values left from an earlier event are not
     * sent again. screen_name and event_id are always set, and the optional fields only when
     * non-null. A null or empty eventName falls back to the no-argument logEvent.
     */
    fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
        source: String? = null
    ) {
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        if (contentType != null) firebaseLogUtil.putString(
            "content_type",
            contentType
        )
        if (mainTab != null) firebaseLogUtil.putString("main_tab", mainTab)
        if (source != null) firebaseLogUtil.putString("source", source)
        firebaseLogUtil.putString("event_id", eventId)
        if (eventName.isNullOrEmpty()) {
            firebaseLogUtil.logEvent()
        } else {
            firebaseLogUtil.logEvent(eventName)
        }
    }
}
