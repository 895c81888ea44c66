/*
 * Adapts Option parsing to Apollo's ResponseFieldMapper interface by handing the given reader
 * directly to Option's invoke, keeping no state of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.Option> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.Option =
      SearchCommunityPostsByUserIdQuery.Option.invoke(responseReader)
}
