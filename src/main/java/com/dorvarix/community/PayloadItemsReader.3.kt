/*
 * Reads one element of an Item list: the list item reader's readObject opens that element's nested
 * object and lets PayloadItemReader build the Item.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemsReader :
    Function1<ResponseReader.ListItemReader, GetCommunityCommentByCommentIdQuery.Item> {
    override operator fun invoke(reader: ResponseReader.ListItemReader):
            GetCommunityCommentByCommentIdQuery.Item {
        return reader.readObject(PayloadItemReader)
    }
}
