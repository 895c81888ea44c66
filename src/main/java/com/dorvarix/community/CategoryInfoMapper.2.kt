/*
 * Maps a response reader to a CategoryInfo of the post query by handing the reader straight to
 * that type's constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.CategoryInfo> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.CategoryInfo =
      GetCommunityPostByPostIdQuery.CategoryInfo(responseReader)}
