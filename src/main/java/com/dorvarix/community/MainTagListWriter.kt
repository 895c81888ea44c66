/*
 * Writes a list of MainTag values into a ListItemWriter, one object per element, using each
 * element's own marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.MainTag

object MainTagListWriter : Function2<List<MainTag?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(list: List<MainTag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        list?.let {
            for (item in it) {
                // A null element still calls writeObject, with a null marshaller.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
