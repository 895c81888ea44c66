/*
 * Function-object form of TagDetail's invoke that forwards the reader unchanged, so it can serve
 * wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListTagDetailReader :
    Function1<ResponseReader, SearchCommunityPostBySynonymQuery.TagDetail> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.TagDetail =
      SearchCommunityPostBySynonymQuery.TagDetail.invoke(reader)
}
