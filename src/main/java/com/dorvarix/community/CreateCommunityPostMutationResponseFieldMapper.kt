/*
 * Builds CreateCommunityPostMutation.Data from an Apollo ResponseReader by passing the reader
 * straight to the Data constructor, which reads the fields.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreateCommunityPostMutationResponseFieldMapper : ResponseFieldMapper<CreateCommunityPostMutation.Data> {
  override fun map(responseReader: ResponseReader): CreateCommunityPostMutation.Data? {
    return CreateCommunityPostMutation.Data(responseReader)
  }
}
