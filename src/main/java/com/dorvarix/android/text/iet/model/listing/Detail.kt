/*
 * Gson-mapped record: SerializedName binds snake_case JSON keys, id uses its own name, and absent
 * keys keep the zero or empty defaults.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

data class Detail(
	@SerializedName("record_id")
	val recordId: Int = 0,
	@SerializedName("create_times")
	val createTimes: String = "",
	@SerializedName("display_date")
	val displayDate: Long = 0,
	@SerializedName("content_group")
	val contentGroup: String = "",
	val id: Int = 0
)
