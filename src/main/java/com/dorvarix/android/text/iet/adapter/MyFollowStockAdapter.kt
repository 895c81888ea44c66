/*
 * A RecyclerView adapter that shows a mixed list of ad slots and followed-stock articles, each
 * article as a card with headline, date and its related stocks laid out in rows. getItemViewType
 * marks Ad elements as ad rows and everything else as stock rows. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder either hands ad rows to adUtil or fills the article card
 * and its tap handler. A tap logs an analytics event (unless the list comes from a notification)
 * and then opens the article. refresh swaps in a new list and redraws every row, while
 * logFirebaseEvent builds notification events on the injected firebaseLogUtil.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.text.iet.adapter.viewHolder.ADHolder
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowListener
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.news.R
import github.nisrulz.recyclerviewhelper.RVHViewHolder
import java.text.ParseException
import java.text.SimpleDateFormat

class MyFollowStockAdapter(
    private var mContext: Context,
    private var articleList: List<Any>,
    var adUtil: AdUtil,
    private val isFromNotification: Boolean = false,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val title: String? = null,
    private val listener: MyFollowListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var allSectorList: ArrayList<Map<String, Any>>? = null

    /**
     * Passed to adUtil.loadHolderAd on every ad bind together with the row position, so the same
     * map is shared by all ad rows of this adapter.
     */
    private val adViewMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()

    companion object {
        // Stocks per row: seven related stocks give three rows holding 3, 3 and 1 items.
        private const val SUB_ITEM_SIZE = 3
    }

    enum class ItemType {
        ITEM_TYPE_STOCK, ITEM_TYPE_AD
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, and any non-Ad element counts as a stock row, but
        // onBindViewHolder fills only ArticleSegments, so other types stay blank.
        return if (articleList[position] is Ad) ItemType.ITEM_TYPE_AD.ordinal else ItemType.ITEM_TYPE_STOCK.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemType.ITEM_TYPE_AD.ordinal) {
            // The ad holder wraps an empty RelativeLayout made in code with no layout params set
            // here.
            return ADHolder(RelativeLayout(mContext))
        }
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.stock_msg_item, parent, false)
        return ItemViewHolder(view, viewType)
    }

    inner class ItemViewHolder(itemView: View, var viewType: Int) :
        RecyclerView.ViewHolder(itemView), RVHViewHolder {

        var cvItem: CardView? = null
        var stockListLayout: LinearLayout? = null
        var dateStr: TextView? = null
        var headline: TextView? = null

        var condition: TextView? = null
        var icon: TextView? = null

        init {
            // Views are looked up only for stock rows; for any other type these fields stay null
            // and the !! uses in binding would throw.
            if (viewType == ItemType.ITEM_TYPE_STOCK.ordinal) {
                cvItem = itemView.findViewById(R.id.cv_item)
                stockListLayout = itemView.findViewById(R.id.stockListLayout)
                dateStr = itemView.findViewById(R.id.dateStr)
                headline = itemView.findViewById(R.id.headline)
            }
        }

        /**
         * Drag/swipe selection callbacks from RVHViewHolder only print to standard output and
         * change no state.
         */
        override fun onItemSelected(actionstate: Int) {
            System.out.println("Item is selected")
        }

        override fun onItemClear() {
            System.out.println("Item is unselected")
        }
    }

    // Lays out the related stocks in rows of SUB_ITEM_SIZE items each
    private fun setHolderSubItemStock(
        holder: ItemViewHolder,
        relativeList: List<RelatedStock>?
    ) {
        // Ceiling division: 7 items give 7/3 = 2 plus 1 = 3 rows, 6 give 2 rows, an empty list
        // gives none; a null list throws here, which the try in onBindViewHolder catches.
        val size = (relativeList!!.size / SUB_ITEM_SIZE) +
                (if (relativeList.size % SUB_ITEM_SIZE == 0) 0 else 1)
        // Holders are recycled, so rows built for an earlier item are cleared before new ones are
        // added.
        holder.stockListLayout!!.removeAllViews()
        for (i in 0 until size) {
            val layoutSub = LinearLayout(mContext)
            layoutSub.orientation = LinearLayout.HORIZONTAL
            val lpSub = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lpSub.setMargins(5, 5, 5, 10)
            layoutSub.layoutParams = lpSub
            // Covers the slice for row i; the break stops the last, partial row at the end of the
            // list.
            for (j in i * SUB_ITEM_SIZE until (i + 1) * SUB_ITEM_SIZE) {
                if (j >= relativeList.size) {
                    break
                }
                val relatedStock: RelatedStock = relativeList[j]
                val lpItem = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lpItem.setMargins(5, 2, 5, 2)
                val itemStockLayout: LinearLayout =
                    LayoutInflater.from(mContext).inflate(R.layout.msg_sub_item, null) as LinearLayout
                itemStockLayout.layoutParams = lpItem
                if (holder.viewType == ItemType.ITEM_TYPE_STOCK.ordinal) {
                    itemStockLayout.findViewById<TextView>(R.id.stockNum).text =
                        relatedStock.relatedStockId
                    itemStockLayout.findViewById<TextView>(R.id.stockName).text =
                        relatedStock.relatedStockName ?: ""
                }
                layoutSub.addView(itemStockLayout)
            }
            holder.stockListLayout!!.addView(layoutSub)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element: Any = articleList[position]
        // From a notification the ad is never loaded, so the ad row stays an empty layout.
        if (holder is ADHolder && element is Ad && !isFromNotification) {
            adUtil.loadHolderAd(mContext, holder.adLayout, adViewMap, element.target!!, element, position)
        }

        if (holder is ItemViewHolder && element is ArticleSegments) {

            holder.headline!!.text = element.headline
            holder.stockListLayout!!.removeAllViews()
            // If formatting or row building fails, the headline is already set, the date may still
            // show the recycled holder's value and the stock rows may be empty or partial.
            try {
                val relativeList = element.relatedStocks
                if (isFromNotification) {
                    // Notification data shows the date string unchanged; other sources are
                    // reformatted by formatDate.
                    holder.dateStr!!.text = element.publishDateStr
                } else {
                    holder.dateStr!!.text = formatDate(element.publishDateStr)
                }
                setHolderSubItemStock(holder, relativeList)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // The listener is replaced on every bind and captures this element and the bind-time
            // position, which is what gets logged.
            holder.cvItem!!.setOnClickListener {
                if (isFromNotification) {
                    // The notification listener is told first, then the article opens with the
                    // same arguments as the other branch.
                    listener.onItemClick(element)
                    ToArticleUtil.objectToArticle(mContext, element, articleList, "", "關注", "")
                } else {
                    Log.d("MsgList", "onClick=$position")
                    val plateStr = element.headline
                    // A fresh FirebaseLogHelper per tap, separate from the injected
                    // firebaseLogUtil used by logFirebaseEvent.
                    val firebaseLogUtils = FirebaseLogHelper(mContext);
                    firebaseLogUtils.putString("screen_name", "mine")
                    firebaseLogUtils.putString("content_type", "article")
                    firebaseLogUtils.putString("position", position.toString())
                    firebaseLogUtils.putString("bot_tab", "我的")
                    // The main_tab value depends only on whether allSectorList is null.
                    if(allSectorList == null){
                        firebaseLogUtils.putString("main_tab", "追蹤股票")
                    } else {
                        firebaseLogUtils.putString("main_tab", "追蹤板塊")
                    }
                    firebaseLogUtils.putString("plate", plateStr)
                    firebaseLogUtils.logEvent("content_tap")
                    ToArticleUtil.objectToArticle(mContext, element, articleList, "", "關注", "")
                }
            }
        }
    }

    /**
     * Reorders a yyyyMMdd string into day/month with the year dropped; only ParseException is
     * caught here, giving an empty string, and other exceptions reach the caller's try.
     */
    private fun formatDate(dateString: String?): String {
        val inputFormat = SimpleDateFormat("yyyyMMdd")
        val outputFormat = SimpleDateFormat("dd/MM")
        var formatDate = ""
        try {
            formatDate = outputFormat.format(inputFormat.parse(dateString))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formatDate
    }

    override fun getItemCount(): Int {
        return articleList.size
    }


    /**
     * The new list holds articles only, so no ad rows remain after a refresh; notifyDataSetChanged
     * rebinds every row.
     */
    fun refresh(
        articleList: List<ArticleSegments>
    ) {
        this.articleList = articleList
        notifyDataSetChanged()
    }

    fun logFirebaseEvent(
        eventId:String,
        eventName: String? = null,
        contentType: String? = null,
        mainTab: String? = null,
        source: String? = null
    ) {
        // Clearing first keeps keys from an earlier event off this one, because firebaseLogUtil is
        // shared across calls.
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "notification")
        contentType?.let {
            firebaseLogUtil.putString("content_type", contentType)
        }
        mainTab?.let {
            firebaseLogUtil.putString("main_tab", mainTab)
        }
        source?.let {
            firebaseLogUtil.putString("source", source)
        }
        firebaseLogUtil.putString("event_id", eventId)
        // A null or empty name falls back to the no-argument logEvent.
        if (eventName == null || eventName.isEmpty()) {
            firebaseLogUtil.logEvent()
        } else {
            firebaseLogUtil.logEvent(eventName)
        }
    }

}
