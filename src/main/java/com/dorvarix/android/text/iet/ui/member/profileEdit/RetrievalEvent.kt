/*
 * Carries whether a retrieval timed out, with an accompanying message.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

data class RetrievalEvent(val timedOut: Boolean, val message: String)
