/*
 * Makes Option usable where Apollo wants a ResponseFieldMapper; map forwards the response reader
 * to Option.invoke and returns that Option.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Option

class OptionMapper : ResponseFieldMapper<Option> {
  override fun map(responseReader: ResponseReader): Option = Option.invoke(responseReader)
}
