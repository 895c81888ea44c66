/*
 * Function object that turns a ResponseReader into a UserInfo by calling its constructor; it holds
 * no state, so one shared instance serves every call.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserInfoReader : Function1<ResponseReader, GetCommunityCommentByCommentIdQuery.UserInfo> {
    override fun invoke(reader: ResponseReader): GetCommunityCommentByCommentIdQuery.UserInfo {
        return GetCommunityCommentByCommentIdQuery.UserInfo(reader)
    }
}
