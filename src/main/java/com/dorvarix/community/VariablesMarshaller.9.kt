/*
 * Writes the query's four variables, two integers and two strings, into Apollo's input writer
 * under fixed key names.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/**
 * The query's properties are read inside marshal, not at construction, so the values written are
 * whatever the query holds then.
 */
class VariablesMarshaller(private val query: SearchTagsByRecommendListIdQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("page", query.page)
        writer.writeInt("size", query.size)
        writer.writeString("recommendListId", query.recommendListId)
        writer.writeString("userIdCheckFollowed", query.userIdCheckFollowed)
    }
}
