/*
 * Function object that builds a Poll from a ResponseReader through Poll's invoke factory, for
 * callers that take a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.Poll

object ListPollReader : Function1<ResponseReader, Poll> {
  override fun invoke(reader: ResponseReader): Poll = Poll.invoke(reader)
}
