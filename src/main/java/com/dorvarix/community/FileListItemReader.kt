/*
 * Reads one element of a response list as a List2 object, passing List2Reader to readObject to
 * build that nested object's fields.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object FileListItemReader :
    Function1<ResponseReader.ListItemReader, SearchCommunityPostBySynonymQuery.List2> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      SearchCommunityPostBySynonymQuery.List2 =
      reader.readObject<SearchCommunityPostBySynonymQuery.List2>(List2Reader)
}
