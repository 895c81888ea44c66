/*
 * Adapts UpdateCommunityPostMutation.Payload.invoke to Apollo's ResponseFieldMapper interface, so
 * each map call hands its reader straight to Payload.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<UpdateCommunityPostMutation.Payload> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.Payload = UpdateCommunityPostMutation.Payload.invoke(responseReader)
}
