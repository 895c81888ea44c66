/*
 * Observes the limited-time offer item, loads its icon into the offer view and stores the item's
 * first list id on the fragment as tagId. The visibility observer's click handler later passes
 * tagId on when it navigates. A null item changes nothing.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import com.dorvarix.android.text.iet.model.loyalty.catalog.LoyaltyManualProduct
import com.dorvarix.android.text.iet.widget.view.loadUrl
import com.dorvarix.news.databinding.FragmentNewMyDetailBinding

class LimitedTimeOfferIconObserver(
    private val binding: FragmentNewMyDetailBinding,
    private val fragment: NewMyDetailFragment
) : (LoyaltyManualProduct?) -> Unit {
    override fun invoke(item: LoyaltyManualProduct?) {
        item?.let {
            if (!it.icon.isNullOrEmpty()) {
                try {
                    val iconUrl = it.icon
                    // URLs ending in .json, in any letter case, load as animations; all other URLs
                    // go through loadUrl.
                    if (iconUrl.endsWith(".json", true)) {
                        binding.lavLimitedTimeOffer.setAnimationFromUrl(iconUrl)
                    } else {
                        binding.lavLimitedTimeOffer.loadUrl(iconUrl)
                    }
                } catch (e: Exception) {
                    Log.e(fragment.TAG, "Load icon error: $e")
                }
            }
            // With an empty list, tagId keeps whatever value it held before.
            if (item.listItemIds.isNotEmpty()) {
                fragment.tagId = item.listItemIds[0]
            }
        }
    }
}
