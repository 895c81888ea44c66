/*
 * Wraps ReactionType's invoke factory as a function value, turning the given ResponseReader into a
 * ReactionType.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListReactionTypeReader : Function1<ResponseReader, SearchCommunityPostsQuery.ReactionType> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.ReactionType.invoke(reader)
}
