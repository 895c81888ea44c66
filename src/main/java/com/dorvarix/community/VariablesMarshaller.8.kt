/*
 * Writes the query's page, userId and device variables into an InputFieldWriter.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(private val query : SearchRecommendCommunityPostsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("page", query.page)
        // userId is written only when defined: a defined null value is still written as null, and
        // an undefined one is omitted.
        if (query.userId.defined) {
            writer.writeString("userId", query.userId.value as kotlin.String?)
        }
        writer.writeString("device", query.device)
    }
}
