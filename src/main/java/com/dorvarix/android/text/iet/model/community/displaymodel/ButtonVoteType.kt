/*
 * Names the five states a vote button can take.
 */
package com.dorvarix.android.text.iet.model.community.displaymodel

enum class ButtonVoteType { DEFAULT_VOTE, CAN_VOTE, CANNOT_VOTE, CAN_CHANGE_VOTE, ALREADY_VOTE_AND_CANNOT_CHANGE }
