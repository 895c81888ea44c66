/*
 * Builds the app's Retrofit instances for Dagger, each on its own OkHttp client with its own
 * timeouts, interceptors and base URL, and tells them apart by @Named qualifiers. In most clients
 * a request passes an error-logging interceptor, then a second interceptor that rewrites it, then
 * the network. Converters turn bodies into strings, primitives or Gson objects, and most instances
 * return null for empty bodies. The module also holds one piece of mutable state, resultCode,
 * which the profile-picture client's error interceptor sets after a successful PUT.
 */
package com.dorvarix.android.text.iet.di.singleton

import android.content.Context
import android.os.Build
import android.util.Log

import com.google.gson.GsonBuilder
import com.dorvarix.android.text.iet.network.apiService.QuoteService
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.PlatformEnv
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.TimeUnit.SECONDS

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object NetworkModule {

    /**
     * This is built from the unqualified Retrofit, so QuoteService calls use the 15-second client
     * from originHTTPClient and the text-api base URL.
     */
    @Provides
    @Singleton
    fun provideQuoteService(retrofit: Retrofit): QuoteService = retrofit.create(QuoteService::class.java)

    /**
     * Converter factories are consulted in the order added: the scalars factory claims String and
     * primitive or boxed types, and Gson takes everything else. Unlike the named instances below,
     * this one has no NullOnEmptyConverterFactory, so an empty body goes straight to Gson.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@Named("VersionName") versionName: String, context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://textapp.news.example/iet-app/text-api-iet-v5/")
            .client(originHTTPClient(versionName, context).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    /**
     * This shares the host with the main instance, but its base URL is the root, so service paths
     * must carry the full path. It is the only client with 40-second timeouts and the only one
     * using AuthInterceptor.
     */
    @Provides
    @Named("FinancialRetrofit")
    @Singleton
    fun provideFinancialRetrofit(@Named("VersionName") versionName: String, context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://textapp.news.example/")
            .client(financialHTTPClient(versionName, context).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    /**
     * OkHttp runs application interceptors in the order added, so ErrorInterceptor wraps
     * AuthInterceptor and catches exceptions from it or the network. Its chain.request() is the
     * request before AuthInterceptor added parameters, so logged URLs lack them.
     */
    private fun financialHTTPClient(versionName: String, context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(40, SECONDS)
            .readTimeout(40, SECONDS)
            .writeTimeout(40, SECONDS)
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(AuthInterceptor(versionName, context))

    /**
     * Each call creates a new builder, so provideRetrofit and provideNotificationRetrofit each get
     * their own OkHttpClient rather than sharing one.
     */
    private fun originHTTPClient(versionName: String, context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(15, SECONDS)
            .readTimeout(15, SECONDS)
            .writeTimeout(15, SECONDS)
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(OriginInterceptor(versionName, context))


    @Provides
    @Named("ProfilePicRetrofit")
    @Singleton
    fun provideProfilePicRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://textapp.news.example/iet-app/text-api-iet-v5/")
            .client(profilePicClient().build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    /**
     * This client takes no version or context and uses ErrorInterceptorInTest, which does not turn
     * exceptions into responses, so network failures reach the caller as exceptions.
     */
    private fun profilePicClient(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(15, SECONDS)
            .readTimeout(15, SECONDS)
            .writeTimeout(15, SECONDS)
            .addInterceptor(ErrorInterceptorInTest())
            .addInterceptor(ProfilePicInterceptor())

    /**
     * Same base URL as the main instance, but with 5-second timeouts and TrackingInterceptor,
     * which adds the aisid parameter for one tracking host.
     */
    @Provides
    @Named("TimeoutReduceRetrofit")
    @Singleton
    fun provideLessTimeoutRetrofit(@Named("VersionName") versionName: String, context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://textapp.news.example/iet-app/text-api-iet-v5/")
            .client(lessTimeoutHTTPClient(versionName, context).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    private fun lessTimeoutHTTPClient(versionName: String, context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(5, SECONDS)
            .readTimeout(5, SECONDS)
            .writeTimeout(5, SECONDS)
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(TrackingInterceptor(versionName, context))

    /**
     * This client has no ErrorInterceptor, so non-success codes are not logged here and failures
     * surface as exceptions.
     */
    @Provides
    @Named("RecommenderRetrofit")
    @Singleton
    fun provideRecommenderRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(5, SECONDS)
            .readTimeout(5, SECONDS)
            .writeTimeout(5, SECONDS)
            .addInterceptor(RecommenderInterceptor())
        // The environment is checked only when this provider runs; as a singleton it is created
        // once per component, so later environment changes do not switch its host.
        return Retrofit.Builder()
            .baseUrl(
                if (PlatformEnv.isUATEnvironment()) "https://recommender-test.news.example/test/"
                else "https://recommender.news.example/prod/"
            )
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    /**
     * Same client setup and base URL as provideRetrofit, except that empty bodies convert to null.
     */
    @Provides
    @Named("NotificationRetrofit")
    @Singleton
    fun provideNotificationRetrofit(@Named("VersionName") versionName: String, context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://textapp.news.example/iet-app/text-api-iet-v5/")
            .client(originHTTPClient(versionName, context).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    private const val debugHeaderLog = false

    /**
     * Writes to logcat the values the interceptors send as headers for the given URL, reading each
     * one from the same source the interceptors use.
     */
    private fun debugHeaderLog(
        context: Context,
        url: HttpUrl,
        versionName: String
    ) {
        val userId = LoginUtils.getUserId()
        val token = LoginUtils.getToken()
        val deviceId = SystemUtils.getUUID(context)
        val appVersion = versionName
        val env = "prod".lowercase(Locale.ROOT)
        val aisId = SystemUtils.getUUID(context)
        val aisid = SystemUtils.getUUID(context)
        val deviceUUID = SystemUtils.getUUID(context)
        val loginUtil = LoginUtil.isLogin()
        // The token is masked so that it never reaches the log.
        val maskedToken = if (token.isNullOrEmpty()) token else "***"
        Log.d(
            "debugHeaderLog",
            "\n" +
                    "$url\n" +
                    "bu:iet\n" +
                    "application:textapp\n" +
                    "profile:iet-textapp\n" +
                    "os:android\n" +
                    "userId:$userId\n" +
                    "token:$maskedToken \n" +
                    "appVersion:$appVersion \n" +
                    "deviceId:$deviceId\n" +
                    "env:$env\n" +
                    "aisId:$aisId\n" +
                    "aisid:$aisid\n" +
                    "device_id:$deviceUUID\n" +
                    "is_login:$loginUtil\n" +
                    "os:android\n" +
                    "os_version:${Build.VERSION.RELEASE}\n" +
                    "app_version:${appVersion}\n" +
                    "client_key:its-mobile"
        )
    }

    /**
     * serializeNulls makes Gson write null fields as explicit JSON nulls in request bodies instead
     * of omitting them; this is the only instance configured that way.
     */
    @Provides
    @Named("LoyaltyRetrofit")
    @Singleton
    fun provideLoyaltyRetrofit(context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://textapp.news.example/")
            .client(loyaltyHTTPClient(context).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .build()

    private fun loyaltyHTTPClient(context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(15, SECONDS)
            .readTimeout(15, SECONDS)
            .writeTimeout(15, SECONDS)
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(LoyaltyInterceptor(context))

    class ErrorInterceptor : Interceptor {
        // Logs non-success responses; failures are turned into a synthetic 500 response.
        override fun intercept(chain: Interceptor.Chain): Response = try {
            val response = chain.proceed(chain.request())
            val errorCode = response.code
            val url = chain.request().url.toString()
            // Only 200 and 202 count as success here: a 204 or 404, for example, is logged but
            // still returned unchanged.
            if (errorCode != 200 && errorCode != 202) {
                APILogger.errorLog(url, response.code, null)
            }
            response
        } catch (e: Exception) {
            APILogger.errorLog("API call", "Interceptor throws error: ${e.message}")
            // Any exception, including an IOException from a timeout, becomes a 500 response with
            // an empty body. Retrofit then reports an unsuccessful response instead of throwing,
            // so callers must check the code.
            Response.Builder().code(500).request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message("Interceptor throws error: ${e.message}")
                .body(ResponseBody.create(null, ""))
                .build()
        }
    }

    /**
     * Only ErrorInterceptorInTest writes this, and nothing here resets it, so once a PUT succeeds
     * it stays 200 until other code changes it.
     */
    var resultCode = 0

    /**
     * Unlike ErrorInterceptor, it treats only 200 as success, so a 202 is logged, and it lets
     * exceptions from the chain propagate.
     */
    class ErrorInterceptorInTest : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val request = chain.request()
            val response = chain.proceed(request)

            val errorCode = response.code
            val url = chain.request().url.toString()

            // Remembers a successful PUT so callers can check the upload result.
            if (request.method == "PUT" && errorCode == 200) {
                resultCode = 200
            }

            if (errorCode != 200) {
                APILogger.errorLog(url, response.code, null)
            }

            return response
        }
    }

    // Returns null instead of failing when the response body is empty.
    class NullOnEmptyConverterFactory : Converter.Factory() {
        /**
         * Asks Retrofit for the next converter that can handle the type, skipping this factory,
         * and wraps it. Because the scalars factory is registered earlier, String and primitive
         * types never reach this wrapper.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
            // Only a declared length of exactly 0 yields null; a body of unknown length (-1, such
            // as a chunked reply) goes to the delegate even if it turns out empty.
            return Converter { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
        }
    }

}
