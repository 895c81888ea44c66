/*
 * Turns one list item into a List entry: readObject opens the nested object and ListElementReader
 * builds it through List.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListFieldReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsByTagAndSubtagIdQuery.List> {
  public override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByTagAndSubtagIdQuery.List =
      reader.readObject(ListElementReader)
}
