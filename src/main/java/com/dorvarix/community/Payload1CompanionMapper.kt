/*
 * Exposes Payload1.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can build
 * a Payload1 from a ResponseReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Payload1CompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.Payload1> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.Payload1 =
      CreateCommunityPostMutation.Payload1.invoke(reader)
}
