/*
 * Reads one list element as UpdateCommunityPostMutation.List, with readObject handing the nested
 * reader to MediaListReader; may return null.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaListsReader : (ResponseReader.ListItemReader) -> UpdateCommunityPostMutation.List? {
	override fun invoke(reader: ResponseReader.ListItemReader): UpdateCommunityPostMutation.List? = reader.readObject<UpdateCommunityPostMutation.List>(MediaListReader)
}
