/*
 * Reads one list element as a nested object, which MEDIALISTOBJECTREADER parses into the
 * mutation's List type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.List

internal val MEDIALISTITEMREADER:
    (ResponseReader.ListItemReader) -> List = { listItemReader: ResponseReader.ListItemReader ->
        listItemReader.readObject(MEDIALISTOBJECTREADER)
}
