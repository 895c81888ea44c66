package com.dorvarix.android.text.iet.mapper

/**
 * Turns a server model into the model a screen shows.
 */
interface Mapper<I, O> {
    fun map(input: I): O
}
