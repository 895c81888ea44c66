/*
 * Function-object form of List2's invoke; FileListItemReader passes it to readObject so each list
 * element is built as a List2.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object List2Reader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.List2> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.List2 =
      SearchCommunityPostBySynonymQuery.List2.invoke(reader)
}
