package com.dorvarix.android.text.iet.repository.member.setting

import com.dorvarix.android.text.iet.model.preset.ErrorResponse
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse
import okhttp3.RequestBody

/**
 * The profile picture upload: a signed S3 URL, the upload to it, and the image check's reply.
 * Every URL is absolute and comes from the preset; a missing URL, body or file fails the call
 * with an IllegalArgumentException.
 */
interface ProfilePicRepo {
    suspend fun getS3SignedURL(url: String, json: String): S3SignedURL
    suspend fun uploadProfilePic(url: String?, filePart: RequestBody?)
    suspend fun getImageInfo(url: String?, json: String?): SuccessResponse
    suspend fun getImageErrorInfo(url: String, json: String): ErrorResponse
}
