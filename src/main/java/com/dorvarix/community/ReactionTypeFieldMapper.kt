/*
 * Adapts ReactionType parsing to the ResponseFieldMapper interface: map passes the reader
 * unchanged to ReactionType's companion invoke and returns it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypeFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.ReactionType> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.ReactionType {
    return GetCommunityPostByPostIdQuery.ReactionType.invoke(responseReader)
  }
}
