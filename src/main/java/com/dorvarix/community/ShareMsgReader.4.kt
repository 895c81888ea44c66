/*
 * Function object that builds UpdateCommunityPostMutation.ShareMsg from a ResponseReader by
 * delegating to ShareMsg.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShareMsgReader : (ResponseReader) -> UpdateCommunityPostMutation.ShareMsg {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.ShareMsg = UpdateCommunityPostMutation.ShareMsg.invoke(reader)
}
