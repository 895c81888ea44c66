/*
 * Adapts TagDetail parsing to the ResponseFieldMapper interface: map forwards the reader unchanged
 * to TagDetail's companion invoke and returns it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagDetailFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.TagDetail> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.TagDetail {
    return GetCommunityPostByPostIdQuery.TagDetail.invoke(responseReader)
  }
}
