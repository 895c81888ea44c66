/*
 * Response envelope of status, message and error text around a ContentModelData payload.
 */
package com.dorvarix.android.text.iet.model.listing

data class ContentModel(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    val data: ContentModelData = ContentModelData()
)
