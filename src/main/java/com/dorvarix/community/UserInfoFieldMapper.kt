/*
 * Adapts UserInfo parsing to the ResponseFieldMapper interface: map forwards the reader unchanged
 * to UserInfo's companion invoke and returns it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.UserInfo> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.UserInfo {
    return GetCommunityPostByPostIdQuery.UserInfo.invoke(responseReader)
  }
}
