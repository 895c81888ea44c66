/*
 * Stateless helpers that read 0/1 flags as booleans and test parity.
 */
package com.dorvarix.android.text.iet.util.general

object IntegerUtil {

    fun convertIntToBoolean(value: Int?, defaultValue: Boolean): Boolean {
        // Null or values like 2 yield defaultValue.
        return when(value) {
            1 -> true
            0 -> false
            else -> defaultValue
        }
    }

    fun isOdd(number: Int): Boolean {
        return try {
            number % 2 == 1
        } catch (e: Exception) {
            false
        }
    }
}
