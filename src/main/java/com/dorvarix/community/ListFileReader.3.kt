/*
 * Reader function that builds a File from the given reader by passing it to File's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListFileReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.File {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.File =
      SearchCommunityPostsByUserIdQuery.File.invoke(reader)
}
