/*
 * Shows each interest topic as a row holding a ViewPager2 of overlay cards, with a row of dots
 * under it. Binding a row builds up to five OverlayCardFragment pages from the topic's segments,
 * draws one dot per page, installs the pages through BasicPagerAdapter and swaps in a fresh
 * page-change callback. That callback moves the highlighted dot. After its first call, it also
 * logs an interest_swipe event with the swipe direction, the one-based page and the topic.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.myDetail.TopicSegments
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment
import com.dorvarix.android.text.iet.ui.mine.OverlayCardFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.news.R

/**
 * myTopickList is read by position on every bind and for the item count, while isRecom and
 * myDetailFragment are only passed through to each card.
 */
class MyTopickRecycleAdapter (context: Context,
                              private val myDetailFragment: MyDetailFragment,
                              val myTopickList: ArrayList<TopicSegments>,
                              private val isRecom: Boolean
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext = context

    /**
     * pageChangeCallback is kept on the holder so that a recycled row can unregister the callback
     * left by its previous binding.
     */
    class OverlayCardViewPagerHolder(view: View) :
            RecyclerView.ViewHolder(view) {
        val topickViewPager: ViewPager2 = view.findViewById<View>(R.id.topickViewPager) as ViewPager2
        val pagination: LinearLayout = view.findViewById<View>(R.id.pagination) as LinearLayout
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.overlay_cardview_viewpager, parent, false)
        return OverlayCardViewPagerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OverlayCardViewPagerHolder) {
            val fragmentList = ArrayList<Fragment>()
            // at most five cards per topic
            val totalCount = if (myTopickList[position].segments.size < 5) myTopickList[position].segments.size else 5
            // Each card gets one segment but also the whole segment list. With seven segments,
            // five fragments are built and each receives a seven-entry list of id, articleId and
            // channelCode maps.
            for(i in 0 until totalCount) {
                val topickList = ArrayList<Map<String, *>>()
                for (topic in myTopickList[position].segments) {
                    topickList.add(mapOf("id" to topic.id, "articleId" to topic.articleId.toString(), "channelCode" to topic.channelCode.toString()))
                }
                fragmentList.add(OverlayCardFragment.newInstance(mContext, myDetailFragment,false, myTopickList[position].segments[i], myTopickList[position].topic, topickList, isRecom))
            }

            Log.d("onBindViewHolder", fragmentList.toString())

            // A recycled holder still holds the dots of the row it showed before, so they are
            // cleared before new ones are added.
            holder.pagination.removeAllViews()

            for (i in fragmentList.indices) {
                val newView = View(mContext)
                val dotWidth = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_width)
                val dotHeight = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                val dotMarginRight = mContext.resources.getDimensionPixelSize(R.dimen.pagination_dot_margin_right)
                val params = LinearLayout.LayoutParams(dotWidth, dotHeight)
                // Only the last dot has no right margin, so three pages give dot, gap, dot, gap,
                // dot.
                if (i!=fragmentList.size-1) {
                    params.setMargins(0, 0, dotMarginRight, 0)
                } else {
                    params.setMargins(0, 0, 0, 0)
                }
                // The tag made of "dot" plus the index is how onPageSelected finds each dot again.
                newView.tag = "dot$i"
                newView.layoutParams = params
                if (i == 0) {
                    newView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.dot_checked))
                } else {
                    newView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.dot_default))
                }
                holder.pagination.addView(newView)
            }

            Log.d("BasicPagerAdapter", mContext.toString())
            // The context must be a FragmentActivity, or this cast throws a ClassCastException.
            val adapter = BasicPagerAdapter(mContext as FragmentActivity, fragmentList)


            holder.topickViewPager.adapter = adapter

            // The first onPageSelected call is not logged. It only sets the starting dot and
            // lastSwipePosition, this row's own last page, which the next page is compared with to
            // tell the swipe direction.
            var firstInit = true
            var lastSwipePosition = -1
            // Without removing the old callback, the pager would keep running callbacks from
            // earlier bindings, each with its own fragment list and topic.
            holder.pageChangeCallback?.let { holder.topickViewPager.unregisterOnPageChangeCallback(it) }
            holder.pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(page: Int) {
                    // Every dot is reset first, so only the selected page's dot stays highlighted.
                    for (i in 0 until fragmentList.size) {
                        val dot = holder.pagination.findViewWithTag<View>("dot$i")
                        dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_default))
                    }

                    val dot = holder.pagination.findViewWithTag<View>("dot$page")
                    dot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dot_checked))

                    if (!firstInit) {
                        val firebaseLogHelper = FirebaseLogHelper(mContext)
                        firebaseLogHelper.putString("screen_name", "mine")
                        firebaseLogHelper.putString("content_type", "article")
                        // Moving from page index 2 to index 1 sets swipe to 0 and position to 2.
                        // Selecting the same page again adds no swipe value.
                        when {
                            lastSwipePosition > page -> firebaseLogHelper.putString("swipe","0")
                            lastSwipePosition < page -> firebaseLogHelper.putString("swipe","1")
                        }
                        firebaseLogHelper.putString("bot_tab", "我的")
                        firebaseLogHelper.putString("position", (page + 1).toString())
                        // The topic is read from the row position captured when this row was
                        // bound.
                        firebaseLogHelper.putString("interest", myTopickList[position].topic)
                        firebaseLogHelper.logEvent("interest_swipe")
                    }

                    firstInit = false
                    lastSwipePosition = page
                }

            }
            holder.topickViewPager.registerOnPageChangeCallback(holder.pageChangeCallback!!)
        }
    }

    /**
     * There is one row per topic, however many segments it has.
     */
    override fun getItemCount() = myTopickList.size
}
