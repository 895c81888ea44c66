/*
 * Function object that builds UpdateCommunityPostMutation.ReactionType from a ResponseReader by
 * delegating to ReactionType.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypeReader : (ResponseReader) -> UpdateCommunityPostMutation.ReactionType {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.ReactionType = UpdateCommunityPostMutation.ReactionType.invoke(reader)
}
