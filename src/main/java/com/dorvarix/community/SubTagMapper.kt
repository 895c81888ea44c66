/*
 * ResponseFieldMapper for SubTag that delegates to SubTag's companion invoke. This is the same
 * call that SubTagObjectReader makes for list items.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubTagMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.SubTag> {
  override fun map(responseReader: ResponseReader): SearchCommunityTagDetailQuery.SubTag =
      SearchCommunityTagDetailQuery.SubTag.invoke(responseReader)
}
