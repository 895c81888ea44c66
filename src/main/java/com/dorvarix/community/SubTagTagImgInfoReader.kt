/*
 * Function object that parses TagImgInfo1, a type separate from TagImgInfo, by delegating to
 * TagImgInfo1's companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubTagTagImgInfoReader : Function1<ResponseReader,
    SearchCommunityTagDetailQuery.TagImgInfo1> {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.TagImgInfo1 =
      SearchCommunityTagDetailQuery.TagImgInfo1.invoke(reader)
}
