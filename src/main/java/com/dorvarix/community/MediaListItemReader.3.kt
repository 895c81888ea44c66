/*
 * Reads one element of a response list as a List1 object, passing List1Reader to readObject to
 * build that nested object's fields.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaListItemReader :
    Function1<ResponseReader.ListItemReader, SearchCommunityPostBySynonymQuery.List1> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      SearchCommunityPostBySynonymQuery.List1 =
      reader.readObject<SearchCommunityPostBySynonymQuery.List1>(List1Reader)
}
