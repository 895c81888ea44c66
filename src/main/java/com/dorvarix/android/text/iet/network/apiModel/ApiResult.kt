/*
 * Result wrapper for API calls, where Success holds data and Failure holds an Error; onSuccess and
 * onFailure run a callback only for the matching case and return the same instance, so calls can
 * be chained.
 */
package com.dorvarix.android.text.iet.network.apiModel

sealed class ApiResult<out R> {
    data class Success<T>(val data: T): ApiResult<T>()
    data class Failure(val error: Error): ApiResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Failure -> "Error[error=$error]"
        }
    }

    fun onSuccess(block: (R) -> Unit): ApiResult<R> {
        if (this is Success<*>) {
            // A Success holding null data never invokes the block.
            data?.let {
                @Suppress("UNCHECKED_CAST")
                block(data as R)
            }
        }
        return this
    }

    fun onFailure(block: (Error) -> Unit): ApiResult<R> {
        if (this is Failure) {
            block(error)
        }
        return this
    }
}
