/*
 * Function object that builds UpdateCommunityPostMutation.List from a ResponseReader through
 * List.invoke; MediaListsReader passes it to readObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaListReader : (ResponseReader) -> UpdateCommunityPostMutation.List {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.List = UpdateCommunityPostMutation.List.invoke(reader)
}
