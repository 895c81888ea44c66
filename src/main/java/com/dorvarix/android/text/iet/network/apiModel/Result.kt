/*
 * Three-way state: Success with data, Error with a message, or the singleton Loading.
 */
package com.dorvarix.android.text.iet.network.apiModel

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()

    class Error(val errorMsg: String = "") : Result<Nothing>()
    object Loading : Result<Nothing>()
}
