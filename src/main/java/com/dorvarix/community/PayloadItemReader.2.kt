/*
 * Lambda reading one Item object by delegating the reader to Item.invoke; PAYLOADITEMSREADER uses
 * it for list elements.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Item

internal val PAYLOADITEMREADER:
    (ResponseReader) -> Item = { reader: ResponseReader ->
        Item.invoke(reader)
    }
