/*
 * Holds an author's name for video content; null when absent.
 */
package com.dorvarix.android.text.iet.model.content

data class Author(val name: String? = null)
