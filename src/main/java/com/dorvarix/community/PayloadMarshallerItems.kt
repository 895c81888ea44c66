/*
 * Writes a list of Item objects back out, passing each element's marshaller to the list item
 * writer in list order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PayloadMarshallerItems :
    Function2<List<GetCommunityCommentByCommentIdQuery.Item>?,
            ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(
        list: List<GetCommunityCommentByCommentIdQuery.Item>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no elements, and an empty list loops zero times, so both produce
        // nothing.
        if (list != null)
            for (item in list) {
                listItemWriter.writeObject(item?.marshaller())
            }
    }
}
