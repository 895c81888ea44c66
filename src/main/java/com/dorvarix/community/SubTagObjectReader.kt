/*
 * Builds a SubTag from an object-level reader. SubTagItemReader calls it inside readObject for
 * each list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubTagObjectReader : Function1<ResponseReader, SearchCommunityTagDetailQuery.SubTag>
    {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.SubTag =
      SearchCommunityTagDetailQuery.SubTag.invoke(reader)
}
