/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.VotedRecord by handing the reader
 * straight to its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VotedRecordMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.VotedRecord> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.VotedRecord(responseReader)
}
