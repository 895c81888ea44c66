/*
 * Writes a list of Item1 into a response list writer, one object entry per element, each produced
 * by that item's own marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.UpdateCommunityPostMutation.Item1

internal object Payload1ItemsWriter: Function2<List<Item1?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
    operator override fun invoke(list: List<Item1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, while a null element still reaches writeObject with a null
        // marshaller.
        list?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
