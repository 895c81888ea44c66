/*
 * Function object that builds a single Item from a ResponseReader; PayloadItemsReader passes it to
 * readObject, so each call reads one object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader : Function1<ResponseReader, GetCommunityCommentByCommentIdQuery.Item> {
    override operator fun invoke(reader: ResponseReader): GetCommunityCommentByCommentIdQuery.Item {
        return GetCommunityCommentByCommentIdQuery.Item(reader)
    }
}
