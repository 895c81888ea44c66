/*
 * Lets Apollo's ResponseFieldMapper produce UpdateCommunityPostMutation.List by passing each
 * incoming ResponseReader straight to List.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<UpdateCommunityPostMutation.List> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.List = UpdateCommunityPostMutation.List.invoke(responseReader)
}
