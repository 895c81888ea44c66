/*
 * Maps a response reader to an Option by delegating to Option.invoke, and the return type narrows
 * the Any bound.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.Option {
     return SearchCommunityPostBySynonymQuery.Option.invoke(responseReader)
  }
}
