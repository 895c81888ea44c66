/*
 * Reads each element of the SearchCommunityCommentById list. readObject on the list-item reader
 * opens the element as an object, and ListItemReader then turns that reader into a List.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQuerySearchCommunityCommentByIdListReader : (ResponseReader.ListItemReader) ->
    SearchCommunityCommentByIdQuery.List  {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityCommentByIdQuery.List {
    return reader.readObject<SearchCommunityCommentByIdQuery.List> {
      SearchCommunityCommentByIdQuerySearchCommunityCommentByIdListItemReader.invoke(it)
    }
  }
}
