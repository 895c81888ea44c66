/*
 * Parses a single VotedRecord by passing the reader to VotedRecord's invoke factory, returning the
 * non-null result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object PollVotedRecordReader : Function1<ResponseReader, SearchCommunityPostsQuery.VotedRecord> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.VotedRecord =
      SearchCommunityPostsQuery.VotedRecord.invoke(reader)
}
