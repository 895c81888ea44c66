/*
 * Exposes, as a module-internal lambda, the step that turns a reader into a CreateCommunityPost
 * through its invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.CreateCommunityPost

internal val DATACREATECOMMUNITYPOSTREADER:
    (ResponseReader) -> CreateCommunityPost = { reader: ResponseReader ->
        CreateCommunityPost.invoke(reader)
    }
