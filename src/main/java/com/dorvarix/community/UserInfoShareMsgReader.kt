/*
 * Builds a ShareMsg from the ResponseReader by passing the reader to the ShareMsg constructor; it
 * is a stateless function object usable wherever a reader-to-ShareMsg function is needed.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserInfoShareMsgReader :
    Function1<ResponseReader, GetCommunityCommentByCommentIdQuery.ShareMsg> {
    override fun invoke(reader: ResponseReader):
            GetCommunityCommentByCommentIdQuery.ShareMsg {
        return GetCommunityCommentByCommentIdQuery.ShareMsg(reader)
    }
}
