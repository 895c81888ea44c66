/*
 * Function object that builds one MainTag from a ResponseReader by delegating to MainTag.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.MainTag

internal object MainTagReader : Function1<ResponseReader, MainTag> {
  public override fun invoke(reader: ResponseReader): MainTag = MainTag.invoke(reader)
}
