/*
 * Wraps SearchCommunityPostsByTagAndSubtagIdQuery.List.invoke as a function object that builds one
 * List entry from a ResponseReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListElementReader : Function1<ResponseReader, SearchCommunityPostsByTagAndSubtagIdQuery.List> {
  public override fun invoke(reader: ResponseReader): SearchCommunityPostsByTagAndSubtagIdQuery.List =
      SearchCommunityPostsByTagAndSubtagIdQuery.List.invoke(reader)
}
