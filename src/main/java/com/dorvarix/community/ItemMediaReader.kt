/*
 * Function value that reads a Media object by delegating the reader to Media.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Media

internal val ITEMMEDIAREADER:
    (ResponseReader) -> Media = { reader: ResponseReader ->
        Media.invoke(reader)
    }
