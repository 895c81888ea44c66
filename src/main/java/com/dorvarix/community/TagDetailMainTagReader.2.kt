/*
 * Function object that parses a MainTag from a response reader by delegating to MainTag's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailMainTagReader: Function1<ResponseReader, GetCommunityPostByPostIdQuery.MainTag> {
  override fun invoke(reader: ResponseReader): GetCommunityPostByPostIdQuery.MainTag =
      GetCommunityPostByPostIdQuery.MainTag.invoke(reader)
}
