/*
 * Implements Apollo's ResponseFieldMapper for List1 by forwarding the reader to List1's invoke. It
 * holds no state, so one instance can serve any number of reads.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryList1Mapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.List1>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.List1 {
    return SearchCommunityCommentByIdQuery.List1.invoke(responseReader)
  }
}
