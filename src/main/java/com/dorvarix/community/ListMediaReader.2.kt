/*
 * Function object that builds a Media from a ResponseReader through Media's invoke factory, for
 * callers that take a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.Media

object ListMediaReader : Function1<ResponseReader, Media> {
  override fun invoke(reader: ResponseReader): Media = Media.invoke(reader)
}
