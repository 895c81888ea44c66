/*
 * Maps a response reader to a Payload through Payload.invoke, narrowing the mapper's Any result
 * type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.Payload {
     return SearchCommunityPostBySynonymQuery.Payload.invoke(responseReader)
  }
}
