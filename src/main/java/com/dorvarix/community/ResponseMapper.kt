/*
 * Reads the top-level query result into GetCommunityCommentByCommentIdQuery.Data, the same work
 * DataMapper does, and returns it as Any.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any? {
        return  GetCommunityCommentByCommentIdQuery.Data(responseReader)
    }
}
