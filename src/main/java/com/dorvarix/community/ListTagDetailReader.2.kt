/*
 * Reader function that builds a TagDetail from the given reader by passing it to TagDetail's
 * invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListTagDetailReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.TagDetail {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.TagDetail =
      SearchCommunityPostsByUserIdQuery.TagDetail.invoke(reader)
}
