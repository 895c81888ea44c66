/*
 * Wraps VotedRecord.invoke as a plain function object that builds a VotedRecord from a
 * ResponseReader, for readers that take a function rather than a mapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollVotedRecordReader : Function1<ResponseReader, com.dorvarix.community.CreateCommunityPostMutation.VotedRecord> {
  override fun invoke(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.VotedRecord =
      CreateCommunityPostMutation.VotedRecord.invoke(reader)
}
