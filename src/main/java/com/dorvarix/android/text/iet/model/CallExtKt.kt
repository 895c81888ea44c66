/*
 * Turns Retrofit's callback-based Call into suspend functions that resume once, with either a
 * Success carrying the response body or a Failure carrying an Error. The second overload awaits
 * the first and passes only a successful payload through onSuccess, returning failures unchanged.
 */
@file:JvmName("CallExtKt")

package com.dorvarix.android.text.iet.model

import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.network.apiModel.Error
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Retrofit calls either onResponse or onFailure for the request, and each branch below resumes the
 * continuation exactly once.
 */
suspend fun <T> Call<T>.enqueue() = suspendCoroutine<ApiResult<T>> { continuation ->
    enqueue(object: Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                // A 2xx response with a null body, such as an empty 204, is still reported as a
                // network failure rather than a success.
                response.body()?.let { body ->
                    continuation.resume(ApiResult.Success(body))
                } ?: run {
                    continuation.resume(ApiResult.Failure(Error.getNetworkError()))
                }
            } else {
                // Non-2xx responses have their error body handed to Error.parseError, and a
                // missing error body falls back to the generic network error.
                response.errorBody()?.let { body ->
                    continuation.resume(ApiResult.Failure(Error.parseError(body)))
                } ?: run {
                    continuation.resume(ApiResult.Failure(Error.getNetworkError()))
                }
            }
        }

        override fun onFailure(call: Call<T>, throwable: Throwable) {
            // Timeouts and unresolved hosts get their own errors, while any other throwable uses
            // its localized message, or an empty string when that message is null.
            if (throwable is SocketTimeoutException) {
                continuation.resume(ApiResult.Failure(Error.getTimeoutError()))
            } else if (throwable is UnknownHostException) {
                continuation.resume(ApiResult.Failure(Error.getNetworkError()))
            } else {
                continuation.resume(ApiResult.Failure(Error.error(throwable.localizedMessage?: "")))
            }
        }
    })
}

suspend fun <T, R> Call<T>.enqueue(onSuccess: suspend (data: T) -> R) : ApiResult<R> {
    // onSuccess runs only after a Success arrives, and a Failure is returned without calling it.
    return when (val result = enqueue()) {
        is ApiResult.Success -> {
            ApiResult.Success(onSuccess(result.data))
        }
        is ApiResult.Failure -> {
            result
        }
    }
}
