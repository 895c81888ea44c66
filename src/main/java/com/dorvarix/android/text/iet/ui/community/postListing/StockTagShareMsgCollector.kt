/*
 * Fetches the stock tag's community share message and shows the share chooser for each emission
 * through ShareMessageCollector.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import kotlinx.coroutines.flow.collectLatest

internal class StockTagShareMsgCollector(private val fragment: CommunityPostListingFragment) {

    suspend operator fun invoke() {
        fragment.run {
            stockViewModel
                .getStockTagCommunityShareMsg("")
                .collectLatest { shareMsg ->
                    ShareMessageCollector(this)(shareMsg)
                }
        }
    }
}
