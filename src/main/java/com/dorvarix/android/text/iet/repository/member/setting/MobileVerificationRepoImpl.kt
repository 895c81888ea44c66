/*
 * Builds small JSON bodies for the two verification steps and posts them through JWTUtil to the
 * member service, with both replies decoded into CommonAPIResponse by one shared helper. Every
 * outcome comes back as a Result, so callers read the status inside a success rather than catching
 * exceptions.
 */
package com.dorvarix.android.text.iet.repository.member.setting

import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.CommonAPIResponse
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import org.json.JSONObject

/**
 * Calls the mobile-api (JWT) member service at the template endpoint, or the fallback host when
 * no endpoint is stored. A failed request or an unreadable reply gives a failed Result.
 */
class MobileVerificationRepoImpl constructor(
    private val jwtUtil: JWTUtil,
    private val preferencesUtils: PreferencesUtils,
) : MobileVerificationRepo {

    /**
     * A getter, so the endpoint map is re-read on every request; an empty template URL switches to
     * the fixed host.
     */
    private val domain: String
        get() = preferencesUtils.getAPIEndpoint().endpoints.template.url.ifEmpty { "https://mobile-api.example" }

    override suspend fun verifyMobilePhoneNumber(mobileNumber: String, mobilePrefix: String): Result<CommonAPIResponse> {
        val json = JSONObject()
        json.put("mobile", mobileNumber)
        json.put("mobile_prefix", mobilePrefix)
        // Sends the number and its prefix as separate fields.
        return post("$domain/member/mobile/verify", json)
    }

    override suspend fun verificationOTPCode(mobile: String, email: String, otp: String): Result<CommonAPIResponse> {
        val json = JSONObject()
        json.put("mobile", mobile)
        json.put("email", email)
        json.put("otp", otp)
        // The OTP is checked together with the mobile number and email sent alongside it.
        return post("$domain/member/mobile/verifyOTP", json)
    }

    /**
     * mapCatching wraps Gson parse errors; Gson gives null for an empty reply, which becomes a
     * failure naming the URL.
     */
    private suspend fun post(url: String, json: JSONObject): Result<CommonAPIResponse> =
        jwtUtil.getEncryptResponseString(url, "post", body = json.toString())
            .mapCatching { Gson().fromJson(it, CommonAPIResponse::class.java) ?: throw Exception("Empty reply: $url") }
}
