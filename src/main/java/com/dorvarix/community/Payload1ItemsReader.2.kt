/*
 * Reads one element of a response list as an object, building each Item1 from that element's
 * nested reader through Item1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.Item1

internal object Payload1ItemsReader: Function1<ResponseReader.ListItemReader, Item1> {
    operator override fun invoke(reader: ResponseReader.ListItemReader): Item1 = reader.readObject { reader ->
        Item1.invoke(reader)
    }
}
