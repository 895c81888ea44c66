/*
 * Treats null, empty text and "null" in any case as empty.
 */
package com.dorvarix.android.text.iet.util

object StringUtil {
    @JvmStatic
    fun isEmpty(value: String?): Boolean {
        return value == null || value == "" || value.equals ("null", true)
    }
}
