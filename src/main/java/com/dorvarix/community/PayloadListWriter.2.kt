/*
 * Serializes a nullable list of Item objects one by one; a null element passes a null marshaller,
 * and a null list writes nothing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

object PayloadListWriter : Function2<List<SearchCommunityPostsQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsQuery.Item?>?, writer: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
        writer.writeObject(value?.marshaller())
      }
    }
  }
