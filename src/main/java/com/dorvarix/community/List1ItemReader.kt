/*
 * Reads one list element as a nested object, then builds List1 from that nested reader through
 * List1's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object List1ItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsQuery.List1> {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject { reader_ -> SearchCommunityPostsQuery.List1.invoke(reader_) }
}
