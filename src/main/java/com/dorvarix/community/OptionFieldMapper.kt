/*
 * Adapts Option parsing to the ResponseFieldMapper interface: map passes the reader unchanged to
 * Option's companion invoke and returns its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.Option> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Option {
    return GetCommunityPostByPostIdQuery.Option.invoke(responseReader)
  }
}
