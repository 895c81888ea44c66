/*
 * Maps a response reader to a VotedRecord by passing it to VotedRecord's invoke, so this mapper
 * adds no field handling of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostBySynonymQuery.VotedRecord

class VotedRecordFieldMapper : ResponseFieldMapper<VotedRecord?> {
  override fun map(responseReader: ResponseReader): VotedRecord? = VotedRecord.invoke(responseReader)
}
