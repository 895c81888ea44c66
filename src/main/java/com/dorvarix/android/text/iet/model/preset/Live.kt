/*
 * Wraps one Chatroom, defaulting to a newly constructed Chatroom when none is given.
 */
package com.dorvarix.android.text.iet.model.preset

data class Live(
    val chatroom: Chatroom = Chatroom()
)
