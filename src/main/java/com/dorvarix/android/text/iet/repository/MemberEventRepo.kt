/*
 * Declares the suspending member operations an implementation must provide: activity and win lists
 * filtered by a type string, login with device and app details, an email duplicate check, the
 * interest list and registration. Every method is suspend, so it must be called from a coroutine,
 * and four of the six take a clientKey alongside the request data.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.InterestModel
import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.member.MemberEvent
import okhttp3.ResponseBody

interface MemberEventRepo {
    suspend fun activities(type: String): List<MemberEvent>
    suspend fun winList(type: String): List<MemberEvent>
    suspend fun login(username: String, password: String, clientIp : String, userAgent : String, appVersion : String, deviceId :String, osVersion : String, deviceModel : String, screenHeight : String, screenWidth : String, appId : String, fristLogin : Boolean, updateCOVID19 : Boolean,  clientKey: String): Login
    suspend fun isDuplicateEmail(email : String,  clientKey: String) : Boolean
    suspend fun getAllInterest(clientKey: String) : MutableList<InterestModel>
    /**
     * Returns the raw OkHttp response body instead of a parsed model, so the caller reads it and
     * must close it.
     */
    suspend fun register (email : String, password : String, name : String, optout : Boolean, role : String, interest : String, yob : String, mob : String, dob : String, income : String, education : String, number_of_children : String, children_age : String, clientKey: String) : ResponseBody
}
