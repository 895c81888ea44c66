/*
 * Reads one list element as a nested object and turns it into an Item with PAYLOADITEMREADER.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Item

internal val PAYLOADITEMSREADER:
    (ResponseReader.ListItemReader) -> Item = { listItemReader: ResponseReader.ListItemReader ->
        listItemReader.readObject(PAYLOADITEMREADER)
}
