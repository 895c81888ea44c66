/*
 * Writes every entry of a list of UpdateCommunityPostMutation.List through a ListItemWriter, one
 * writeObject call per entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaListWriter : (List<UpdateCommunityPostMutation.List?>?, ResponseWriter.ListItemWriter) -> Unit {
	override fun invoke(mediaList: List<UpdateCommunityPostMutation.List?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes nothing, while a null entry still calls writeObject, with null.
		if (mediaList != null) {
			for (mediaListItem in mediaList) {
				listItemWriter.writeObject(mediaListItem?.marshaller())
			}
		}
	}
}
