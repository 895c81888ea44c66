/*
 * Handles image upload calls, each aimed at a caller-supplied full URL. A JSON post returns an
 * S3SignedURL, a PUT sends the raw file bytes as the body, and two more JSON posts read
 * SuccessResponse or ErrorResponse.
 */
package com.dorvarix.android.text.iet.network.apiService.member.setting

import com.dorvarix.android.text.iet.model.preset.ErrorResponse
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ProfilePicService {

    @POST
    suspend fun getS3SignedURL(@Url url: String, @Body json: String): S3SignedURL

    /**
     * Declares no return value, so the body is not converted; a non-2xx status still surfaces as
     * an exception.
     */
    @PUT
    suspend fun uploadProfilePic(@Url url: String, @Body filePart: RequestBody)

    @POST
    suspend fun getImageInfo(@Url url: String, @Body json: String): SuccessResponse

    @POST
    suspend fun getImageErrorInfo(@Url url: String, @Body json: String): ErrorResponse
}
