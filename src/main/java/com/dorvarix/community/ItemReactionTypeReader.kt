/*
 * Stores a lambda that converts a reader into a ReactionType by forwarding it to
 * ReactionType.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.ReactionType

internal val ITEMREACTIONTYPEREADER:
    (ResponseReader) -> ReactionType = { reader: ResponseReader ->
        ReactionType.invoke(reader)
    }
