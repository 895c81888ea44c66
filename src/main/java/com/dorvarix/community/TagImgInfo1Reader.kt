/*
 * Exposes TagImgInfo1's invoke as a single Kotlin function object, usable where a function from
 * ResponseReader to TagImgInfo1 is wanted instead of a mapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagImgInfo1Reader : Function1<ResponseReader, SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1> {
  override fun invoke(reader: ResponseReader): SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1 {
    return SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1.invoke(reader)
  }
}
