/*
 * Writes a SubTag list item by item, handing each element's marshaller to the list item writer.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListSubTagsWriter : (List<SearchTagsByRecommendListIdQuery.SubTag?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override
      fun invoke(`value`: List<SearchTagsByRecommendListIdQuery.SubTag?>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // A null list writes nothing; null elements are not skipped and reach writeObject with a null
    // marshaller.
    `value`?.forEach { `value`: SearchTagsByRecommendListIdQuery.SubTag? ->
      listItemWriter.writeObject(`value`?.marshaller())
    }
  }
}
