/*
 * Function object that converts a ResponseReader into a ReactionType through its constructor,
 * fitting anywhere a reader-to-object function is expected, such as readObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypeReader : Function1<ResponseReader, GetCommunityCommentByCommentIdQuery.ReactionType> {
    override fun invoke(reader: ResponseReader): GetCommunityCommentByCommentIdQuery.ReactionType {
        return GetCommunityCommentByCommentIdQuery.ReactionType(reader)
    }
}
