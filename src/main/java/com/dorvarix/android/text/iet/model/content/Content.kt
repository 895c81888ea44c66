/*
 * One entry of the contents list, wrapping a single ContentVideoClass under video.
 */
package com.dorvarix.android.text.iet.model.content

data class Content(val video: ContentVideoClass)
