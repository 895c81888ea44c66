/*
 * Wraps Media's invoke factory as a function value, turning the given ResponseReader into a Media.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListMediaReader : Function1<ResponseReader, SearchCommunityPostsQuery.Media> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.Media.invoke(reader)
}
