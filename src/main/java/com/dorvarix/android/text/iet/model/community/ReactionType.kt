/*
 * Data class wrapping a single payload, which defaults to a new Payload.
 */
package com.dorvarix.android.text.iet.model.community

data class ReactionType(
    var payload: Payload = Payload()
)
