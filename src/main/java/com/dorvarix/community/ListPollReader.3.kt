/*
 * Reader function that builds a Poll from the given reader by passing it to Poll's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListPollReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.Poll {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.Poll =
      SearchCommunityPostsByUserIdQuery.Poll.invoke(reader)
}
