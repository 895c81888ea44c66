/*
 * Implements MemberEventRepo by handing each call to MemberService with the same arguments and
 * returning the service's result unchanged. The one exception is getMemberAttribute, which also
 * saves the fetched attributes through PreferencesUtils before returning them. No method catches,
 * retries or converts errors, so any exception from the service reaches the caller as is.
 */
package com.dorvarix.android.text.iet.repository.member

import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.member.NickNameResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import okhttp3.ResponseBody

/**
 * Both collaborators are supplied from outside; the preferences helper is used only by
 * getMemberAttribute.
 */
class MemberEventRepoImpl(
    private val memberService: MemberService,
    private val preferencesUtils: PreferencesUtils
) : MemberEventRepo {

    override suspend fun activities(type: String): List<MemberEvent> {
        return memberService.activities(type)
    }

    override suspend fun winList(type: String): List<MemberEvent> {
        return memberService.winList(type)
    }

    override suspend fun login(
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
    ): Login {
        // Arguments go by position: with ten Strings in a row, reordering either signature would
        // still compile but send values into the wrong fields, so keep both orders in step.
        return memberService.login(
            username,
            password,
            clientIp,
            userAgent,
            appVersion,
            osVersion,
            deviceModel,
            screenHeight,
            screenWidth,
            appId,
            fristLogin,
            updateCOVID19
        )
    }

    override suspend fun isDuplicateEmail(email: String, clientKey: String): Boolean {
        return memberService.isDuplicateEmail(email, clientKey)
    }

    override suspend fun getAllInterest(clientKey: String): List<InterestModel> {
        return memberService.getAllInterest(clientKey)
    }

    override suspend fun register(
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
    ): ResponseBody {
        // Same positional hand-off for sixteen Strings and one Boolean; a swapped pair such as yob
        // and mob would compile without any warning.
        return memberService.register(
            email,
            password,
            name,
            optout,
            role,
            interest,
            yob,
            mob,
            income,
            education,
            number_of_children,
            children_age,
            currentAsset,
            clientKey,
            member_rights_iet,
            member_rights_topick,
            collection_point
        )
    }

    override suspend fun checkNickName(nickName: String, email: String): NickNameResponse {
        return memberService.checkNickName(nickName, email)
    }

    override suspend fun getMemberAttribute(): MemberAttribute {
        // If the service call throws, the method exits here and nothing is written to preferences.
        val memberAttribute = memberService.getMemberAttribute()
        // Saving happens before the return, so once the call completes the stored copy is the same
        // object the caller receives; if saving throws, the caller gets that exception instead of
        // the value.
        preferencesUtils.setMemberAttribute(memberAttribute)
        return memberAttribute
    }
}
