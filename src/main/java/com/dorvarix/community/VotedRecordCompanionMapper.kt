/*
 * Exposes VotedRecord.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can
 * build a VotedRecord from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object VotedRecordCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.VotedRecord> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.VotedRecord =
      CreateCommunityPostMutation.VotedRecord.invoke(reader)
}
