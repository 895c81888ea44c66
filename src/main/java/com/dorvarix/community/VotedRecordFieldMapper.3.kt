/*
 * Exposes VotedRecord's invoke parser as an Apollo ResponseFieldMapper, so a response reader can
 * be turned into a VotedRecord.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VotedRecordFieldMapper : ResponseFieldMapper<SearchCommunityPostsQuery.VotedRecord> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsQuery.VotedRecord =
      SearchCommunityPostsQuery.VotedRecord.invoke(responseReader)
}
