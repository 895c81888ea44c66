/*
 * Pairs an id, default 0, with a mutable Finances list, default empty.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class Summarie(
    var id: Int = 0,
    var finances: MutableList<Finances> = mutableListOf()
) {
}
