/*
 * Implements ResponseFieldMapper for VotedRecord, passing each map call's ResponseReader to
 * VotedRecord.invoke and returning its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.VotedRecord

class VotedRecordMapper : ResponseFieldMapper<VotedRecord> {
    override fun map(responseReader: ResponseReader): VotedRecord = VotedRecord.invoke(responseReader)
}
