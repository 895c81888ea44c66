/*
 * Declares suspending calls that refresh the community right flag and share a post.
 */
package com.dorvarix.android.text.iet.repository.community

import com.dorvarix.android.text.iet.model.listing.Share

interface CommunityRepo {
    suspend fun updateCommunityRight(): Boolean

    suspend fun sharePost(postId: String?): Share
}
