/*
 * A ResponseFieldMapper for ShareMsg that hands the reader straight to ShareMsg's invoke and adds
 * no parsing or validation of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryShareMsgMapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.ShareMsg>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.ShareMsg {
    return SearchCommunityCommentByIdQuery.ShareMsg.invoke(responseReader)
  }
}
