/*
 * Function object that builds UpdateCommunityPostMutation.UpdatedByUserInfo from a ResponseReader
 * by delegating to UpdatedByUserInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdatedByUserInfoReader : (ResponseReader) -> UpdateCommunityPostMutation.UpdatedByUserInfo {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.UpdatedByUserInfo = UpdateCommunityPostMutation.UpdatedByUserInfo.invoke(reader)
}
