/*
 * Exposes ShareMsg.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can build
 * a ShareMsg from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ShareMsgCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.ShareMsg> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.ShareMsg =
      CreateCommunityPostMutation.ShareMsg.invoke(reader)
}
