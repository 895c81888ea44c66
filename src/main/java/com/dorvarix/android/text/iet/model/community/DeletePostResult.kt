/*
 * Pairs a post id with the Apollo GraphQL response returned by the delete-post mutation.
 */
package com.dorvarix.android.text.iet.model.community

import com.apollographql.apollo3.api.ApolloResponse
import com.dorvarix.community.DeletePostMutation

/**
 * The response has no default, so it must always be passed in.
 */
data class DeletePostResult (
    var postId: String = "",
    var deletePostMutation: ApolloResponse<DeletePostMutation.Data>
)
