/*
 * Three bookmark actions: Add, Remove and Full.
 */
package com.dorvarix.android.text.iet.util.layout

enum class BookMarkAction {
    Add,
    Remove,
    Full
}
