/*
 * Lets Apollo build the mutation's Data from a response by passing the whole reader to
 * Data.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.UpdateCommunityPostMutation.Data

class DataMapper: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
