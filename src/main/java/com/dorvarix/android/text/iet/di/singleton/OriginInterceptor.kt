package com.dorvarix.android.text.iet.di.singleton

import android.content.Context
import okhttp3.Interceptor

/**
 * The interceptor of the origin client (the default and notification Retrofits): the app's
 * version, client key and, for POSTs or a logged-in member, who the member is, as query
 * parameters and headers, the same identity AuthInterceptor sends.
 */
class OriginInterceptor(versionName: String, context: Context) :
    Interceptor by AuthInterceptor(versionName, context)
