/*
 * Adapts UserInfo1 parsing to the ResponseFieldMapper interface: map forwards the reader unchanged
 * to UserInfo1's companion invoke and returns it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfo1FieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.UserInfo1> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.UserInfo1 {
    return GetCommunityPostByPostIdQuery.UserInfo1.invoke(responseReader)
  }
}
