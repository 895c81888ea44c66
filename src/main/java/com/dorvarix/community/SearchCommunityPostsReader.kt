/*
 * Wraps the SearchCommunityPosts invoke factory as a function value, turning the given
 * ResponseReader into that result object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object SearchCommunityPostsReader : Function1<ResponseReader, SearchCommunityPostsQuery.SearchCommunityPosts> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.SearchCommunityPosts.invoke(reader)
}
