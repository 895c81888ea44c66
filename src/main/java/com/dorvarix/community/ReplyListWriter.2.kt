/*
 * Serializes a list of List objects through a ListItemWriter in order; a null list writes nothing
 * and null elements become null object entries.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ReplyListWriter :
    Function2<List<UpdateCommunityCommentMutation.List?>?, ListItemWriter, Unit> {
  override fun invoke(
    `value`: List<UpdateCommunityCommentMutation.List?>?,
    listItemWriter: ListItemWriter
  ) {
    value?.forEach {
      listItemWriter.writeObject(if (it == null) null else it.marshaller())
    }
  }
}
