/*
 * Builds a horizontally scrolling short-video widget and keeps one inflated view for the life of
 * this creator. setView places that view in a container, and setData fills it from a
 * VideoResponse. setData also reports the start of each user drag to the callback, along with the
 * last horizontal direction seen. Both methods share the lazy binding, so they can be called in
 * either order.
 */
package com.dorvarix.android.text.iet.util.widget.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.tv.TvPortraitVideoScrollingViewAdapter
import com.dorvarix.android.text.iet.model.video.VideoResponse
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator
import com.dorvarix.news.databinding.ShortVideoWidgetBinding

class TvPortraitVideoScrollingViewCreator(val mContext: Context, val callback: NewsListAdapter.NewsListAdapterCallback?, val preferencesUtils: PreferencesUtils) {

    /**
     * Inflated on first access from setView or setData, then reused, so repeated setData calls
     * update the same views.
     */
    val binding by lazy {
        ShortVideoWidgetBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Starts as Right before any scroll happens. onScrolled updates it and a drag start reads it.
     */
    private var scrollDirection = HotFryStockListCreator.ScrollDirection.Right

    /**
     * Kept so a later setData call can remove the earlier listener before adding its own, so
     * listeners never pile up.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(model: VideoResponse) {
        // A null or empty list hides the whole widget and returns early, leaving any earlier
        // adapter and listener in place.
        if (model.contents.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        binding.apply {
            val mAdapter = TvPortraitVideoScrollingViewAdapter(mContext, callback, preferencesUtils)

            shortVideoRecyclerView.adapter = mAdapter
            mAdapter.submitList(model.contents)
            scrollListener?.let { shortVideoRecyclerView.removeOnScrollListener(it) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The sign of dx sets the direction, for example dx = 12 gives Left and dx =
                    // -5 gives Right. When dx is 0 the last value is kept.
                    if (dx > 0)
                        scrollDirection = HotFryStockListCreator.ScrollDirection.Left
                    else if (dx < 0)
                        scrollDirection = HotFryStockListCreator.ScrollDirection.Right
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires once per drag start, using the direction from the latest onScrolled,
                    // which may still be from the previous gesture.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        callback?.onWidgetScroll("3031", scrollDirection)
                    }
                }
            }.also { shortVideoRecyclerView.addOnScrollListener(it) }

            toFirstVideoArrow.setOnClickListener {
                try {
                    // Reads the model captured by this setData call at click time. Any exception
                    // is caught and ignored, so the click then does nothing.
                    if (model.contents?.isNotEmpty()!!) {
                        // Only the first item's video is converted. If the conversion returns
                        // null, no callback is made; otherwise position 0 and code "3030" are
                        // reported.
                        val item = ModelConverter.videoContentModelToVideoAndArticleSegment(model.contents!!.first().video)
                        if (item != null)
                            callback?.onPortraitVideoClick(item, 0, NewsListAdapter.ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET, "3030")
                    }
                } catch (e: Exception) {
                    // catch exception which may throw by model.contents
                }
            }
        }
    }
}
