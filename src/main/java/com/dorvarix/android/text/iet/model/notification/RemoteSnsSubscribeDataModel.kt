/*
 * Describes one subscription record as Gson reads it from JSON. Each @field:SerializedName ties a
 * property's backing field to a snake_case key. The unannotated protocol property matches the key
 * "protocol" by its own field name.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var. The empty-string defaults apply only when Kotlin code leaves
 * those arguments out. Gson finds no no-arg constructor, so it can skip the constructor, and
 * absent keys then stay null.
 */
data class RemoteSnsSubscribeDataModel(

    @field:SerializedName("app_device_id")
    var appDeviceId: String?,

    @field:SerializedName("project_id")
    var projectId: Int?,

    @field:SerializedName("app_id")
    var appId: Int?,

    @field:SerializedName("app_user_id")
    var appUserId: String?,

    @field:SerializedName("receive_pn")
    var receivePn: Int?,

    @field:SerializedName("topic_id")
    var topicId: Int?,

    @field:SerializedName("device_arn")
    var deviceArn: String? = "",

    @field:SerializedName("register_token")
    var registerToken: String? = "",

    @field:SerializedName("token_type")
    var tokenType: String? = "",

    @field:SerializedName("os")
    var os: String? = "",

    @field:SerializedName("is_simulator")
    var isSimulator: String? = "",

    @field:SerializedName("subscription_arn")
    var subscriptionArn: String?,

    var protocol: String?,

    @field:SerializedName("create_date")
    var createDate: String?,

    @field:SerializedName("update_date")
    var updateDate: String?
)
