/*
 * Orders strings by length alone, shortest first; equal lengths compare as 0.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

class LengthComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        return compareValues(first.length, second.length)
    }
}
