/*
 * Holds a function value that builds a Payload by passing the given reader to Payload.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Payload

internal val CREATECOMMUNITYPOSTPAYLOADREADER:
    (ResponseReader) -> Payload = { reader: ResponseReader ->
        Payload.invoke(reader)
    }
