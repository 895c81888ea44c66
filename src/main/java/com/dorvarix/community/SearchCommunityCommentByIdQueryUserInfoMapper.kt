/*
 * A ResponseFieldMapper for UserInfo that hands the reader straight to UserInfo's invoke and adds
 * no parsing or validation of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryUserInfoMapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.UserInfo>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.UserInfo {
    return SearchCommunityCommentByIdQuery.UserInfo.invoke(responseReader)
  }
}
