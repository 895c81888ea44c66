/*
 * A ResponseFieldMapper for the SearchCommunityCommentById type. map forwards the reader to that
 * type's invoke, so this class and DataSearchCommunityCommentByIdReader build their results the
 * same way.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQuerySearchCommunityCommentByIdMapper :
    ResponseFieldMapper<SearchCommunityCommentByIdQuery.SearchCommunityCommentById>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.SearchCommunityCommentById {
    return SearchCommunityCommentByIdQuery.SearchCommunityCommentById.invoke(responseReader)
  }
}
