/*
 * Wraps Badges.invoke as a singleton function object that builds one Badges from a ResponseReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.Badges

object BadgesReader : Function1<ResponseReader, Badges> {
    override fun invoke(reader: ResponseReader): Badges = Badges.invoke(reader)
}
