/*
 * Reads one element of the MainTag list inside a TagDetail by handing the entry to readObject,
 * which parses the nested object through TagDetailMainTagReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagDetailMainTagsReader : Function1<ResponseReader.ListItemReader, com.dorvarix.community.CreateCommunityPostMutation.MainTag?> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): com.dorvarix.community.CreateCommunityPostMutation.MainTag? =
      listItemReader.readObject<com.dorvarix.community.CreateCommunityPostMutation.MainTag>(TagDetailMainTagReader)
}
