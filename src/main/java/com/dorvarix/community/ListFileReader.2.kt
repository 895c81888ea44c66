/*
 * Function object that builds a File from a ResponseReader through File's invoke factory, for
 * callers that take a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.File

object ListFileReader : Function1<ResponseReader, File> {
  override fun invoke(reader: ResponseReader): File = File.invoke(reader)
}
