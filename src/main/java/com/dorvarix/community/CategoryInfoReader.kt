/*
 * Wraps CategoryInfo's companion invoke in a singleton function object, so it can be passed
 * wherever a function of ResponseReader is needed.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryInfoReader : Function1<ResponseReader,
    SearchCommunityTagDetailQuery.CategoryInfo> {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.CategoryInfo =
      SearchCommunityTagDetailQuery.CategoryInfo.invoke(reader)
}
