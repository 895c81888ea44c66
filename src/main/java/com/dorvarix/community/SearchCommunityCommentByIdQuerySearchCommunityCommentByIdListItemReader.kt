/*
 * Builds one List object from the reader of a single nested object through List's invoke. The
 * SearchCommunityCommentById list reader calls it for each element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQuerySearchCommunityCommentByIdListItemReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.List  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.List {
    return SearchCommunityCommentByIdQuery.List.invoke(reader)
  }
}
