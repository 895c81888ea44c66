/*
 * Lets Apollo's ResponseFieldMapper produce UpdateCommunityPostMutation.Data by passing each
 * incoming ResponseReader straight to Data.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<UpdateCommunityPostMutation.Data> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.Data = UpdateCommunityPostMutation.Data.invoke(responseReader)
}
