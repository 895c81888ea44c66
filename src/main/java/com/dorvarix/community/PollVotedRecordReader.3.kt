/*
 * Builds a VotedRecord from an object reader by delegating to VotedRecord.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollVotedRecordReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.VotedRecord> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostBySynonymQuery.VotedRecord.invoke(reader)
}
