/*
 * Forwards each repository call straight to the injected community service and returns its result
 * unchanged.
 */
package com.dorvarix.android.text.iet.repository.community

import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.network.apiService.CommunityService

class CommunityRepoImpl(private val communityService: CommunityService) : CommunityRepo {

    override suspend fun updateCommunityRight(): Boolean {
        return communityService.updateCommunityRight()
    }

    override suspend fun sharePost(postId: String?): Share {
        // Only the post id varies between calls; the two middle arguments are always empty and the
        // type is always "post".
        return communityService.sharePost(postId, "", "", "post")
    }
}
