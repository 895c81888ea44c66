/*
 * Wraps File's invoke factory as a function value, turning the given ResponseReader into a File.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListFileReader : Function1<ResponseReader, SearchCommunityPostsQuery.File> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.File.invoke(reader)
}
