/*
 * Function object that builds UpdateCommunityPostMutation.Media from a ResponseReader by
 * delegating to Media.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaReader : (ResponseReader) -> UpdateCommunityPostMutation.Media {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.Media = UpdateCommunityPostMutation.Media.invoke(reader)
}
