/*
 * Function object that builds UpdateCommunityPostMutation.Item1 from a ResponseReader by
 * delegating to Item1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object Payload1ItemReader : (ResponseReader) -> UpdateCommunityPostMutation.Item1 {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.Item1 = UpdateCommunityPostMutation.Item1.invoke(reader)
}
