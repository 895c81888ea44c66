/*
 * Adapts SearchCommunityPostsByUserIdQuery.Badges.invoke into a function object that builds Badges
 * from a response reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgesReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.Badges {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.Badges = SearchCommunityPostsByUserIdQuery.Badges.invoke(reader)
}
