/*
 * Forwards each upload step to ProfilePicService, passing the absolute URL and the body unchanged
 * and returning the service's reply.
 */
package com.dorvarix.android.text.iet.repository.member.setting

import com.dorvarix.android.text.iet.model.preset.ErrorResponse
import com.dorvarix.android.text.iet.model.preset.S3SignedURL
import com.dorvarix.android.text.iet.model.preset.SuccessResponse
import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService
import okhttp3.RequestBody

class ProfilePicRepoImpl constructor(
    private val profilePicService: ProfilePicService,
) : ProfilePicRepo {

    override suspend fun getS3SignedURL(url: String, json: String): S3SignedURL =
        profilePicService.getS3SignedURL(url, json)

    /**
     * Both values are checked before the call, so a null URL or file stops the upload without a
     * request being made.
     */
    override suspend fun uploadProfilePic(url: String?, filePart: RequestBody?) =
        profilePicService.uploadProfilePic(requireNotNull(url), requireNotNull(filePart))

    /**
     * The URL and JSON are checked before any request, as in uploadProfilePic.
     */
    override suspend fun getImageInfo(url: String?, json: String?): SuccessResponse =
        profilePicService.getImageInfo(requireNotNull(url), requireNotNull(json))

    /**
     * Non-null by type, so it forwards without checks.
     */
    override suspend fun getImageErrorInfo(url: String, json: String): ErrorResponse =
        profilePicService.getImageErrorInfo(url, json)
}
