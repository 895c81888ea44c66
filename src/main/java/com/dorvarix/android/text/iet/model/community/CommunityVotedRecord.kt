/*
 * Stores one poll vote together with its author details; every field has a default, so an empty
 * record can be built with no arguments.
 */
package com.dorvarix.android.text.iet.model.community

/**
 * The option ids are a list, so one record can hold several chosen options; only the poll and
 * option ids can be reassigned later.
 */
data class CommunityVotedRecord(
		val isAnonymous: Boolean = false,
		val createdBy: String = "",
    var pollId: String = "",
    var optionId: List<String> = emptyList(),
		val id: String = "",
		val userId: String = "",
		val updatedAt: String = "",
		val userInfo: CommunityUserInfo = CommunityUserInfo()
)
