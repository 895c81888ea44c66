/*
 * Writes each string of a list through writeString in order; a null list writes nothing, and null
 * elements are passed on as null.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

object OptionIdsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.let {
            for (item in it) {
                listItemWriter.writeString(item)
            }
        }
    }
}
