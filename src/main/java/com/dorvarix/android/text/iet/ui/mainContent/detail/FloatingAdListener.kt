/*
 * Places the activity's floating ad view into its container each time an ad loads. It shows the
 * close button and sets the ad's width to wrap content. It then schedules the activity's
 * close-button padding runnable.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener

class FloatingAdListener constructor(
    private val adClose: ImageView,
    private val publisherAdViewFloating: RelativeLayout,
    private val activity: ArticleActivity
) : AdListener() {

    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        adClose.visibility = View.VISIBLE
        // A reload keeps the same ad view, so take it out of the container before placing it again
        if (activity.articleFloating_AdView?.parent == publisherAdViewFloating) {
            publisherAdViewFloating.removeView(activity.articleFloating_AdView)
        }
        // An empty container puts the ad at index 0 and shows it. With one child already present,
        // childCount 1 gives index 1 and the ad is set GONE.
        val adPosition = if (publisherAdViewFloating.childCount != 0) {
            1
        } else {
            0
        }
        // -2 is WRAP_CONTENT. A null ad view or params that are not RelativeLayout params make the
        // cast throw, which is only printed.
        try {
            (activity.articleFloating_AdView?.layoutParams as RelativeLayout.LayoutParams).width = -2
        } catch (e: Exception) {
            e.printStackTrace()
        }
        publisherAdViewFloating.addView(activity.articleFloating_AdView, adPosition)
        if (adPosition == 0) {
            publisherAdViewFloating.getChildAt(adPosition).visibility = View.VISIBLE
        } else {
            publisherAdViewFloating.getChildAt(adPosition).visibility = View.GONE
        }
        // Posting with a 100 ms delay needs both the runnable and the handler to be non-null.
        activity.getClosebtnPaddingRunnable?.let {
            activity.getClosebtnPaddingHandler?.postDelayed(
                it,
                100
            )
        }
    }
}
