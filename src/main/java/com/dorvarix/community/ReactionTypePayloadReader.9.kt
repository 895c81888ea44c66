/*
 * Reads a single nested Payload1 object by handing the object's reader straight to
 * Payload1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.Payload1

internal object ReactionTypePayloadReader: Function1<ResponseReader, Payload1> {
    operator override fun invoke(reader: ResponseReader) = Payload1.invoke(reader)
}
