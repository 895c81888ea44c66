/*
 * Maps a whole response to the query's Data by passing the reader to Data's invoke, the same
 * delegation that DataMapper performs.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryResponseFieldMapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.Data>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.Data {
    return SearchCommunityCommentByIdQuery.Data.invoke(responseReader)
  }
}
