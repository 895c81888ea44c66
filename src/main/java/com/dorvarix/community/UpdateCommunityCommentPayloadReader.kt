/*
 * Function object that builds a Payload from a nested response reader by calling Payload.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdateCommunityCommentPayloadReader : Function1<ResponseReader, UpdateCommunityCommentMutation.Payload?> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.Payload = UpdateCommunityCommentMutation.Payload.invoke(reader)}
