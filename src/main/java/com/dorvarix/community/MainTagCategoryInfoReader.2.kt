/*
 * Function object that turns a response reader into a CategoryInfo of the query by calling the
 * CategoryInfo constructor with it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainTagCategoryInfoReader :
    Function1<ResponseReader, GetCommunityPostByPostIdQuery.CategoryInfo> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.CategoryInfo =
      GetCommunityPostByPostIdQuery.CategoryInfo(responseReader)}
