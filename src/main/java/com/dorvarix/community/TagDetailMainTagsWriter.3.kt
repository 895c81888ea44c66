/*
 * Writes a list of MainTag into a response list writer, one object entry per element, each
 * produced by that tag's marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.UpdateCommunityPostMutation.MainTag

internal object TagDetailMainTagsWriter: Function2<List<MainTag?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
    operator override fun invoke(list: List<MainTag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, while a null tag still reaches writeObject with a null
        // marshaller.
        list?.forEach { mainTag ->
            listItemWriter.writeObject(mainTag?.marshaller())
        }
    }
}
