/*
 * Lets Apollo build a UserInfo from a response by forwarding the reader unchanged to
 * UserInfo.invoke for field reading.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.UserInfo

class UserInfoMapper: ResponseFieldMapper<UserInfo> {
    override fun map(responseReader: ResponseReader): UserInfo = UserInfo.invoke(responseReader)
}
