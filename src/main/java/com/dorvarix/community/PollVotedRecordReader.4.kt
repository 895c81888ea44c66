/*
 * Wraps VotedRecord parsing as a singleton function object that forwards each ResponseReader
 * unchanged to VotedRecord's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollVotedRecordReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.VotedRecord> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.VotedRecord =
      SearchCommunityPostsByUserIdQuery.VotedRecord.invoke(reader)
}
