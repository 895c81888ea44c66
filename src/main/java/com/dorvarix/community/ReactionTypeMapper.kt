/*
 * Creates a GetCommunityCommentByCommentIdQuery.ReactionType from the given ResponseReader and
 * returns it behind the untyped ResponseFieldMapper<Any> interface.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypeMapper :
    ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader):
            Any? {
        return GetCommunityCommentByCommentIdQuery.ReactionType(responseReader)
    }
}
