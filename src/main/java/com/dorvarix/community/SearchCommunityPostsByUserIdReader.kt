/*
 * Reader function that builds the top-level SearchCommunityPostsByUserId result by passing the
 * reader to that type's invoke and keeps the concrete type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityPostsByUserIdReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId =
      SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId.invoke(reader)
}
