/*
 * Keeps the banner's auto-switch timer in step with scrolling of the detail list. When scrolling
 * settles, it looks up the view holder at the banner's shared listPosition. If nothing is laid out
 * there, it cancels and clears the shared timer and resets setSwitcher. If the banner holder is
 * present and no timer exists, it restarts switching. The timer, the position and the flag all
 * live on AdRecyclerviewBannerViewHolder and are shared through its class.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.news.databinding.FragmentNewMyDetailBinding

class BannerScrollListener(
    private val binding: FragmentNewMyDetailBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state triggers the check, so the timer changes once per settled scroll,
        // not on every drag or fling frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A null holder means the banner's position is not laid out right now, for example
            // because it has scrolled off screen.
            if (binding.myDetailRecyclerView.findViewHolderForLayoutPosition(
                    AdRecyclerviewBannerViewHolder.listPosition
                ) == null
            ) {
                Log.d(
                    "bannerTimer",
                    "listPosition is null, AdRecyclerviewBannerViewHolder.timer - ${AdRecyclerviewBannerViewHolder.timer}"
                )
                if (AdRecyclerviewBannerViewHolder.timer != null) {
                    AdRecyclerviewBannerViewHolder.timer?.cancel()
                    // Nulling the timer after cancelling it lets the else branch below start a new
                    // one when the banner comes back into view.
                    AdRecyclerviewBannerViewHolder.timer = null
                    AdRecyclerviewBannerViewHolder.setSwitcher = false
                    Log.d(
                        "bannerTimer",
                        "dismiss"
                    )
                }
            } else {
                Log.d(
                    "bannerTimer",
                    "listPosition not null, AdRecyclerviewBannerViewHolder.timer - ${AdRecyclerviewBannerViewHolder.timer}"
                )
                // Starting only when the timer is null keeps repeated idle events from stacking a
                // second timer.
                if (AdRecyclerviewBannerViewHolder.timer == null) {
                    // The type check skips any other kind of holder that happens to sit at
                    // listPosition.
                    if (binding.myDetailRecyclerView.findViewHolderForLayoutPosition(
                            AdRecyclerviewBannerViewHolder.listPosition
                        ) is AdRecyclerviewBannerViewHolder
                    ) {
                        val currentViewHolder =
                            binding.myDetailRecyclerView.findViewHolderForLayoutPosition(
                                AdRecyclerviewBannerViewHolder.listPosition
                            ) as AdRecyclerviewBannerViewHolder
                        currentViewHolder.setSwitcher(5)
                    }
                }
            }
        }
    }
}
