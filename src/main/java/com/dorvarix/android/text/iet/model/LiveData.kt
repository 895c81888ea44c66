/*
 * Holds two strings, lead and status, both defaulting to empty.
 */
package com.dorvarix.android.text.iet.model

data class LiveData(val lead: String = "",
                    val status: String = "")
