/*
 * Function-object form of List1's invoke; MediaListItemReader passes it to readObject so each list
 * element is built as a List1.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object List1Reader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.List1> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.List1 =
      SearchCommunityPostBySynonymQuery.List1.invoke(reader)
}
