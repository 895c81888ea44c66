/*
 * Wraps MainTag.invoke as a plain function object, the form that TagDetailMainTagsReader passes to
 * readObject for each main tag entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailMainTagReader : Function1<ResponseReader, com.dorvarix.community.CreateCommunityPostMutation.MainTag> {
  override fun invoke(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.MainTag =
      CreateCommunityPostMutation.MainTag.invoke(reader)
}
