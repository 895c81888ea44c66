/*
 * Builds a Payload, not a ReactionType, by passing the ResponseReader to the Payload constructor;
 * invoke keeps no state between calls.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypePayloadReader :
    Function1<ResponseReader, GetCommunityCommentByCommentIdQuery.Payload> {
    override fun invoke(reader: ResponseReader): GetCommunityCommentByCommentIdQuery.Payload {
        return GetCommunityCommentByCommentIdQuery.Payload(reader)
    }
}
