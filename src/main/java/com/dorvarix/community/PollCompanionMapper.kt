/*
 * Exposes Poll.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can build a
 * Poll from a ResponseReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object PollCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.Poll> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.Poll =
      CreateCommunityPostMutation.Poll.invoke(reader)
}
