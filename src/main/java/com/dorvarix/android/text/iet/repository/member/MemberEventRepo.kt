/*
 * Declares the member-facing suspend calls: activity and winner lists, login, registration, e-mail
 * and nickname checks, interest options and member attributes. Each call returns its model type
 * directly, with no result wrapper in the signatures.
 */
package com.dorvarix.android.text.iet.repository.member

import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.member.NickNameResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import okhttp3.ResponseBody

interface MemberEventRepo {
    suspend fun activities(type: String): List<MemberEvent>
    suspend fun winList(type: String): List<MemberEvent>
    /**
     * No parameter has a default, so every call site supplies all twelve values; screen sizes are
     * passed as Strings.
     */
    suspend fun login(
        username: String,
        password: String,
        clientIp: String,
        userAgent: String,
        appVersion: String,
        osVersion: String,
        deviceModel: String,
        screenHeight: String,
        screenWidth: String,
        appId: String,
        fristLogin: Boolean,
        updateCOVID19: Boolean
    ): Login

    suspend fun isDuplicateEmail(email : String, clientKey: String) : Boolean

    suspend fun getAllInterest(clientKey: String) : List<InterestModel>

    /**
     * Returns a raw OkHttp ResponseBody rather than a model, so the caller must read it once and
     * close it.
     */
    suspend fun register(
        email: String,
        password: String,
        name: String,
        optout: Boolean,
        role: String,
        interest: String,
        yob: String,
        mob: String,
        income: String,
        education: String,
        number_of_children: String,
        children_age: String,
        currentAsset: String,
        clientKey: String,
        member_rights_iet: String,
        member_rights_topick: String,
        collection_point: String
    ): ResponseBody

    suspend fun checkNickName(nickName: String, email: String): NickNameResponse

    /**
     * Takes no arguments; the implementation also stores the result it returns.
     */
    suspend fun getMemberAttribute(): MemberAttribute

}
