/*
 * Adapts Poll parsing to ResponseFieldMapper: map hands the reader unchanged to Poll's companion
 * invoke and returns the result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PollFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.Poll> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Poll {
    return GetCommunityPostByPostIdQuery.Poll.invoke(responseReader)
  }
}
