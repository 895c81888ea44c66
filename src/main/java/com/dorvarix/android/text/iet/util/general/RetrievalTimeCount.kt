/*
 * Wraps a single Long time value; data-class equality compares only that value.
 */
package com.dorvarix.android.text.iet.util.general

data class RetrievalTimeCount (
    val time: Long
)
