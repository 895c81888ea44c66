/*
 * Adapts UpdateCommunityPostMutation.CategoryInfo.invoke to Apollo's ResponseFieldMapper
 * interface, so each map call hands its reader straight to invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<UpdateCommunityPostMutation.CategoryInfo> {
	override fun map(responseReader: ResponseReader): UpdateCommunityPostMutation.CategoryInfo = UpdateCommunityPostMutation.CategoryInfo.invoke(responseReader)
}
