/*
 * Wraps TagDetail's invoke factory as a function value, turning the given ResponseReader into a
 * TagDetail.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListTagDetailReader : Function1<ResponseReader, SearchCommunityPostsQuery.TagDetail> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.TagDetail.invoke(reader)
}
