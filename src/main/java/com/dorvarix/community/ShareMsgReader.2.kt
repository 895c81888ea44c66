/*
 * Stateless function object that builds a ShareMsg from a ResponseReader through ShareMsg's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShareMsgReader : Function1<ResponseReader, SearchCommunityTagDetailQuery.ShareMsg>
    {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.ShareMsg =
      SearchCommunityTagDetailQuery.ShareMsg.invoke(reader)
}
