package com.dorvarix.android.text.iet.util.login

import com.dorvarix.android.text.iet.model.notification.NotificationCommunityUserAccount
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeDataModel

/**
 * The push settings FCMUtil compares: the local topic settings (empty when none are stored), the
 * member's community push account and the topics the service has this device subscribed to.
 */
internal suspend fun getLocalTopicSetting(fcmUtil: FCMUtil): List<NotificationTopicListItem> =
    fcmUtil.notificationRepo.getLocalTopicCustomization().orEmpty()

internal suspend fun getLocalSetting(fcmUtil: FCMUtil): List<NotificationTopicListItem> =
    getLocalTopicSetting(fcmUtil)

internal suspend fun getCommunityUserAccount(fcmUtil: FCMUtil): Result<NotificationCommunityUserAccount> =
    fcmUtil.notificationRepo.retrieveAppUserAccount()

internal suspend fun getRemoteSubscribe(fcmUtil: FCMUtil, deviceId: String): Result<List<RemoteSnsSubscribeDataModel>> =
    fcmUtil.notificationRepo.getRemoteTopicSubscribed(deviceId)
