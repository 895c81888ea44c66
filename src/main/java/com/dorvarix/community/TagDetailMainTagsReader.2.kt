/*
 * Reads each element of a MainTag list as an object, giving that element's nested reader to
 * MainTag.invoke to build it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.MainTag

internal object TagDetailMainTagsReader: Function1<ResponseReader.ListItemReader, MainTag> {
    operator override fun invoke(reader: ResponseReader.ListItemReader): MainTag = reader.readObject { reader ->
        MainTag.invoke(reader)
    }
}
