/*
 * Exposes MainTag through Apollo's ResponseFieldMapper contract; map does no field reading and
 * simply returns MainTag.invoke with the reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.MainTag

class MainTagMapper : ResponseFieldMapper<MainTag> {
  override fun map(responseReader: ResponseReader): MainTag = MainTag.invoke(responseReader)
}
