/*
 * Mapper adapter that produces a File from the reader through File's invoke, typed as Any.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FileMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchCommunityPostsByUserIdQuery.File.invoke(responseReader)
}
