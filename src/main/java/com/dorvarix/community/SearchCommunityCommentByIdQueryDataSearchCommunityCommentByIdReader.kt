/*
 * Exposes SearchCommunityCommentById construction as a plain function object taking a
 * ResponseReader. It forwards to that type's own invoke without reading any field itself.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryDataSearchCommunityCommentByIdReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.SearchCommunityCommentById  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.SearchCommunityCommentById {
    return SearchCommunityCommentByIdQuery.SearchCommunityCommentById.invoke(reader)
  }
}
