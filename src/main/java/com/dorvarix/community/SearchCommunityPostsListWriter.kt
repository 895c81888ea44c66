/*
 * Serializes a nullable list of List objects one by one, passing each element's marshaller, or
 * null for null elements; a null list writes nothing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

object SearchCommunityPostsListWriter : Function2<List<SearchCommunityPostsQuery.List?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsQuery.List?>?,
      writer: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
        writer.writeObject(value?.marshaller())
      }
    }
  }
