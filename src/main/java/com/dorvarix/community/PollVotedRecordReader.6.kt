/*
 * Builds a VotedRecord from a ResponseReader by delegating to VotedRecord's invoke, as a function
 * object that readObject calls can take.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollVotedRecordReader : Function1<ResponseReader, SearchRecommendCommunityPostsQuery.VotedRecord> {
    override operator fun invoke(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.VotedRecord = SearchRecommendCommunityPostsQuery.VotedRecord.invoke(responseReader)
}
