/*
 * Binds a list of Banner objects into a horizontal RecyclerView carousel that snaps one page at a
 * time, draws a row of pagination dots and advances on a timer. onBind installs a fresh
 * AdBannerAdapter fed with the banners' image URLs, replaces the scroll and touch listeners,
 * rebuilds the dots tagged "dot0", "dot1" and so on, and restarts the timer. Scroll-idle events
 * recolour the dots and store the visible index in page; a drag marks a swipe so the next idle can
 * report its direction to AdBannerViewCallBack. RemindTask reads page and count to choose the next
 * position. The timer and its started flag live in the companion object, so every instance of this
 * holder shares them.
 */
package com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dorvarix.android.text.iet.base.RecyclerItemClickListener
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import java.util.Timer
import java.util.TimerTask

@SuppressLint("NotifyDataSetChanged")
class AdRecyclerviewBannerViewHolder(itemView: View,val mContext : Activity, private val callback : LoyaltyCallBack?, val adBannerViewCallBack: AdBannerViewCallBack?, private val fromWhere: String = ""):RecyclerView.ViewHolder(itemView) {
    /**
     * Index of the banner left visible after the last idle scroll; RemindTask scrolls to page + 1.
     */
    private var page = 0
    /**
     * Index of the last banner (size - 1); 0 means a single banner, and then no timer is started.
     */
    private var count = 0
    var recyclerview: RecyclerView
    /**
     * Page captured when a drag starts, compared with the idle position to tell the swipe
     * direction.
     */
    private var lastPosition = 0
    var pagination: LinearLayout
    /**
     * Set only on DRAGGING, so timer-driven smooth scrolls, which never drag, do not reach
     * adBannerOnSwipe.
     */
    private var isSwiped = false
    /**
     * Kept so the next bind can remove this touch listener first; otherwise each rebind would add
     * one more and a click would fire once per bind.
     */
    private var itemClickListener: RecyclerItemClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun onBind(bannerList: Any, holder: AdRecyclerviewBannerViewHolder) {
        try {
            // background colour
            if (fromWhere == "fromPostListing") {
                itemView.background = AppCompatResources.getDrawable(mContext, R.color.news_bottom_shadow)
            } else {
                itemView.background = null
            }
            // Anything but a non-empty ArrayList whose first element is a Banner is ignored, and
            // the later elements are cast without a check.
            if (!(bannerList is ArrayList<*>)) return
            if (bannerList.isEmpty()) return
            if (bannerList[0] is Banner) {
                bannerList.run {
                    val bannerList = this as List<Banner>
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    val adapter = AdBannerAdapter(mContext)
                    recyclerview.adapter = adapter
                    recyclerview.isNestedScrollingEnabled = false
                    // Removes both listeners added by a previous bind, and any other scroll
                    // listener on this RecyclerView, before new ones are added.
                    recyclerview.clearOnScrollListeners()
                    recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            when (newState) {
                                RecyclerView.SCROLL_STATE_IDLE -> {
                                    // Example with 4 banners: a drag starting at page 1 that
                                    // settles on 2 sends NEXT (1) with pos 2, and one that settles
                                    // back on 1 sends nothing. Either way, all dots are reset and
                                    // dot2 or dot1 is highlighted.
                                    val pos = getCurrentItem()
                                    val size = (bannerList as ArrayList<*>).size

                                    for (i in 0 until size) {
                                        pagination.findViewWithTag<View>("dot$i").setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                                    }
                                    pagination.findViewWithTag<View>("dot$pos").setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                                    if (isSwiped) {
                                        if (lastPosition != pos) {
                                            val swipeDirection = when (pos > lastPosition) {
                                                true -> SwipeDirection.NEXT
                                                false -> SwipeDirection.PREVIOUS
                                            }
                                            adBannerViewCallBack?.adBannerOnSwipe(swipeDirection.direction, pos)
                                        }
                                        isSwiped = false
                                    }

                                }
                                RecyclerView.SCROLL_STATE_DRAGGING -> {
                                    // page still holds the last idle position here, so it is the
                                    // item the drag started from.
                                    lastPosition = page
                                    isSwiped = true
                                }
                                RecyclerView.SCROLL_STATE_SETTLING -> {
                                }
                            }
                        }
                    })

                    itemClickListener?.let { recyclerview.removeOnItemTouchListener(it) }
                    recyclerview.addOnItemTouchListener(RecyclerItemClickListener(mContext, recyclerview, object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            try {
                                val signatureCode = bannerList[position].signatureCode
                                val url = bannerList[position].url
                                when {
                                    // A non-empty signatureCode wins over url, and url opens only
                                    // when non-empty. adBannerOnClick is then called with the url
                                    // even if nothing was opened, and any exception is only
                                    // logged.
                                    signatureCode.isNullOrEmpty() -> {
                                        if (!url.isNullOrEmpty()) ToPageUtil.openUrlLink(mContext, url)
                                    }
                                    else -> ToPageUtil.signatureCodeToPage(mContext, signatureCode)
                                }
                                adBannerViewCallBack?.adBannerOnClick(url, position)
                            } catch (e: Exception) {
                                Log.e("bannerClick", "banner click failed at $position", e)
                            }
                        }

                        override fun onItemLongClick(view: View, position: Int) {
                            // no long click feature
                        }
                    }).also { itemClickListener = it })
                    try {
                        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already
                        // set, so clearing it lets a rebind attach the new PagerSnapHelper.
                        recyclerview.onFlingListener = null
                        snapHelper.attachToRecyclerView(recyclerview)
                    } catch (e: Exception) {
                    }

                    // The adapter gets only image URLs, while clicks look up the Banner by
                    // position, so both lists share one order.
                    adapter.submitList(bannerList.map { it.imageUrl })
                    if (holder.pagination == null) return
                    holder.pagination!!.removeAllViews()
                    // One dot per banner, each with a right margin except the last; dot0 starts
                    // highlighted.
                    for (i in (bannerList as ArrayList<*>).indices) {
                        val view = View(mContext)
                        val width = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_width)
                        val height = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                        val rightMargin = mContext.resources.getDimensionPixelSize(R.dimen.banner_dot_margin_right)
                        val params = LinearLayout.LayoutParams(width, height)
                        if (i != (bannerList as ArrayList<*>).size - 1) {
                            params.setMargins(0, 0, rightMargin, 0)
                        } else {
                            params.setMargins(0, 0, 0, 0)
                        }
                        view.tag = "dot$i"
                        view.layoutParams = params
                        if (i == 0) {
                            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked2))
                        } else {
                            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default2))
                        }
                        holder.pagination!!.addView(view)
                    }
                    // The cancelled timer may belong to another holder instance, since it is
                    // shared. Clearing the flag lets setSwitcher below start a new one.
                    if (timer != null) if (timer != null) {
                        timer!!.cancel()
                        setSwitcher = false
                    }
                    // Example: 3 banners give page 0 and count 2, so the timer cycles through
                    // positions 1, 2, 0.
                    page = 0
                    count = (bannerList as ArrayList<*>).size - 1

                    // Added after the clear above, so page follows every idle position, whether it
                    // came from a user swipe or from the timer.
                    recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                page = getCurrentItem()
                            }
                        }
                    })
                    if (count > 0) {
                        setSwitcher(5)
                    }
                    // Records the adapter position of the most recently bound holder in the shared
                    // companion field.
                    listPosition = holder.absoluteAdapterPosition
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Assumes the RecyclerView has a LinearLayoutManager; once a snap has settled, the first
     * visible item is the current page.
     */
    private fun getCurrentItem(): Int {
        return (recyclerview.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
    }

    /**
     * The shared flag keeps just one timer running across all instances. Both the delay and the
     * period are seconds * 1000 ms, so 5 gives 5000 ms.
     */
    fun setSwitcher(seconds: Int) {
        if (!setSwitcher) {
            timer = Timer()
            timer!!.scheduleAtFixedRate(RemindTask(), (seconds * 1000).toLong(), (seconds * 1000).toLong())
            setSwitcher = true
        }
    }

    /**
     * Timer runs this on a background thread, so the scroll is posted to the UI thread. page is
     * not advanced here; the idle listener updates it after the scroll ends.
     */
    inner class RemindTask : TimerTask() {
        override fun run() {
            mContext.runOnUiThread(Runnable {
                // Wraps around: with count 2 and page 2, page becomes -1 and the scroll goes to
                // position 0.
                if (page >= count) {
                    page = -1
                }
                Log.d("bannerTimer", "timer run once - " + (page + 1))
                recyclerview.smoothScrollToPosition(page + 1)
            })
        }
    }

    companion object {
        var timer: Timer? = null
        var setSwitcher = false
        var listPosition = 0
    }

    init {
        recyclerview = itemView.findViewById(R.id.hot_tool_recyclerview)
        pagination = itemView.findViewById(R.id.pagination)
    }

    /**
     * adBannerOnClick follows every handled click, and adBannerOnSwipe only a user drag that
     * settles on a different item.
     */
    interface AdBannerViewCallBack {
        fun adBannerOnClick(url: String?, pos: Int)
        fun adBannerOnSwipe(swipeDirection: Int, pos: Int)

    }

    /**
     * direction is the int passed to adBannerOnSwipe.
     */
    enum class SwipeDirection(val direction: Int) {
        PREVIOUS(0),
        NEXT(1)
    }
}
