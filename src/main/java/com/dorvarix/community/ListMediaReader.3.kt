/*
 * Reader function that builds a Media from the given reader by passing it to Media's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListMediaReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.Media {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.Media =
      SearchCommunityPostsByUserIdQuery.Media.invoke(reader)
}
