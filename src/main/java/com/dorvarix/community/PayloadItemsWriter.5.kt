/*
 * Writes every entry of a list of UpdateCommunityPostMutation.Item through a ListItemWriter, one
 * writeObject call per entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PayloadItemsWriter : (List<UpdateCommunityPostMutation.Item?>?, ResponseWriter.ListItemWriter) -> Unit {
	override fun invoke(items: List<UpdateCommunityPostMutation.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes nothing, while a null entry still calls writeObject, with null.
		if (items != null) {
			for (itemsItem in items) {
				listItemWriter.writeObject(itemsItem?.marshaller())
			}
		}
	}
}
