/*
 * Writes a List-typed array one entry per element through each element's marshaller; a null array
 * writes nothing, and a null element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

object ReplyListWriter : Function2<List<CreateCommunityCommentMutation.List?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value_: List<CreateCommunityCommentMutation.List?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value_?.forEach { value__ -> listItemWriter.writeObject(value__?.marshaller()) }  }
}
