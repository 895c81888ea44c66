/*
 * Lets Apollo's ResponseFieldMapper produce UpdateCommunityPostMutation.Media by passing each
 * incoming ResponseReader straight to Media.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaMapper : ResponseFieldMapper<UpdateCommunityPostMutation.Media> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.Media = UpdateCommunityPostMutation.Media.invoke(responseReader)
}
