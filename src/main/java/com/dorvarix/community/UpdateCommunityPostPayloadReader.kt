/*
 * Reads a single nested Payload object by handing the object's reader straight to Payload.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.Payload

internal object UpdateCommunityPostPayloadReader: Function1<ResponseReader, Payload> {
    operator override fun invoke(reader: ResponseReader) = Payload.invoke(reader)
}
