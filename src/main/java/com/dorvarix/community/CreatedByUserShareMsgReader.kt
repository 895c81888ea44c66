/*
 * Builds a ShareMsg1, not a ShareMsg, by handing the ResponseReader to ShareMsg1.invoke, packaged
 * as a stateless singleton function object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1

internal object CreatedByUserShareMsgReader : Function1<ResponseReader, ShareMsg1> {
  override fun invoke(reader: ResponseReader): ShareMsg1 = ShareMsg1.invoke(reader)
}
