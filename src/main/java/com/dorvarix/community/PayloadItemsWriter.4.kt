/*
 * Serializes an Item list through a ListItemWriter in order; a null list writes nothing and null
 * elements become null object entries.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PayloadItemsWriter :
    Function2<List<UpdateCommunityCommentMutation.Item?>?, ListItemWriter, Unit> {
  override fun invoke(
    `value`: List<UpdateCommunityCommentMutation.Item?>?,
    listItemWriter: ListItemWriter
  ) {
    value?.forEach {
      listItemWriter.writeObject(if (it == null) null else it.marshaller())
    }
  }
}
