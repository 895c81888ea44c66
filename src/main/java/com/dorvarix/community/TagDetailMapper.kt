/*
 * Maps a response reader to a TagDetail via TagDetail.invoke, and the override narrows the
 * mapper's declared Any result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagDetailMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.TagDetail {
     return SearchCommunityPostBySynonymQuery.TagDetail.invoke(responseReader)
  }
}
