/*
 * Stateless singleton function that builds a ShareMsg by passing the ResponseReader to
 * ShareMsg.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg

internal object ShareMsgReader : Function1<ResponseReader, ShareMsg> {
  override fun invoke(reader: ResponseReader): ShareMsg = ShareMsg.invoke(reader)
}
