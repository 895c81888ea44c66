package com.dorvarix.android.text.iet.di.singleton

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * The profile picture services take JSON: a POST's text body goes out as application/json. Other
 * requests, such as the PUT of the picture to its signed S3 URL, pass unchanged, since the signed
 * URL covers their headers.
 */
class ProfilePicInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (request.method != "POST" || body == null) {
            return chain.proceed(request)
        }
        val buffer = Buffer()
        body.writeTo(buffer)
        val jsonBody = buffer.readByteArray().toRequestBody("application/json; charset=utf-8".toMediaType())
        return chain.proceed(request.newBuilder().post(jsonBody).build())
    }
}
