/*
 * ResponseFieldMapper for TagDetail with no fields; map forwards the ResponseReader to
 * TagDetail.invoke and returns what it builds.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.TagDetail

public class TagDetailMapper : ResponseFieldMapper<TagDetail> {
  public override fun map(responseReader: ResponseReader): TagDetail = TagDetail.invoke(responseReader)
}
