/*
 * ResponseFieldMapper for VotedRecord with no fields; each map call forwards the ResponseReader to
 * VotedRecord.invoke and returns what it builds.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.VotedRecord

public class VotedRecordMapper : ResponseFieldMapper<VotedRecord> {
  public override fun map(responseReader: ResponseReader): VotedRecord = VotedRecord.invoke(responseReader)
}
