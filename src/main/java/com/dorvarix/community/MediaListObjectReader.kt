/*
 * Builds the mutation's List type, imported over Kotlin's List, from a reader through List.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.List

internal val MEDIALISTOBJECTREADER:
    (ResponseReader) -> List = { reader: ResponseReader ->
        List.invoke(reader)
    }
