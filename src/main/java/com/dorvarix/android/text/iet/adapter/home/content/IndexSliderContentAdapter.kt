/*
 * Shows one card per entry of a single Index object's indexInfo list. Each card gets the entry's
 * short name, nominal level, change and percentage, plus an arrow glyph and background colour
 * chosen by stockUpDownColor. Tapping a card, through ItemViewHolder.initIndexActivity, sends
 * analytics events and opens IndexDetailActivity with the entry packed into an IndexListDataModel.
 * The mIsInMain flag is fixed by the constructor. It decides whether cards take a third of the
 * usable width and show the percentage, and whether the extra analytics events are sent. The inner
 * holder reads the adapter's context, margins and flag, so the constructors set them before
 * RecyclerView creates any holder.
 */
package com.dorvarix.android.text.iet.adapter.home.content

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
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

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.AdConstant
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ScreenUtil
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R

class IndexSliderContentAdapter : RecyclerView.Adapter<IndexSliderContentAdapter.ItemViewHolder>{
    private val TAG =  "IndexSliderContent"
    private val adViewMap: MutableMap<Int, RelativeLayout> = HashMap()
    private var mActivity: Context
    private var application: IetApp? = null
    private var preferencesUtils: PreferencesUtils
    private var skinChangeText: String
    private var ad_layout: RelativeLayout? = null
    private var index : Index? = null


    /**
     * True when the stored simple-mode value equals a fixed string, ignoring case. It is read once
     * in the constructor, like skinChangeText.
     */
    private var checkSimpleMode : Boolean = false
    /**
     * Stays true with the two-argument constructor. When false, cards show the percentage and take
     * a third of the width, and binding and tapping send extra analytics events.
     */
    private var mIsInMain : Boolean = true
    /**
     * Both margins are subtracted from the screen width before it is split into thirds, and they
     * only matter when mIsInMain is false.
     */
    private var marginRight: Int = 0
    private var marginLeft: Int = 0

    enum class ITEM_TYPE {
        ITEM_TYPE_INDEX,
        ITEM_TYPE_AD
    }

   /**
    * Main-screen form: mIsInMain stays true and both margins stay 0, so holders hide the
    * percentage and keep the layout's own width.
    */
   constructor(mActivity: Context, index: Index?): super() {

        this.mActivity = mActivity

        // Preference values are copied here once, so later changes to skin or simple mode reach
        // only adapters built afterwards.
        preferencesUtils = PreferencesUtils.getInstance(mActivity)
        preferencesUtils.apply {
            skinChangeText = skinChange
            checkSimpleMode = simpleMode.equals("開啟",true)
        }

        this.index = index


    }

    /**
     * Full form: the caller chooses the main or non-main behaviour and the horizontal margins used
     * for card width.
     */
    constructor(mActivity: Context, index: Index?, isInMain: Boolean, marginLeft: Int, marginRight :Int): super() {

        this.mActivity = mActivity

        preferencesUtils = PreferencesUtils.getInstance(mActivity)
        preferencesUtils.apply {
            skinChangeText = skinChange
            checkSimpleMode = simpleMode.equals("開啟",true)
        }

        this.index = index
        this.marginRight = marginRight
        this.marginLeft = marginLeft
        this.mIsInMain = isInMain
    }

    /**
     * Always reports the index type, so every row is inflated from the same card layout.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE.ITEM_TYPE_INDEX.ordinal
    }

    fun getAd(adNum: Int, position: Int) {

        AdConstant.getSmallListingFixed(adNum)
        ad_layout = RelativeLayout(mActivity)
        ad_layout!!.visibility = View.GONE

    }

    /**
     * viewType is handed on, but the holder's setup depends only on mIsInMain.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexSliderContentAdapter.ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.stock_box_item, parent, false)
         return ItemViewHolder(view,viewType,mIsInMain)
    }

    /**
     * Reads the shared index on every bind, so a row shows whatever Index the adapter holds at
     * that moment. Any exception is printed and the card keeps whatever fields were already set.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = index
        try {
            if (item != null) {
                if(item.indexInfo != null){
                    val mIndexList = item.indexInfo!!
                    // An empty list makes getItemCount return 0, so RecyclerView does not bind
                    // rows for it.
                    if(mIndexList?.isEmpty()!!) {
                        return
                    }
                    val title = mIndexList[position].shortName
                    holder.stockTitleOne.text = title
                    holder.stockTextOne.text = mIndexList[position].nominal
                    holder.stockDifferentOne.text = mIndexList[position].change
                    holder.stockPercentOne.text = mIndexList[position].percentChange
                    stockUpDownColor(item,position,holder.stockImageOne,holder.stockBackgroundOne)
                    Log.i(TAG, "check index :: " + item.indexInfo)
                    Log.i(TAG, "check index 2 :: " + item.imageInfo)

                    val layout = holder.stockLayoutOne
                    // Setting the listener on each bind replaces the one left by a previous row
                    // recycled into this holder.
                    holder.initIndexActivity(layout,item,position)

                            // Outside the main screen, every bind sends one sv event with this
                            // card's short name as main_tab. This includes rebinds after
                            // scrolling.
                            val logHelper = FirebaseLogHelper(mActivity)
                        if (!mIsInMain) {
                            logHelper.putString("screen_name", "index_detail")
                            logHelper.putString("content_type", "data")
                            logHelper.putString("main_tab", title)
                            logHelper.putString("bot_tab", "組合")
                            logHelper.putString("event_id", "4528")
                            logHelper.logEvent("sv")
                        }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns 0 when index or its indexInfo is null. For example, an Index with three entries
     * gives three cards.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (index != null) {
            size = index!!.indexInfo?.size ?: 0
        }
        return size
    }

    /**
     * Sets the glyph from the sign of the entry's change text and the background from the user's
     * colour preference. Typeface and colour are applied on every call, so a recycled view is
     * fully overwritten when no exception occurs.
     */
    private fun stockUpDownColor(item: Index, position: Int, image: TextView, stockBackground : LinearLayout) {
        // Only the exact value "Up Red Down Green", in any case, selects this branch. Any other
        // stored value takes the else branch, which uses the same glyphs with the two hex colours
        // swapped.
        if(  preferencesUtils.getUpDownColor().equals("Up Red Down Green", ignoreCase = true)){
            // A null change takes the down glyph and colour. If position is out of range, the
            // exception is swallowed and the icon and background keep whatever a previously
            // bound row set on this view.
            try {
                val change = item.indexInfo!![position].change
                // This is a plain text test: "+12.50" counts as up, while "-3.10", "0.00" or an
                // unsigned value count as down.
                if (change?.contains("+") == true) {
                    image.typeface = Typeface.createFromAsset(
                        mActivity.assets,
                        "hket-icon.ttf"
                    )
                    image.text = "\ue91f"
                    stockBackground.setBackgroundColor(Color.parseColor("#d92a2e"))
                } else {
                    image.typeface = Typeface.createFromAsset(
                        mActivity.assets,
                        "hket-icon.ttf"
                    )
                    image.text = "\ue91e"
                    stockBackground.setBackgroundColor(Color.parseColor("#21b957"))
                }
            } catch (ignore: Exception) {
            }
        } else {
            try {
                val change = item.indexInfo!![position].change
                if (change?.contains("+") == true) {
                    image.typeface = Typeface.createFromAsset(
                        mActivity.assets,
                        "hket-icon.ttf"
                    )
                    image.text = "\ue91f"
                    stockBackground.setBackgroundColor(Color.parseColor("#21b957"))
                } else {
                    image.typeface = Typeface.createFromAsset(
                        mActivity.assets,
                        "hket-icon.ttf"
                    )
                    image.text = "\ue91e"
                    stockBackground.setBackgroundColor(Color.parseColor("#d92a2e"))
                }
            } catch (ignore: Exception) {
            }
        }

    }

    /**
     * Holds the views of one card. Its width and percentage visibility are fixed at creation from
     * isInMain, so a holder keeps that layout for its whole life.
     */
    inner class ItemViewHolder(itemView: View, viewType : Int, isInMain: Boolean) : RecyclerView.ViewHolder(itemView) {
        var stockLayoutOne : CardView = itemView.findViewById(R.id.stock_layout_one)
        var stockTitleOne: TextView = itemView.findViewById(R.id.stock_title_one)
        var stockTextOne: TextView = itemView.findViewById(R.id.stock_text_one)
        var stockImageOne: TextView = itemView.findViewById(R.id.stock_image_one)
        var stockDifferentOne: TextView = itemView.findViewById(R.id.stock_different_one)
        var stockPercentOne: TextView = itemView.findViewById(R.id.stock_percent_one)
        var stockBackgroundOne: LinearLayout = itemView.findViewById(R.id.stock_background_one)
        var indexRecyclerviewParent: ConstraintLayout = itemView.findViewById(R.id.index_recyclerview_parent)

        init {

            if (!isInMain) {
                // For example, a screen width of 1080 with margins of 16 and 16 gives (1080 - 32)
                // / 3 = 349 after integer division.
                val screenWidth = ScreenUtil.getScreenWidth(mActivity) - marginRight - marginLeft
                stockPercentOne.visibility= View.VISIBLE
                // Changes the inflated layoutParams in place before the view is attached, so the
                // parent's measuring uses this width.
                indexRecyclerviewParent.layoutParams.width = screenWidth / 3

            } else {
                stockPercentOne.visibility= View.GONE
            }

        }

        /**
         * The listener keeps the Index and position from bind time and reads the entry again only
         * when tapped.
         */
        fun initIndexActivity(layout: CardView, index: Index, position: Int) {
            layout.setOnClickListener {
                // When offline, the tap only shows the dialog: no analytics are sent and no screen
                // opens.
                if (!NetworkStateUtils.isInternetConnected(mActivity)) {
                    showOfflineDialog(it)
                } else {
                    try {
                        val indexInfo = index.indexInfo!!
                        // imageInfo is indexed by the same position as indexInfo. If it is null or
                        // shorter, the access throws, the empty catch below swallows it, and the
                        // tap sends no analytics and opens nothing.
                        val model = IndexListDataModel(
                            indexInfo[position].name,
                            indexInfo[position].nominal,
                            indexInfo[position].low,
                            indexInfo[position].high,
                            indexInfo[position].turnover,
                            indexInfo[position].change,
                            indexInfo[position].percentChange,
                            index.imageInfo!![position].mimeType,
                            index.imageInfo!![position].imageURL,
                            indexInfo[position].updateTime,
                            index.nsstime,
                            indexInfo[position].code,
                            indexInfo[position].indexConstituents
                        )

                        // Holds the entry's full name, or stays empty when the name is null.
                        var tapItem: String =  ""
                        if (indexInfo[position].name != null) {
                            tapItem = indexInfo[position].name ?: ""
                        }

                        val logHelper = FirebaseLogHelper(mActivity)

                        // index_tap and widget_tap are sent with the same parameters. Outside the
                        // main screen, a third widget_tap follows with market-screen parameters.
                        logHelper.putString(
                            "screen_name",
                            "listing"
                        )
                        logHelper.putString(
                            "content_type",
                            "article"
                        )
                        logHelper.putString("top_tab", NewsMainFragment.currentTabName)
                        logHelper.putString("bot_tab", "新聞")
                        logHelper.putString("position", position.toString())
                        logHelper.putString(
                            "event_id",
                            "2014"
                        )
                        logHelper.putString("widget_name", "index_widget")
                        logHelper.putString("tap_element", tapItem)
                        logHelper.logEvent("index_tap")

                        logHelper.putString("screen_name", "listing")
                        logHelper.putString("content_type", "article")
                        logHelper.putString("top_tab", NewsMainFragment.currentTabName)
                        logHelper.putString("bot_tab", "新聞")
                        logHelper.putString("position", position.toString())
                        logHelper.putString("event_id", "2014")
                        logHelper.putString("widget_name", "index_widget")
                        logHelper.putString("tap_element", tapItem)
                        logHelper.logEvent("widget_tap")

                        if (!mIsInMain) {
                            logHelper.putString("screen_name", "market")
                            logHelper.putString("content_type", "market")
                            logHelper.putString("top_tab", "大市")
                            logHelper.putString("bot_tab", "組合")
                            logHelper.putString("event_id", "4528")
                            logHelper.putString("main_tab", "港股")
                            logHelper.putString("tap_element", tapItem)
                            logHelper.logEvent("widget_tap")
                        }


                        Log.i(TAG, "check initIndexActivity onClick ")
                        // The model goes into the bundle under the "dataInfo" key, and the new
                        // screen is started from the adapter's stored context.
                        val switchActivityIntent = Intent(mActivity, IndexDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("dataInfo", model as Parcelable)
                        switchActivityIntent.putExtras(bundle)
                        mActivity.startActivity(switchActivityIntent)
                    } catch (e: java.lang.Exception) {

                    }
                }

            }
        }

        /**
         * Does nothing unless the adapter's context is a BaseSlidingMenuFragmentActivity. Under
         * any other host, an offline tap has no visible effect.
         */
        fun showOfflineDialog(view: View) {
            try {
                val context = mActivity
                if (context is BaseSlidingMenuFragmentActivity) {
                    context.showOfflineDialog(view)
                }
            } catch (ex: ClassCastException) {
                Log.d(TAG, "Can't get the fragment manager with this")
            }
        }

    }
}
