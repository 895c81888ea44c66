/*
 * Lets Apollo code that expects a ResponseFieldMapper build a CreateCommunityPost; map passes the
 * reader unchanged to CreateCommunityPost.invoke and returns its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.CreateCommunityPost

class CreateCommunityPostMapper : ResponseFieldMapper<CreateCommunityPost> {
  override fun map(responseReader: ResponseReader): CreateCommunityPost =
      CreateCommunityPost.invoke(responseReader)
}
