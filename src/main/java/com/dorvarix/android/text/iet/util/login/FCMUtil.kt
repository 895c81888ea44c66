/*
 * Gets the device's Firebase Cloud Messaging token and keeps the server-side push registration and
 * topic subscriptions in line with the settings stored on the device. registerFCM is the entry
 * point. Once the token arrives, it either reruns notificationRepo.snsRegister in a retried
 * coroutine or, for an unchanged token, compares the remote subscription list with local settings
 * and resubscribes on a mismatch. For every non-empty token it also posts the token to a
 * URL-template endpoint. verifyUpdatedSubscribeIsSync is the check behind every retry loop. State
 * shared between calls lives in preferencesUtils (fcmToken, snsSettingIsSync, snsDeviceArn) and in
 * registerFCMJob.
 */
package com.dorvarix.android.text.iet.util.login

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask
import com.dorvarix.android.text.iet.model.notification.NotificationCommunityUserAccount
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeDataModel
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every sync decision is read back from preferencesUtils; the only state the class holds itself is
 * the running register job.
 */
class FCMUtil @Inject constructor(
    val mContext: Context,
    val preferencesUtils: PreferencesUtils,
    val notificationRepo: NotificationRepo
) {

    /**
     * Holds the register-and-verify loop last started by registerFCM. Each new register loop
     * cancels it first, and cancelling also interrupts the three-minute waits inside it. The
     * coroutine launched for an unchanged token and the one from
     * checkRemoteNotiSettingIsSyncAndRetry are not kept here.
     */
    private var registerFCMJob: Job? = null
    var TAG: String = FCMUtil::class.java.simpleName

    /**
     * 更新或註冊Firebase Cloud Messaging的推送Token，並將此Token發送至伺服器
     *
     * @param mustRegister Token未有變更時是否仍然重新註冊 (default=true)
     */
    fun registerFCM(mustRegister: Boolean = true) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                // An empty token skips both the register or subscribe work and the POST below.
                if (token.isNotEmpty()) {
                    val deviceId = SystemUtils.getUUID(mContext)
                    try {
                        // A token that differs from the stored fcmToken takes this branch. The
                        // token is saved only after snsRegister succeeds, so a run that never
                        // succeeds leaves the old token, and the next call takes this branch
                        // again.
                        if (preferencesUtils.fcmToken != token) {
                            // Both counters start at 1 and the loop runs while both are at least
                            // 0. That allows two failed register calls, or two successful calls
                            // whose verification does not match. A matching verification sets the
                            // second counter to -1 and ends the loop. Example: failure, then
                            // failure moves the first counter 1, 0, -1, which is two calls.
                            var deviceRegisterApiMaxRetry = 1
                            var deviceRegisterApiSuccessAndNotSyncMaxRetry = 1
                            registerFCMJob?.cancel()
                            registerFCMJob = CoroutineScope(Dispatchers.Main).launch {
                                while (deviceRegisterApiMaxRetry >= 0 && deviceRegisterApiSuccessAndNotSyncMaxRetry >= 0) {
                                    // 只在本地設定未與遠端同步時才重新註冊
                                    if (preferencesUtils.snsSettingIsSync != false) {
                                        break
                                    }
                                    // Only the network call moves to IO; the loop and its
                                    // preference writes stay on Main.
                                    val result = withContext(Dispatchers.IO) { notificationRepo.snsRegister(token) }
                                    if (result.isSuccess) {
                                        preferencesUtils.fcmToken = token
                                        // verifyUpdatedSubscribeIsSync suspends here for at least
                                        // three minutes, and for twelve when all four of its
                                        // fetches fail or mismatch, so one register attempt can
                                        // hold the loop that long.
                                        preferencesUtils.snsSettingIsSync =
                                            if (verifyUpdatedSubscribeIsSync(deviceId)) {
                                                deviceRegisterApiSuccessAndNotSyncMaxRetry = -1
                                                true
                                            } else {
                                                deviceRegisterApiSuccessAndNotSyncMaxRetry--
                                                false
                                            }
                                    }
                                    if (result.isFailure) deviceRegisterApiMaxRetry--
                                }
                            }
                        } else {
                            var deviceRegisterApiMaxRetry = 1
                            var deviceRegisterApiSuccessAndNotSyncMaxRetry = 1
                            CoroutineScope(Dispatchers.Main).launch {
                                val oldNotiSettingList = withContext(Dispatchers.IO) { getLocalTopicSetting(this@FCMUtil) }
                                // With an unchanged token, the full register loop runs when
                                // mustRegister is true (the default) or when the server's app user
                                // id no longer fits the login state; otherwise only the
                                // subscriptions are checked. Unlike the changed-token loop, this
                                // one does not read snsSettingIsSync first.
                                if (mustRegister || needToSyncBackAppUserId(deviceId)) {
                                    registerFCMJob?.cancel()
                                    registerFCMJob = CoroutineScope(Dispatchers.Main).launch {
                                        while (deviceRegisterApiMaxRetry >= 0 && deviceRegisterApiSuccessAndNotSyncMaxRetry >= 0) {
                                            val result = withContext(Dispatchers.IO) { notificationRepo.snsRegister(token) }
                                            if (result.isSuccess) {
                                                preferencesUtils.fcmToken = token
                                                preferencesUtils.snsSettingIsSync =
                                                    if (verifyUpdatedSubscribeIsSync(deviceId)) {
                                                        deviceRegisterApiSuccessAndNotSyncMaxRetry = -1
                                                        true
                                                    } else {
                                                        deviceRegisterApiSuccessAndNotSyncMaxRetry--
                                                        false
                                                    }
                                            }
                                            if (result.isFailure) deviceRegisterApiMaxRetry--
                                        }
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        // getOrDefault(null) turns a failed account fetch into
                                        // null, which makes the comparison skip community topics
                                        // instead of failing.
                                        val notiAcc = withContext(Dispatchers.IO) { getCommunityUserAccount(this@FCMUtil) }
                                            .getOrDefault(null)
                                        val remoteSubscribeList =
                                            withContext(Dispatchers.IO) { notificationRepo.getRemoteTopicSubscribed(deviceId) }
                                        // A failed remote fetch ends this path without any
                                        // subscribe call.
                                        remoteSubscribeList.onSuccess {
                                            // Resubscribing is skipped only when remote and local
                                            // match and snsSettingIsSync is true; a mismatch or a
                                            // false or null flag triggers it.
                                            if (!remoteAndLocalNotificationSettingIsSync(
                                                    oldNotiSettingList,
                                                    remoteSubscribeList.getOrThrow(),
                                                    notiAcc
                                                ).and(preferencesUtils.snsSettingIsSync == true)
                                            ) {
                                                // The device ARN comes from the first remote
                                                // subscription if there is one, otherwise from the
                                                // device info response, and it is stored before
                                                // being read back. When neither source has one, an
                                                // ARN stored earlier is used, and the loop below is
                                                // skipped only if that is null too.
                                                val snsDeviceArn =
                                                    if (remoteSubscribeList.getOrThrow().isNotEmpty()) {
                                                        preferencesUtils.snsDeviceArn =
                                                            remoteSubscribeList.getOrThrow().first().deviceArn
                                                        preferencesUtils.snsDeviceArn
                                                    } else {
                                                        val getDeviceInfoResp =
                                                            notificationRepo.getNotificationDeviceInfo(deviceId)
                                                        if (getDeviceInfoResp?.data?.isNotEmpty() == true) {
                                                            preferencesUtils.snsDeviceArn =
                                                                getDeviceInfoResp!!.data?.first()?.deviceArn
                                                        }
                                                        preferencesUtils.snsDeviceArn
                                                    }
                                                // Starting at 3, the counters allow four failed
                                                // subscribe calls or four successful calls whose
                                                // verification mismatches; a match sets the second
                                                // counter to -1 to stop.
                                                var subscribeApiMaxRetry = 3
                                                var subscribeSuccessAndNotSyncMaxRetry = 3
                                                while (snsDeviceArn != null && subscribeApiMaxRetry >= 0 && subscribeSuccessAndNotSyncMaxRetry >= 0) {
                                                    val result = notificationRepo.snsSubscribe(snsDeviceArn!!)
                                                    if (result.isSuccess) {
                                                        // Each successful subscribe is followed by the
                                                        // three-minute verification, and its result is
                                                        // written to snsSettingIsSync whether it matches or
                                                        // not.
                                                        val isSubscribeToMatchLocal = verifyUpdatedSubscribeIsSync(deviceId)
                                                        if (!isSubscribeToMatchLocal) {
                                                            preferencesUtils.snsSettingIsSync = isSubscribeToMatchLocal
                                                            subscribeSuccessAndNotSyncMaxRetry--
                                                        } else {
                                                            preferencesUtils.snsSettingIsSync = isSubscribeToMatchLocal
                                                            subscribeSuccessAndNotSyncMaxRetry = -1
                                                        }
                                                    }
                                                    if (result.isFailure) subscribeApiMaxRetry--
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while choosing or launching a branch are swallowed so
                        // the POST below still runs. Code inside the launched coroutines runs
                        // later and is not covered by this catch.
                        e.message
                    }
                    // Runs for every non-empty token, without waiting for the coroutines above,
                    // which may still be running.
                    with(preferencesUtils) {
                        val pushNotification = pushNotification
                        // The placeholders are replaced by plain text substitution. USERID becomes
                        // empty when the user is not logged in. ISRECEIVE is "false" only when the
                        // pushNotification preference equals the disable string resource, ignoring
                        // case; otherwise it is "true".
                        val apiLink = (Constant.URL_NOTIFICATION_REGISER)
                            .replace("DEVICEID", SystemUtils.getUUID(mContext))
                            .replace("TOKEN", token)
                            .replace("APPID", "54")
                            .replace("DEVICEVERSION", SystemUtils.getVersionName(mContext))
                            .replace("DEVICEVERSION", SystemUtils.getVersionName(mContext))
                            .replace("APPVERSION", SystemUtils.getVersionName(mContext))
                            .replace("USERID", if (LoginUtils.isLogin(mContext)) LoginUtils.getUserId() else "")
                            .replace(
                                "ISRECEIVE",
                                if (pushNotification.equals(mContext.resources.getString(R.string.disable), ignoreCase = true)
                                ) "false" else "true"
                            )
                        // The completion callback is empty, so the response of this POST is not
                        // used.
                        JsonStringPostAsyncTask {

                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiLink)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions that reach here are logged and the call ends without processing a token.
            Log.e(TAG, "Could not retrieve FCM ID," + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 判斷伺服器記錄的用戶ID是否與目前登入狀態不一致
     */
    private suspend fun needToSyncBackAppUserId(deviceId: String): Boolean {
        val getDeviceInfoResp = withContext(Dispatchers.IO) { notificationRepo.getNotificationDeviceInfo(deviceId) }
        // A missing response or empty data returns false, so a device the server does not know
        // never forces a register from this check.
        val deviceInfo = getDeviceInfoResp?.data?.firstOrNull() ?: return false
        val appUserIdFromServer = deviceInfo.appUserId
        // Server id empty and logged in gives true; server id set and logged out gives true; both
        // set gives true only if the ids differ; server id empty and logged out gives false.
        return when {
            appUserIdFromServer.isNullOrEmpty() && LoginUtil.isLogin() -> true
            !appUserIdFromServer.isNullOrEmpty() && !LoginUtil.isLogin() -> true
            !appUserIdFromServer.isNullOrEmpty() && LoginUtil.isLogin() -> deviceInfo.appUserId != LoginUtil.userId

            else -> false
        }
    }

    /**
     * 比對遠端SNS主題訂閱和本地舊版本的推播設定通知，檢查兩者的訂閱狀態是否一致
     *
     * @param oldSettingList 舊版本推播設定資訊列表
     * @param remoteSubscribeList 遠端SNS主題訂閱資訊列表
     * @param communityUserAccount 帳號社群推送相關資訊
     * @return Boolean
     */
    private fun remoteAndLocalNotificationSettingIsSync(
        oldSettingList: List<NotificationTopicListItem>,
        remoteSubscribeList: List<RemoteSnsSubscribeDataModel>,
        communityUserAccount: NotificationCommunityUserAccount?
    ): Boolean {
        // Only membership is checked against this list, so duplicate topic ids make no difference.
        val remoteTopicIdList = remoteSubscribeList.map { it.topicId }
        var result = true
        // Items are scanned in order and the scan stops at the first mismatch. An empty local
        // list, or items with no subTopic, count as in sync.
        oldSettingList.forEach {
            if (result) {
                // Community items are compared with the account instead of the remote list, and
                // are skipped when the account is null.
                if (isCommunityPushTopic(it)) {
                    if (communityUserAccount != null) {
                        result = checkCommunityPushIsSync(communityUserAccount, it)
                    }
                } else {
                    it.subTopic?.forEach { subTopic ->
                        if (result) {
                            // Exactly one of the two checks applies to each sub-topic, so it is in
                            // sync when subscribed matches its presence in the remote list.
                            // Example: remote [A], with A subscribed and B not subscribed, gives
                            // true; if B is subscribed, the result is false.
                            if (remoteTopicIdList.contains(subTopic.subTopicId)) {
                                result = subTopic.subscribed
                            }
                            if (!remoteTopicIdList.contains(subTopic.subTopicId)) {
                                result = !subTopic.subscribed
                            }
                        }
                    }
                }
            } else return result
        }
        return result
    }

    /**
     * 等候三分鐘後比對遠端訂閱與本地設定，取得遠端訂閱失敗時重試
     */
    private suspend fun verifyUpdatedSubscribeIsSync(deviceId: String): Boolean {
        // This stays false when every fetch fails, so callers treat four failed fetches like a
        // mismatch.
        var isSubscribeToMatchLocal = false
        var verifyApiMaxRetry = 3
        // The loop exits once a fetch matches the local settings (-1) or after four fetches that
        // failed or did not match (3, 2, 1, 0).
        while (verifyApiMaxRetry >= 0) {
            // The 180,000 ms wait comes before every fetch, including the first, so a run that
            // never matches takes at least twelve minutes.
            delay(3 * 1 * 60 * 1000)
            val communityUserInfo = withContext(Dispatchers.IO) { getCommunityUserAccount(this@FCMUtil) }
                .getOrDefault(null)
            val getRemoteSnsSubscribe = withContext(Dispatchers.IO) { getRemoteSubscribe(this@FCMUtil, deviceId) }
            if (getRemoteSnsSubscribe.isSuccess) {
                // Local settings are read only after a successful remote fetch; a failed fetch
                // just uses up one retry.
                withContext(Dispatchers.IO) { getLocalSetting(this@FCMUtil) }.let { oldSettingList ->
                    isSubscribeToMatchLocal = remoteAndLocalNotificationSettingIsSync(
                        oldSettingList,
                        getRemoteSnsSubscribe.getOrThrow(),
                        communityUserInfo
                    )
                    if (isSubscribeToMatchLocal) verifyApiMaxRetry = -1 else verifyApiMaxRetry--
                }
            }
            if (getRemoteSnsSubscribe.isFailure) verifyApiMaxRetry--
        }
        return isSubscribeToMatchLocal
    }

    /**
     * 檢查遠端SNS主題訂閱和本地舊版本的推播設定通知是否一致，不一致就觸發訂閱，訂閱失敗再重試
     * @param deviceId 裝置ID
     * @param deviceArn SNS裝置ARN
     *
     * @see verifyUpdatedSubscribeIsSync
     */
    fun checkRemoteNotiSettingIsSyncAndRetry(deviceId: String, deviceArn: String) {
        // This coroutine is not stored in registerFCMJob, so registerFCM does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            var isSyncApiMaxRetry = 3
            // This counter drops on every mismatched round, so there are at most four rounds. Each
            // verification comes before its subscribe, so the first round checks the current state
            // before subscribing at all. After the fourth subscribe the loop ends without another
            // verification, and snsSettingIsSync stays false.
            var isSyncAndSubscribeSuccess = 3
            while (isSyncApiMaxRetry >= 0 && isSyncAndSubscribeSuccess >= 0) {
                val isSubscribeToMatchLocal = verifyUpdatedSubscribeIsSync(deviceId)

                if (!isSubscribeToMatchLocal) {
                    // The flag is set to false before subscribing, so it stays false if the
                    // subscribe fails.
                    preferencesUtils.snsSettingIsSync = isSubscribeToMatchLocal
                    val result = notificationRepo.snsSubscribe(deviceArn)

                    if (result.isFailure) isSyncApiMaxRetry--
                    isSyncAndSubscribeSuccess--
                } else {
                    preferencesUtils.snsSettingIsSync = isSubscribeToMatchLocal
                    isSyncAndSubscribeSuccess = -1
                }
            }
        }
    }

    private fun isCommunityPushTopic(topic: NotificationTopicListItem): Boolean {
        // Community topics are recognised only by an exact match of the main topic name with a
        // fixed string; any other name goes through the sub-topic comparison.
        return topic.mainTopic.name == "社群互動"
    }

    private fun checkCommunityPushIsSync(
        notiAcc: NotificationCommunityUserAccount,
        localCommunityPushSettingStatus: NotificationTopicListItem
    ): Boolean {
        // The setting is in sync when opt-out and subscribed are opposite. Opted out and not
        // subscribed gives true; opted out and subscribed gives false.
        return (notiAcc.commPushOptOut) != localCommunityPushSettingStatus.mainTopic.subscribed
    }
}
