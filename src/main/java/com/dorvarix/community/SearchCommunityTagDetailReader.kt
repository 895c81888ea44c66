/*
 * Exposes SearchCommunityTagDetail's companion invoke as a stateless function object. For a given
 * reader it gives the same result as SearchCommunityTagDetailMapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityTagDetailReader :
    Function1<ResponseReader, SearchCommunityTagDetailQuery.SearchCommunityTagDetail> {
  override fun invoke(`reader`: ResponseReader):
      SearchCommunityTagDetailQuery.SearchCommunityTagDetail =
      SearchCommunityTagDetailQuery.SearchCommunityTagDetail.invoke(reader)
}
