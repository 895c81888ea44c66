/*
 * Declares the Retrofit suspend calls for notification categories, listings, read state, deletion
 * and device registration, all sent as POST. Every method takes its address through @Url at call
 * time, so the caller must supply each endpoint; Retrofit resolves a relative value against the
 * base URL and lets an absolute one replace it. Other arguments travel as query parameters,
 * headers or a converted body, depending on the method.
 */
package com.dorvarix.android.text.iet.network.apiService.notification

import com.dorvarix.android.text.iet.model.notification.NotificationCategoryResponse
import com.dorvarix.android.text.iet.model.notification.NotificationDeleteBody
import com.dorvarix.android.text.iet.model.notification.NotificationDeleteResponse
import com.dorvarix.android.text.iet.model.notification.NotificationListingResponse
import com.dorvarix.android.text.iet.model.notification.NotificationReadSummaryResponse
import com.dorvarix.android.text.iet.model.notification.NotificationRegisterResponse
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateBody
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateResponse
import com.dorvarix.android.text.iet.model.notification.SnsRegister
import com.dorvarix.android.text.iet.model.notification.SnsSubscribe
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationService {

    /**
     * The body object is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST
    suspend fun deleteNotificationContent(@Url url: String, @Body body: NotificationDeleteBody): NotificationDeleteResponse


    /**
     * Even though this is a POST, endUserType is appended to the URL as a query parameter, not
     * sent in the body.
     */
    @POST
    suspend fun getNotificationCategory(@Url url: String, @Query("endUserType") endUserType: String): NotificationCategoryResponse

    @POST
    suspend fun getNotificationReadSummary(@Url url: String): NotificationReadSummaryResponse

    @POST
    suspend fun getNotificationListing(@Url url: String, @Query("appNotificationCategoryId") appNotificationCategoryId: Int): NotificationListingResponse

    /**
     * The token goes in the fcmToken header, while both flags are rendered by toString, giving
     * query values such as isAcceptReceive=true.
     */
    @POST
    suspend fun getNotificationRegister(@Url url: String,
                                        @Header("fcmToken") fcmToken: String,
                                        @Query("isAcceptReceive") isAcceptReceive: Boolean,
                                        @Query("isSimulator") isSimulator: Boolean): NotificationRegisterResponse

    @POST
    suspend fun updateNotificationRead(@Url url: String, @Body body: NotificationUpdateBody): NotificationUpdateResponse

    /**
     * The jwtToken value is copied into the Authorization header exactly as passed, so the caller
     * must include any scheme prefix the server expects.
     */
    @POST
    suspend fun snsNotificationRegister(@Url url: String,
                                        @Header("Authorization") jwtToken: String,
                                        @Header("client_key") clientKey: String,
                                        @Body request: String): SnsRegister

    /**
     * Same header layout as snsNotificationRegister; only the returned model differs.
     */
    @POST
    suspend fun snsNotificationSubscribe(@Url url: String,
                                        @Header("Authorization") jwtToken: String,
                                        @Header("client_key") clientKey: String,
                                        @Body request: String): SnsSubscribe
}
