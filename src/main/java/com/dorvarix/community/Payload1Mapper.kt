/*
 * Adapts UpdateCommunityPostMutation.Payload1.invoke to Apollo's ResponseFieldMapper interface, so
 * each map call hands its reader straight to Payload1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Payload1Mapper : ResponseFieldMapper<UpdateCommunityPostMutation.Payload1> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.Payload1 = UpdateCommunityPostMutation.Payload1.invoke(responseReader)
}
