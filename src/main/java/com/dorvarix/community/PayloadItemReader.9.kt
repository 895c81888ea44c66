/*
 * Function object that builds a non-null Item from an object reader by calling Item.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader : Function1<ResponseReader, UpdateCommunityCommentMutation.Item> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.Item = UpdateCommunityCommentMutation.Item.invoke(reader)}
