/*
 * Adapts the GetCommunityCommentByCommentId constructor to a plain function: invoke hands the
 * ResponseReader straight to that constructor and returns the new object, holding no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataGetCommunityCommentByCommentIdReader :
    Function1<ResponseReader, GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId> {
    override fun invoke(reader: ResponseReader):
            GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId {
        return GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId(reader)
    }
}
