/*
 * Constructs GetCommunityCommentByCommentIdQuery.Payload from the reader and returns it as Any to
 * fit the ResponseFieldMapper<Any> signature.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any? {
        return GetCommunityCommentByCommentIdQuery.Payload(responseReader)
    }
}
