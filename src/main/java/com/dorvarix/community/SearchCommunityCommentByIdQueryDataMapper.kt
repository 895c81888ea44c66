/*
 * Adapts Apollo's ResponseFieldMapper interface to the query's Data type by handing the response
 * reader straight to Data's invoke, reading no fields itself.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryDataMapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.Data>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.Data {
    return SearchCommunityCommentByIdQuery.Data.invoke(responseReader)
  }
}
