/*
 * Function object that turns a ResponseReader into UpdateCommunityPostMutation.CategoryInfo by
 * delegating to CategoryInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainTagCategoryInfoReader : (ResponseReader) -> UpdateCommunityPostMutation.CategoryInfo {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.CategoryInfo = UpdateCommunityPostMutation.CategoryInfo.invoke(reader)
}
