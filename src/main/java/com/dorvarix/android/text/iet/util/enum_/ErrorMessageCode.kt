/*
 * Defines error codes, each carrying its numeric code as a string.
 */
package com.dorvarix.android.text.iet.util.enum_

enum class ErrorMessageCode(val errorCode: String) {
    CODE100("100"),
}
