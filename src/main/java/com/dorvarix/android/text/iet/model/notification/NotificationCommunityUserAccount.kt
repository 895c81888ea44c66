/*
 * Holds one community user account read by Gson from JSON, with snake_case keys such as
 * create_date mapped onto camelCase properties through @SerializedName.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so an absent key leaves it null; deprecated and email use their
 * property names as keys.
 */
data class NotificationCommunityUserAccount(

    @SerializedName("create_date")
    val createdDate: String?,

    @SerializedName("update_date")
    val updateDate: String?,

    @SerializedName("create_by")
    val createBy: String?,

    @SerializedName("update_by")
    val updateBy: String?,

    val deprecated: Int?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("is_login")
    val isLogin: Boolean?,

    @SerializedName("comm_push_optout")
    val commPushOptOut: Boolean?,

    @SerializedName("sms_optout")
    val smsOptOut: Boolean?,

    val email: String?,

    @SerializedName("app_user_id")
    val appUserId: String?,

    @SerializedName("project_id")
    val projectId: Int?

)
