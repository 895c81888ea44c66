/*
 * Function object that parses a VotedRecord from a response reader by delegating to VotedRecord's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollVotedRecordReader: Function1<ResponseReader, GetCommunityPostByPostIdQuery.VotedRecord> {
  override fun invoke(reader: ResponseReader): GetCommunityPostByPostIdQuery.VotedRecord =
      GetCommunityPostByPostIdQuery.VotedRecord.invoke(reader)
}
