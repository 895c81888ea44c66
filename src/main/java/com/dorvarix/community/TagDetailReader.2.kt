/*
 * Function object that builds UpdateCommunityPostMutation.TagDetail from a ResponseReader by
 * delegating to TagDetail.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailReader : (ResponseReader) -> UpdateCommunityPostMutation.TagDetail {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.TagDetail = UpdateCommunityPostMutation.TagDetail.invoke(reader)
}
