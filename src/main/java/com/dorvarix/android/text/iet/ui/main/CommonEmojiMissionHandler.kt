/*
 * Handles a loyalty mission item by asking the post listing view model for a mission ticket.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel

class CommonEmojiMissionHandler(
    private val viewModel: CommonPostListingViewModel
) : (LoyaltyMissionItem?) -> Unit {
    override fun invoke(item: LoyaltyMissionItem?) {
        // A null item, or an isAvailable that is null or false, does nothing.
        if (item?.isAvailable == true) {
            viewModel.getMissionTicket()
        }
    }
}
