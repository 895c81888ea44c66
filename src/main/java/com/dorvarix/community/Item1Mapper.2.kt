/*
 * Lets Apollo's ResponseFieldMapper produce UpdateCommunityPostMutation.Item1 by passing each
 * incoming ResponseReader straight to Item1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item1Mapper : ResponseFieldMapper<UpdateCommunityPostMutation.Item1> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.Item1 = UpdateCommunityPostMutation.Item1.invoke(responseReader)
}
