/*
 * Implements ResponseFieldMapper for UserInfo by handing the whole ResponseReader to
 * UserInfo.invoke and returning its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.UserInfo

class UserInfoMapper : ResponseFieldMapper<UserInfo> {
    override fun map(responseReader: ResponseReader): UserInfo = UserInfo.invoke(responseReader)
}
