/*
 * Adapts UpdateCommunityPostMutation.MainTag.invoke to Apollo's ResponseFieldMapper interface, so
 * each map call hands its reader straight to MainTag.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainTagMapper : ResponseFieldMapper<UpdateCommunityPostMutation.MainTag> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.MainTag = UpdateCommunityPostMutation.MainTag.invoke(responseReader)
}
