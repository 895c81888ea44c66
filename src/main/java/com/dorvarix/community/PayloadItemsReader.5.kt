/*
 * Reads one list element as UpdateCommunityPostMutation.Item, with readObject handing the nested
 * reader to PayloadItemReader; may return null.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemsReader : (ResponseReader.ListItemReader) -> UpdateCommunityPostMutation.Item? {
	override fun invoke(reader: ResponseReader.ListItemReader): UpdateCommunityPostMutation.Item? = reader.readObject<UpdateCommunityPostMutation.Item>(PayloadItemReader)
}
