/*
 * Reads one list element as a nested object, then builds List2 from that nested reader through
 * List2's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object List2ItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsQuery.List2> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject { reader_ -> SearchCommunityPostsQuery.List2.invoke(reader_) }
}
