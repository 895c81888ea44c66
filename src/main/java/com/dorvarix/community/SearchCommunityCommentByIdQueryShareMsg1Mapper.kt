/*
 * Implements ResponseFieldMapper for ShareMsg1 by forwarding the response reader to ShareMsg1's
 * invoke. It has no state, so instances are interchangeable.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryShareMsg1Mapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.ShareMsg1>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.ShareMsg1 {
    return SearchCommunityCommentByIdQuery.ShareMsg1.invoke(responseReader)
  }
}
