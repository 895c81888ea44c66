/*
 * Implements the member operations by forwarding each call, with its arguments unchanged, to the
 * constructor-supplied MemberService and returning that result directly. Nothing is cached,
 * checked or converted here, so any exception the service throws reaches the caller as it is.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.InterestModel
import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.network.apiService.MemberService
import okhttp3.ResponseBody

/**
 * The service is the only dependency and is set once at construction, so which service is passed
 * in decides where every call goes.
 */
class MemberEventRepoImpl(private val memberService: MemberService) : MemberEventRepo {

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
        deviceId: String,
        osVersion: String,
        deviceModel: String,
        screenHeight: String,
        screenWidth: String,
        appId: String,
        fristLogin: Boolean,
        updateCOVID19: Boolean,
        clientKey: String
    ): Login {
        // Arguments are passed by position, so their order must match the service's login
        // parameters exactly; twelve of the fourteen are Strings, so a swap such as deviceId and
        // appVersion would still compile and send the wrong values.
        return memberService.login(
            username,
            password,
            clientIp,
            userAgent,
            appVersion,
            deviceId,
            osVersion,
            deviceModel,
            screenHeight,
            screenWidth,
            appId,
            fristLogin,
            updateCOVID19,
            clientKey
        )
    }

    override suspend fun isDuplicateEmail(email: String, clientKey: String): Boolean {
        return memberService.isDuplicateEmail(email, clientKey)
    }

    override suspend fun getAllInterest(clientKey: String): MutableList<InterestModel> {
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
        dob: String,
        income: String,
        education: String,
        number_of_children: String,
        children_age: String,
        clientKey: String
    ): ResponseBody {
        // The same positional forwarding applies here: thirteen of the fourteen values are
        // Strings, with optout the only Boolean, so the order must stay in step with the service's
        // register signature.
        return memberService.register(
            email,
            password,
            name,
            optout,
            role,
            interest,
            yob,
            mob,
            dob,
            income,
            education,
            number_of_children,
            children_age,
            clientKey
        )
    }
}
