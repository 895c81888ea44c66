/*
 * A ResponseFieldMapper for the List type that defers entirely to List's invoke, so any change to
 * how List parses applies here unchanged.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryListMapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.List>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.List {
    return SearchCommunityCommentByIdQuery.List.invoke(responseReader)
  }
}
