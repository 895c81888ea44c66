/*
 * Wraps Poll's invoke factory as a function value, turning the given ResponseReader into a Poll.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListPollReader : Function1<ResponseReader, SearchCommunityPostsQuery.Poll> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.Poll.invoke(reader)
}
