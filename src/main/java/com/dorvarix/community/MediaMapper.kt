/*
 * ResponseFieldMapper for Media: map hands the reader to Media.invoke, the same step
 * ITEMMEDIAREADER performs as a lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Media

class MediaMapper : ResponseFieldMapper<Media> {
  override fun map(responseReader: ResponseReader): Media = Media.invoke(responseReader)
}
