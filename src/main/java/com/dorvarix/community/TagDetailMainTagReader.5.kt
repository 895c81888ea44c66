/*
 * Builds a single MainTag from a nested object reader by passing it to MainTag.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.MainTag

internal object TagDetailMainTagReader: Function1<ResponseReader, MainTag> {
    operator override fun invoke(reader: ResponseReader) = MainTag.invoke(reader)
}
