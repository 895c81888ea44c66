/*
 * Turns a ResponseReader into a GetCommunityCommentByCommentId object through its constructor;
 * unlike the sibling mappers here, map declares a non-null Any return.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCommunityCommentByCommentIdMapper :
    ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId(responseReader)
    }
}
