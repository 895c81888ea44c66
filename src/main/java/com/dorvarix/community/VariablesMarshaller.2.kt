/*
 * Writes the query's input variables to an InputFieldWriter: commentId first, then
 * userIdCheckLiked, each as a string and each only when that input is defined on the query.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: GetCommunityCommentByCommentIdQuery) :
    InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        // An undefined input is left out entirely, while a defined input whose value is null is
        // still written, with null passed as the value.
        if (query.commentId.defined) {
            writer.writeString("commentId", query.commentId.value as String?)
        }
        if (query.userIdCheckLiked.defined) {
            writer.writeString("userIdCheckLiked", query.userIdCheckLiked.value as String?)
        }
    }
}
