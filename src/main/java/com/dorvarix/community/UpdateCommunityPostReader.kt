/*
 * Function object that builds UpdateCommunityPostMutation.UpdateCommunityPost from a
 * ResponseReader by handing the reader to UpdateCommunityPost.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdateCommunityPostReader : (ResponseReader) -> UpdateCommunityPostMutation.UpdateCommunityPost {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.UpdateCommunityPost = UpdateCommunityPostMutation.UpdateCommunityPost.invoke(reader)
}
