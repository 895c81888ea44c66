/*
 * Wraps one Live value, which defaults to a newly constructed Live().
 */
package com.dorvarix.android.text.iet.model.preset

data class Video(val live: Live = Live())
