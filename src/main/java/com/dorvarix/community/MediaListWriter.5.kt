/*
 * Writes each List1 of a list as an object through its marshaller; a null list writes nothing, and
 * a null element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MediaListWriter : Function2<List<SearchRecommendCommunityPostsQuery.List1?>?, ListItemWriter, Unit> {
    override operator fun invoke(list: List<SearchRecommendCommunityPostsQuery.List1?>?, listItemWriter: ListItemWriter) {
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}
