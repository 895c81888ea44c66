/*
 * Lets Apollo's ResponseFieldMapper produce UpdateCommunityPostMutation.Item by passing each
 * incoming ResponseReader straight to Item.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<UpdateCommunityPostMutation.Item> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.Item = UpdateCommunityPostMutation.Item.invoke(responseReader)
}
