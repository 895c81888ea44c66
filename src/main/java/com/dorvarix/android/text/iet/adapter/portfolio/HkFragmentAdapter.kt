/*
 * Renders a mixed, type-tagged list as one scrolling Hong Kong market screen: top index strip,
 * sector-summary bar, table headers, tabbed ranking pages, a hot-stock widget and a footer.
 * getItemViewType maps each list element's runtime class to an ITEM_TYPE ordinal,
 * onCreateViewHolder inflates the matching holder for that ordinal, and onBindViewHolder casts the
 * same element back to its class to fill the holder. The list is read by position and never
 * changed here, so element order alone sets row order. The sehktime value and the two callbacks
 * are held on the adapter and read when rows are created or bound.
 */
package com.dorvarix.android.text.iet.adapter.portfolio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.home.content.IndexSliderContentAdapter
import com.dorvarix.android.text.iet.adapter.hotFryStockList.HotFryStockListWidgetViewHolder
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockListDisplayModel
import com.dorvarix.android.text.iet.model.portfolio.SectorGroupListing
import com.dorvarix.android.text.iet.model.top20.Top20Listing
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.segmentedBarView.Segment
import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HkStockTargetFragment
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.TableHeader
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ColorUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

/**
 * The adapter reads mResultList by position and never changes it; fragment hosts the ranking
 * pages, and mCallback is the source for plate-summary clicks.
 */
class HkFragmentAdapter(private val activity: FragmentActivity,
                        val fragment: Fragment,
                        val mResultList: List<Any>,
                        val mCallback: DirectToPlateSummaryCallback,
                        val firebaseLogUtil: FirebaseLogUtil,
                        var sehktime: String,
                        var hotFryStockListWidgetCallback: HotFryStockListCreator.HotFryStockListCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until a plate-summary row is bound, which copies mCallback into it; clicks read
     * this field and not mCallback directly.
     */
    var  mDirectToPlateSummaryCallback : DirectToPlateSummaryCallback?=null


    //define the view type, should be invoked by the getItemViewType method
    enum class ITEM_TYPE{
        /**
         * Only each constant's ordinal is used as the RecyclerView view type, so getItemViewType
         * and onCreateViewHolder stay in step whatever order the constants are in.
         */
        TOP_INDEX,
        PLATE_SUMMARY,
        TABLE_HEADER,
        TABLE_TAB_LAYOUT,
        FOOTER,
        HOT_FRY_STOCK_LIST
    }

    //Top Index recycler view Holder
    class TopIndexHolder(val activity : Activity,itemView: View) : RecyclerView.ViewHolder(itemView){
        val topIndexRecyclerView : RecyclerView = itemView.findViewById(R.id.hk_stock_index_recyclerview)
        /**
         * Builds a new horizontal layout manager and a new IndexSliderContentAdapter on every
         * bind, so a recycled holder shows only the latest Index.
         */
        fun topIndexCallback(index: Index) {
            val tmpLinearLayoutManager = LinearLayoutManager(activity.applicationContext)
            tmpLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.topIndexRecyclerView.layoutManager = tmpLinearLayoutManager
            // The list's own left and right margins go to the inner adapter, with 0 used when the
            // layout params carry no margins.
            this.topIndexRecyclerView.adapter =
                IndexSliderContentAdapter(
                    this.activity,
                    index,
                    false,
                    (this.topIndexRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                        ?: 0,
                    (this.topIndexRecyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                        ?: 0
                )
        }
    }

    //HkFragmentAdapter's table_header_holder
    class HkStockTableHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headerText: TextView = itemView.findViewById(R.id.hk_stock_recyclerview_header)
    }

    //plate summary
    class PlateSummaryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var summaryText: TextView = itemView.findViewById(R.id.hk_stock_summary_text)
        val barLeftText: TextView = itemView.findViewById(R.id.hk_stock_bar_left)
        val segmentBar: SegmentedBarView = itemView.findViewById(R.id.hk_stock_bar_view)
        val barRightText: TextView = itemView.findViewById(R.id.hk_stock_bar_right)
        val upNum: TextView = itemView.findViewById(R.id.hk_stock_num_up)
        val unChangedNum: TextView = itemView.findViewById(R.id.hk_stock_num_unchange)
        val downNum: TextView = itemView.findViewById(R.id.hk_stock_num_down)
        /**
         * The whole summary card is the click target that leads to the plate summary; the text and
         * bar views inside only show data.
         */
        val wholeLayout : ConstraintLayout = itemView.findViewById(R.id.summary_whole_layout)
    }

    //TableTabLayout
    class HkStockTableTabLayoutHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The tab strip and pager are linked in onBindViewHolder, where each tab is titled from
         * its page's sort type.
         */
        var tabLayout: TabLayout = itemView.findViewById(R.id.hk_fg_recyclerview_tab_layout)
        var viewPager2: ViewPager2 = itemView.findViewById(R.id.hk_fg_recyclerview_viewpager2)
    }

    //Footer
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Only realTime, the two fifteen-minute delay views and the condition link are set during
         * binding; the other views keep their layout values.
         */
        val realTimeText: TextView = view.findViewById<TextView>(R.id.realTimeText)
        var realTime: TextView = view.findViewById<TextView>(R.id.realTime)
        val delayMsg: TextView = view.findViewById<TextView>(R.id.delayMsg)
        val delayFifthteenMin: TextView = view.findViewById<TextView>(R.id.delay_fifthteen_min)
        val delayFifthteenText: TextView = view.findViewById<TextView>(R.id.delay_fifthteen_text)
        val condition: TextView = view.findViewById<TextView>(R.id.condition)
    }

    /**
     * Each branch checks one ITEM_TYPE ordinal, the same numbers that getItemViewType returns, and
     * inflates with attachToRoot false so RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if(viewType == ITEM_TYPE.TOP_INDEX.ordinal) {

            TopIndexHolder(
                activity,
                LayoutInflater.from(parent.context).inflate(R.layout.hk_fg_top_index,parent,false)

            )

        } else if (viewType == ITEM_TYPE.PLATE_SUMMARY.ordinal){

            PlateSummaryHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.hk_fg_plate_summary,parent,false)
            )

        } else if (viewType == ITEM_TYPE.TABLE_HEADER.ordinal) {

            HkStockTableHeaderHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.hk_fg_table_header, parent, false)
            )

        }
        else if(viewType == ITEM_TYPE.TABLE_TAB_LAYOUT.ordinal){

            HkStockTableTabLayoutHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.hk_fg_table_tablayout,parent,false)
            )

        }
        else if(viewType == ITEM_TYPE.FOOTER.ordinal){

            FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.portfolio_footer, parent, false)
            )
        } else if (viewType == ITEM_TYPE.HOT_FRY_STOCK_LIST.ordinal) {


            // The callback is handed over when the holder is created, so a later change to
            // hotFryStockListWidgetCallback reaches only holders created after it.
            HotFryStockListWidgetViewHolder(
                    binding = HotFryStockListContainerBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false),
                    callback = this.hotFryStockListWidgetCallback,
                    mContext = parent.context
            )
        }
            else{
            // Plain holder for any other view type; onBindViewHolder has no branch for it, so it
            // is never filled.
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1,parent,false)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //Top Index Holder Callback
        if(holder is TopIndexHolder){
            // The cast matches because this holder type is only created for positions whose
            // element is an Index.
            holder.topIndexCallback(mResultList[position] as Index)
        }
        else if(holder is PlateSummaryHolder){

            // Supplies the bar's end labels, the rise, drop and unchanged counts, and the sectors
            // that become bar segments.
            val distinctListEntry = mResultList[position] as SectorGroupListing

            val sectorGroupList = distinctListEntry.sectorGroup

            holder.apply {
                summaryText.text = "板塊總覽"
                barLeftText.text = distinctListEntry.maxPercentageChange
                barRightText.text = distinctListEntry.minPercentageChange
                upNum.text = "上升(${distinctListEntry.risePercent})"
                downNum.text = "下降(${distinctListEntry.dropPercent})"
                unChangedNum.text = "不變(${distinctListEntry.unChangePercent})"
                // Colour preference handed to ColorUtil together with each sector's change, so it
                // decides which colour each segment gets.
                val upDownColor = PreferencesUtils.getInstance(activity).upDownColor

                val plateSegmentList: ArrayList<Segment> = ArrayList()

                // Each sector takes one twelfth of a 0 to 100 range, and a 0.2 gap comes off the
                // start of every segment after the first.
                var tmpLeft = 0.0f
                var tmpRight = 0.0f + 100f / 12

                for(eachSector in sectorGroupList){
                    Log.d("plateColor","left = $tmpLeft right = $tmpRight")
                    // Segment colour comes from the sector's percentage change as a float plus the
                    // colour preference, turned into a resource colour.
                    plateSegmentList.add(Segment(tmpLeft,tmpRight,"",activity.resources.getColor(ColorUtil.getPlateColorCode(eachSector.percentageChange.toFloat(),upDownColor))))

                    // Example: the first segment spans 0 to 8.333 and the second 8.533 to 16.667,
                    // so twelve sectors end exactly at 100.
                    tmpLeft =  tmpRight + (1f/5)   //1/5 is the gap between segments
                    tmpRight += 100f / 12
                }

                // The whole segment list is handed over at once, after the loop has finished.
                segmentBar.setSegments(plateSegmentList)

            }

            // Set on every bind of this row, so the click listener below always finds the callback
            // passed to the constructor.
            mDirectToPlateSummaryCallback = mCallback
            holder.wholeLayout.setOnClickListener {
                // Passes the fixed tab index 4 to the callback before the analytics events are
                // logged.
                mDirectToPlateSummaryCallback?.directToTab(4)
                // Logs two events on each tap: plate_tap with the market-screen parameters, then
                // sv with the plate-screen parameters. Both start from clear() and carry event_id
                // 4527.
                firebaseLogUtil.clear().putString("screen_name","market").putString("content_type","market").putString("top_tab","大市")
                        .putString("bot_tab","組合").putString("main_tab","港股").putString("tap_element","板塊總滙")
                        .putString("event_id","4527").logEvent("plate_tap")

                firebaseLogUtil.clear().putString("screen_name","plate").putString("content_type","data")
                        .putString("top_tab","大市").putString("bot_tab","組合").putString("main_tab","板塊總滙").putString("event_id","4527").logEvent("sv")

            }

        }
        else if (holder is HkStockTableHeaderHolder) {
            val distinctListEntry = mResultList[position] as TableHeader
            holder.headerText.text = distinctListEntry.headerName
        }
        else if (holder is HkStockTableTabLayoutHolder) {
            // As HkStockFragment binds its own ranking: a page of stocks and a tab for each sort.
            val top20List = (mResultList[position] as Top20Listing).top20List
            // Pages are built through the host fragment, one per ranking entry, and each page gets
            // that entry's data and the sehktime value held when the page is created.
            holder.viewPager2.adapter = object : FragmentStateAdapter(fragment) {
                override fun getItemCount(): Int = top20List.size
                override fun createFragment(position: Int): Fragment = HkStockTargetFragment.newInstance(top20List[position].data, sehktime)
            }
            // The pager adapter must be set before attach(), since the mediator reads the page
            // count from it; tab i is titled from entry i.
            TabLayoutMediator(holder.tabLayout, holder.viewPager2) { tab, i -> tab.text = top20List[i].sortTypeName }.attach()
        }
        else if(holder is FooterViewHolder){

            holder.apply {

                // The time is shown as held in sehktime with HKT appended; a new value appears
                // only in rows bound after it changes.
                realTime.text = "${sehktime}HKT"
                delayFifthteenMin.visibility = View.VISIBLE
                delayFifthteenText.visibility = View.VISIBLE

                // Opens the disclaimer page through a view intent, started as a new task from the
                // hosting activity.
                condition.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("http://content.example/content/tc/disclaimer.php ")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }

            }
        } else if (holder is HotFryStockListWidgetViewHolder) {
            // Fills the widget from the display model, then applies its background and underline
            // changes.
            holder.onBind(mResultList[position] as HotFryStockListDisplayModel)
            holder.setBgAndRemoveUnderline()
        }
    }

    /**
     * One row per list element, with no extra header or footer rows added here.
     */
    override fun getItemCount(): Int {
        return mResultList.size
    }

    /**
     * Any element of a class not listed here throws, so mResultList may hold only these six kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mResultList[position]) {
            is Index -> {
                ITEM_TYPE.TOP_INDEX.ordinal
            }
            is SectorGroupListing -> {
                ITEM_TYPE.PLATE_SUMMARY.ordinal
            }
            is TableHeader -> {
                ITEM_TYPE.TABLE_HEADER.ordinal
            }
            is Top20Listing -> {
                ITEM_TYPE.TABLE_TAB_LAYOUT.ordinal
            }
            is Footer -> {
                ITEM_TYPE.FOOTER.ordinal
            }
            is HotFryStockListDisplayModel -> {
                ITEM_TYPE.HOT_FRY_STOCK_LIST.ordinal
            }
            else -> throw Exception("PortfolioStockAdapter List Unexpected")
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    //for callback
    interface DirectToPlateSummaryCallback{
        /**
         * Called with the tab index to move to when the plate summary card is tapped.
         */
        fun directToTab(position: Int )
    }
}
