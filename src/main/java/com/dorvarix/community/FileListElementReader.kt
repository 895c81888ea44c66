/*
 * Wraps List3's factory as a function object. FileListItemReader passes it to readObject for each
 * list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.List3

object FileListElementReader : Function1<ResponseReader, List3> {
  override fun invoke(reader: ResponseReader): List3 = List3.invoke(reader)
}
