/*
 * Function object that builds UpdateCommunityPostMutation.UserInfo from a ResponseReader by
 * delegating to UserInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserInfoReader : (ResponseReader) -> UpdateCommunityPostMutation.UserInfo {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.UserInfo = UpdateCommunityPostMutation.UserInfo.invoke(reader)
}
