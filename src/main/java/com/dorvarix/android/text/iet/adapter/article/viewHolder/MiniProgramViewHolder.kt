/*
 * Binds a horizontal row of mini-program entries backed by MiniProgramContentAdapter. The
 * three-argument onBind picks colours and header visibility from type. It wires the more button to
 * log a "more_tap" event and then call DirectServiceFragmentCallBack. It also installs a scroll
 * listener that logs "widget_swipe" when a settled scroll leaves a different first visible item.
 * The scroll listener is kept in a field so each rebind removes the previous one before adding a
 * new one. The two-argument onBind binds only MiniProgramListing data, uses a fixed header, logs
 * nothing and passes no item-click callback.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.home.content.MiniProgramContentAdapter
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.MiniProgramListing
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R

/**
 * type selects the styling branch in onBind. mCallback is what both more-button listeners invoke.
 * miniProgramOnItemClick is forwarded only by the three-argument onBind.
 */
class MiniProgramViewHolder(
    private val view: View,
    private val context: Context,
    private val type: String,
    internal val firebaseLogUtil: FirebaseLogUtil,
    private val mCallback: DirectServiceFragmentCallBack,
    private val miniProgramOnItemClick: MiniProgramContentAdapter.MiniProgramOnItemClick? = null,
) : BaseCarouselWidgetViewHolder(view, context) {

    interface DirectServiceFragmentCallBack {
        fun directToService()
    }

    /**
     * This public field is overwritten with mCallback on every more-button tap, right before it is
     * invoked, so a value assigned from outside is replaced at that moment.
     */
    var mDirectServiceFragmentCallBack: DirectServiceFragmentCallBack? = null

    /**
     * Without removing the previous listener, a recycled holder would gain another listener on
     * every bind, and one scroll would log several swipe events.
     */
    private var swipeScrollListener: RecyclerView.OnScrollListener? = null

    init {
        TAG = MiniProgramViewHolder::class.java.simpleName
        setArrowBtnRedColor()
        Log.d(TAG, "init")
    }

    fun onBind(position: Int, data: Any?, mainContentResultModel: MainContentResultModel) {
       try {
           // The cast is unchecked. Any other item type throws here, the catch below logs it, and
           // nothing in the row is rebound.
           val item = mainContentResultModel.item as MiniProgramListing
           // This is an exact string match. Every other type value, including null, takes the else
           // branch with the title bar hidden.
           if (type == "small_tools_widget") {
               recyclerView.background = ContextCompat.getDrawable(context, R.color.backgroundMain)
               view.background = ContextCompat.getDrawable(context, R.color.backgroundMain)
               titleLayoutBar.visibility = View.VISIBLE
               moreBtn.visibility = View.VISIBLE
               headerTitle.text = mainContentResultModel.title
           } else {
               recyclerView.background = ContextCompat.getDrawable(context, R.color.backgroundPrimary)
               view.background = ContextCompat.getDrawable(context, R.color.backgroundPrimary)
               titleLayoutBar.visibility = View.GONE
               headerTitle.text = ""
           }

           val articleAdapter = MiniProgramContentAdapter(context, item.appNavigationList, true, firebaseLogUtil, miniProgramOnItemClick = miniProgramOnItemClick)

           val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

           recyclerView.layoutManager = layoutManager
           recyclerView.adapter = articleAdapter


           // The listener is replaced on each bind. Each event chain starts with clear() on the
           // shared firebaseLogUtil before its parameters are put. top_tab is read from
           // NewsMainFragment.currentTabName when the tap happens, not when the row is bound.
           moreBtn.setOnClickListener { view ->
               firebaseLogUtil.clear()
                   .putString(
                       "screen_name",
                       "listing"
                   )
                   .putString(
                       "content_type",
                       "article"
                   )
                   .putString(
                       "top_tab",
                       NewsMainFragment.currentTabName
                   )
                   .putString(
                       "bot_tab",
                       "新聞"
                   )
                   .putString(
                       "event_id",
                       "2019"
                   )
                   .putString(
                       "widget_name",
                       "小工具"
                   )
                   .logEvent("more_tap")

               mDirectServiceFragmentCallBack = mCallback
               mDirectServiceFragmentCallBack?.directToService()
           }

           // The listener below captures this variable. It restarts at 0 on each bind, so a
           // settled scroll that still shows item 0 first logs nothing.
           var currentPosition = 0
           swipeScrollListener?.let { this.recyclerView.removeOnScrollListener(it) }
           // The .also call stores the new listener in swipeScrollListener, so the next bind can
           // remove it.
           this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

               override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                   super.onScrollStateChanged(recyclerView, newState)
                   // Only the idle state is handled, so one swipe event at most is logged per
                   // settled scroll. For example, scrolling from item 0 to rest on item 3 logs
                   // once and sets currentPosition to 3. A small drag that settles on item 3 again
                   // logs nothing.
                   if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                       val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                       val position = layoutManager.findFirstVisibleItemPosition()

                       if (position != currentPosition) {
                           firebaseLogUtil.clear()
                               .putString(
                                   "screen_name",
                                   "listing"
                               )
                               .putString(
                                   "content_type",
                                   "article"
                               )
                               .putString(
                                   "top_tab",
                                   NewsMainFragment.currentTabName
                               )
                               .putString(
                                   "bot_tab",
                                   "新聞"
                               )
                               .putString(
                                   "event_id",
                                   "2020"
                               )
                               .putString(
                                   "widget_name",
                                   "小工具"
                               )
                               .putString(
                                   "tap_element",
                                   "miniapp name"
                               )
                               .logEvent("widget_swipe")
                       }
                       // The position is updated after every idle, whether or not an event was
                       // logged.
                       currentPosition = position
                   }
               }
           }.also { swipeScrollListener = it })

       } catch (e: Exception) {
           e.printStackTrace()
           Log.e(TAG, "error MiniProgramViewHolder:" + e.message)
       }
    }

    /**
     * This override ignores position. Data that is not a MiniProgramListing returns before
     * anything changes, and any other exception is swallowed without logging.
     */
    override fun onBind(position: Int, data: Any?) {
        Log.d(TAG, "onBind:" + data)
        if (data !is MiniProgramListing) {
            return
        }
        try {
            val item: MiniProgramListing = data

            moreBtn.visibility = View.VISIBLE
            headerTitle.text = "小工具"

            // No item-click callback is passed here, so item taps rely on whatever the adapter
            // does by default.
            val articleAdapter = MiniProgramContentAdapter(context, item.appNavigationList, true, firebaseLogUtil)

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = articleAdapter

            // Unlike the three-argument bind, this tap only calls the callback and logs no
            // analytics event.
            moreBtn.setOnClickListener { view ->
                mDirectServiceFragmentCallBack = mCallback
                mDirectServiceFragmentCallBack?.directToService()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * This override only logs. Navigation for this widget comes from the more-button listeners set
     * during binding.
     */
    override fun onRightBtnLayoutClick() {
        Log.d(TAG, "rightBtnLayout onclick")
    }
}
