/*
 * Serializes a nullable list of Option objects one by one, passing each element's marshaller, or
 * null for null elements; a null list writes nothing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

object PollOptionListWriter : Function2<List<SearchCommunityPostsQuery.Option?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsQuery.Option?>?,
      writer: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
        writer.writeObject(value?.marshaller())
      }
    }
  }
