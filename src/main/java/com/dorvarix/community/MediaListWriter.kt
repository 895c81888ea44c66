/*
 * Writes each element's marshaller as a nested list object; a null list writes nothing at all.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal val MEDIALISTWRITER: (List<CreateCommunityPostMutation.List>?, ResponseWriter.ListItemWriter) -> Unit = {
    value: List<CreateCommunityPostMutation.List>?, listItemWriter: ResponseWriter.ListItemWriter ->
        if (value != null) {
            for (item: CreateCommunityPostMutation.List? in value) {
                // Null elements are not skipped; writeObject receives null for them.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
}
