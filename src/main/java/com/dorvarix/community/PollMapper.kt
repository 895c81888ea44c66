/*
 * Maps a response reader to a Poll by delegating to Poll.invoke, returning a narrower type than
 * Any.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PollMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.Poll {
     return SearchCommunityPostBySynonymQuery.Poll.invoke(responseReader)
  }
}
