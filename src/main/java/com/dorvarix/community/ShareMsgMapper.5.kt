/*
 * Maps a response reader to a ShareMsg through ShareMsg's invoke; here map declares a non-null
 * return type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgMapper : ResponseFieldMapper<SearchCommunityPostsQuery.ShareMsg> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.ShareMsg =
      SearchCommunityPostsQuery.ShareMsg.invoke(reader)
}
