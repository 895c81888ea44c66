/*
 * Declares the Retrofit endpoints for member registration, login, interest tags, duplicate-email
 * and nickname checks, member events and member attributes. Each method is a suspend call that
 * Retrofit turns into an HTTP request against its configured base URL. The response is converted
 * into the declared return type, except for register, which hands back the raw ResponseBody.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.member.NickNameResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MemberService {
    @FormUrlEncoded
    @POST("reg/createUser")
    suspend fun register(
        @Query("email") email: String?,
        @Field("password") password: String?,
        @Query("name") name: String?,
        @Query("optout") optout: Boolean,
        @Query("role") role: String?,
        @Query("interest") interest: String?,
        @Query("yob") yob: String?,
        @Query("mob") mob: String?,
        @Query("income") income: String?,
        @Query("education") education: String?,
        @Query("number_of_children") number_of_children: String?,
        @Query("children_age") children_age: String?,
        @Query("current_asset") currentAsset: String?,
        @Query("clientKey") clientKey: String?,
        @Query("member_rights_iet") member_rights_iet: String?,
        @Query("member_rights_topick") member_rights_topick: String?,
        @Query("collection_point") collection_point: String?,
    ): ResponseBody

    /**
     * Same split as register: the password is the only form field, and the device, app and screen
     * details are query parameters that are dropped from the URL when null.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Query("username") username: String?,
        @Field("password") password: String?,
        @Query("clientIp") clientIp: String?,
        @Query("userAgent") userAgent: String?,
        @Query("appVersion") appVersion: String?,
        @Query("osVersion") osVersion: String?,
        @Query("deviceModel") deviceModel: String?,
        @Query("screenHeight") screenHeight: String?,
        @Query("screenWidth") screenWidth: String?,
        @Query("appId") appId: String?,
        @Query("fristLogin") fristLogin: Boolean,
        @Query("updateCOVID19") updateCOVID19: Boolean,
    ): Login

    @GET("reg/getInterestTagMap")
    suspend fun getAllInterest(@Query("clientKey") clientKey: String): List<InterestModel>

    @POST
    suspend fun postMemberEventTemplate(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headerParams: Map<String, String>
    ): List<MemberEvent>

    /**
     * Sent as POST even though all of its inputs are query parameters and it has no body.
     */
    @POST("reg/checkDupEmail")
    suspend fun isDuplicateEmail(
        @Query("email") email: String,
        @Query("clientKey") clientKey: String,
    ): Boolean

    @GET("reg/checkNickName")
    suspend fun checkNickName(
        @Query("nickname") nickName: String,
        @Query("email") email: String,
    ): NickNameResponse

    /**
     * activities and winList build the same kind of request and differ only in their path, each
     * taking a type filter as a query parameter.
     */
    @POST("member_center/activity")
    suspend fun activities(@Query("type") type: String): List<MemberEvent>

    @POST("member_center/win_list")
    suspend fun winList(@Query("type") type: String): List<MemberEvent>

    @POST("reg/getMemberAttribute")
    suspend fun getMemberAttribute(): MemberAttribute
}
