/*
 * Mutable popup content: a title and a list of message lines, both empty by default.
 */
package com.dorvarix.android.text.iet.model.preset

data class Popup(var title: String = "", var message: MutableList<String> = ArrayList())
