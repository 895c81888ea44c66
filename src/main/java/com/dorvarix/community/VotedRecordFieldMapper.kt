/*
 * Adapts VotedRecord parsing to the ResponseFieldMapper interface: map forwards the reader
 * unchanged to VotedRecord's companion invoke and returns it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VotedRecordFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.VotedRecord> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.VotedRecord {
    return GetCommunityPostByPostIdQuery.VotedRecord.invoke(responseReader)
  }
}
