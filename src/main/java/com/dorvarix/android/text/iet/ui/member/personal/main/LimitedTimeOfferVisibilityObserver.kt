/*
 * Shows or hides the limited-time offer view. When the view is shown, it attaches a click handler
 * that logs two analytics events and then opens the product list page.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNewMyDetailBinding
import androidx.core.os.bundleOf

class LimitedTimeOfferVisibilityObserver(
    private val binding: FragmentNewMyDetailBinding,
    private val fragment: NewMyDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            binding.lavLimitedTimeOffer.visibility = View.VISIBLE
            // Each true emission sets the listener again and replaces the previous one, so only
            // one handler stays active.
            binding.lavLimitedTimeOffer.setOnClickListener {
                fragment.logFirebaseEvent(
                    event_id = "6064",
                    module = "reward_listing",
                    content = "article",
                    cat1 = "獎賞",
                    cat2 = "我的",
                    cat3 = "限時搶!"
                )
                fragment.logFirebaseEvent(
                    event_id = "6064",
                    action = "reward_tap",
                    module = "mine",
                    content = "article",
                    cat2 = "我的",
                    cat4 = "限時搶!"
                )
                // tagId is read at click time, so it carries the value the icon observer stored
                // most recently.
                fragment.navToPage(
                    R.id.navLoyaltyProductList,
                    bundleOf(
                        "KEY_TO_PRODUCT_TERM_TAB_ID" to fragment.tagId
                    )
                )
            }
        } else {
            binding.lavLimitedTimeOffer.visibility = View.GONE
        }
    }
}
