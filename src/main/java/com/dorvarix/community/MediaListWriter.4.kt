/*
 * Serializes a nullable list of List1 objects one by one, giving each element's marshaller to the
 * list item writer; a null list writes nothing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

object MediaListWriter : Function2<List<SearchCommunityPostsQuery.List1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsQuery.List1?>?,
      writer: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
        writer.writeObject(value?.marshaller())
      }
    }
  }
