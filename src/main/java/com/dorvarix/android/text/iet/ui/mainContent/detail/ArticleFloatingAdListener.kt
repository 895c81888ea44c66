package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener

/**
 * Shows the close button and places the loaded floating ad inside the container. Padding for the
 * close button is scheduled afterwards.
 */
class ArticleFloatingAdListener(
    private val adClose: ImageView,
    private val publisherAdViewFloating: RelativeLayout,
    private val activity: ArticleActivity
) : AdListener() {
    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        super.onAdLoaded()
        adClose.visibility = View.VISIBLE
        // A reload keeps the same ad view, so take it out of the container before placing it again
        if (activity.articleFloating_AdView?.parent == publisherAdViewFloating) {
            publisherAdViewFloating.removeView(activity.articleFloating_AdView)
        }
        // The ad view goes first only when the container is still empty
        val index = if (publisherAdViewFloating.childCount == 0) 0 else 1
        // If the width change fails, it is skipped. The ad view is still added below.
        try {
            val adViewLayout =
                (((activity.articleFloating_AdView!!.layoutParams)) as RelativeLayout.LayoutParams)
            adViewLayout.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // [start android_add_child_pub_ad_view]
        publisherAdViewFloating.addView(activity.articleFloating_AdView, index)
        // [end android_add_child_pub_ad_view]

        // [start android_hide_child_pub_ad_view]
        if (index == 0) {
            publisherAdViewFloating.getChildAt(index).visibility = View.VISIBLE
        } else {
            // A non-empty container already held a view, so the new ad is added after it and kept
            // gone.
            publisherAdViewFloating.getChildAt(index).visibility = View.GONE
        }
        // [end android_hide_child_pub_ad_view]

        //close button
        activity.getClosebtnPaddingRunnable?.let {
            // Runs 100 ms later, and only when both the runnable and the handler exist.
            activity.getClosebtnPaddingHandler?.postDelayed(it, 100)
        }
    }

    override fun onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        super.onAdOpened()
    }
}
