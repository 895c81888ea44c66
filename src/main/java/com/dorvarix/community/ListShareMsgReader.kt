/*
 * Function-object form of ShareMsg's invoke that forwards the reader unchanged, so it can serve
 * wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListShareMsgReader :
    Function1<ResponseReader, SearchCommunityPostBySynonymQuery.ShareMsg> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.ShareMsg =
      SearchCommunityPostBySynonymQuery.ShareMsg.invoke(reader)
}
