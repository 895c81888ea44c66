/*
 * Function object that builds UpdateCommunityPostMutation.Item from a ResponseReader;
 * PayloadItemsReader passes it to readObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader : (ResponseReader) -> UpdateCommunityPostMutation.Item {
	override fun invoke(reader: ResponseReader): UpdateCommunityPostMutation.Item = UpdateCommunityPostMutation.Item.invoke(reader)
}
