/*
 * Reads a Poll from the supplied reader by calling Poll.invoke and returning what it builds.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Poll

internal val ITEMPOLLREADER: (ResponseReader) -> Poll =
    { reader: ResponseReader ->
        Poll.invoke(reader)
    }
