/*
 * Writes an Item list one entry per element through each Item's marshaller; a null list writes
 * nothing, and a null element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

object PayloadItemsWriter : Function2<List<CreateCommunityCommentMutation.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value_: List<CreateCommunityCommentMutation.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value_?.forEach { value__ -> listItemWriter.writeObject(value__?.marshaller()) }  }
}
