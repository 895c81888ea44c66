/*
 * Adapts SearchCommunityPostsByUserIdQuery.ShareMsg1.invoke into a function object that builds
 * ShareMsg1 from a response reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShareMsg1Reader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.ShareMsg1 {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.ShareMsg1 = SearchCommunityPostsByUserIdQuery.ShareMsg1.invoke(reader)
}
