/*
 * Wraps List2's factory as a function object. BadgesListItemReader passes it to readObject for
 * each list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.List2

object BadgesListElementReader : Function1<ResponseReader, List2> {
  override fun invoke(reader: ResponseReader): List2 = List2.invoke(reader)
}
