/*
 * Turns one list item into a MainTag: readObject opens the nested object and MainTagReader builds
 * it through MainTag.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.MainTag

internal object MainTagsFieldReader : Function1<ResponseReader.ListItemReader, MainTag> {
  public override fun invoke(reader: ResponseReader.ListItemReader): MainTag =
      reader.readObject(MainTagReader)
}
