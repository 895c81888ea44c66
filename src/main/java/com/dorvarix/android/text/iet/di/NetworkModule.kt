/*
 * Builds the single Retrofit instance that the service modules use. Its OkHttp client has an
 * interceptor that appends common query parameters to every request. Every request gets
 * appVersion, os and clientKey. POST requests also get token, deviceId and userId, read at call
 * time. The version name comes from AppModule's @Named("VersionName") provider.
 */
package com.dorvarix.android.text.iet.di

import android.content.Context

import com.google.gson.GsonBuilder
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.network.apiService.QuoteService
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.util.SystemUtils

import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import dagger.Module

@Module
object NetworkModule {

    @Singleton
    @Provides
    fun provideQuoteService(retrofit: Retrofit): QuoteService {
        return retrofit.create(QuoteService::class.java)
    }

    @Singleton
    @Provides
    fun provideRetrofit(@Named("VersionName")versionName:String, context:Context): Retrofit {

        // The builder is built here, so the interceptor is fixed for the life of this singleton.
        val client = originHTTPClient(versionName, context)
        // Retrofit needs a base URL that ends in "/"; relative service paths are resolved against
        // it.
        return Retrofit.Builder()
                .baseUrl("https://news-api.example/app/text-api-v5/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
    }

    // Adds the common query parameters; POST requests also carry the login details
    private fun originHTTPClient(_appVersion: String, context: Context): OkHttpClient.Builder{
        return OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request: Request = chain.request()
                        val url: HttpUrl = request.url
                        val requestBuilder = request.newBuilder()
                        // Parameters are appended, not replaced, so a service that already sends
                        // one of these names ends up with both values.
                        val requestUrl:HttpUrl = if(request.method == "POST"){
                            url.newBuilder()
                                    .addQueryParameter("appVersion", _appVersion)
                                    .addQueryParameter("os","android")
                                    .addQueryParameter("clientKey",Constant.getEncryptLogin())
                                    .addQueryParameter("token",LoginUtils.getToken())
                                    .addQueryParameter("deviceId",SystemUtils.getUUID(context))
                                    .addQueryParameter("userId",LoginUtils.getUserId())
                                    .build()
                        }else{
                            url.newBuilder()
                                    .addQueryParameter("appVersion", _appVersion)
                                    .addQueryParameter("os","android")
                                    .addQueryParameter("clientKey",Constant.getEncryptLogin())
                                    .build()
                        }

                        // Prints the URL before the added parameters, so the log does not include
                        // token or userId.
                        println("Retrofit: $url")
                        requestBuilder.url(requestUrl)
                        val newRequest = requestBuilder.build()
                        // Only the URL changes; the method, headers and body are carried over from
                        // the original request by newBuilder.
                        return chain.proceed(newRequest)
                    }

                })
    }

}
