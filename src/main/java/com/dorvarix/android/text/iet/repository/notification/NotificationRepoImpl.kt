/*
 * Joins the remote notification service with the local store: listings fetched from the service
 * are flattened and written to the notification table by saveNotificationToLocal, categories are
 * synced by updateCategoryList, and read states live beside the categories in CategoryDao. Push
 * setup has two calls: snsRegister sends the FCM token with the switched-on topics and stores the
 * device endpoint it gets back, and snsSubscribe subscribes a device endpoint to those same
 * topics. Community-account and device-record calls go through JWTUtil and unwrap Gson replies;
 * most other methods forward straight to a DAO. Login state picks the account type sent with
 * category requests.
 */
package com.dorvarix.android.text.iet.repository.notification

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.dorvarix.android.text.iet.dao.CategoryDao
import com.dorvarix.android.text.iet.dao.NotificationDao
import com.dorvarix.android.text.iet.dao.TopicDao
import com.dorvarix.android.text.iet.model.notification.Category
import com.dorvarix.android.text.iet.model.notification.Notification
import com.dorvarix.android.text.iet.model.notification.NotificationCategoryResponse
import com.dorvarix.android.text.iet.model.notification.NotificationCommunityUserAccount
import com.dorvarix.android.text.iet.model.notification.NotificationDeleteBody
import com.dorvarix.android.text.iet.model.notification.NotificationDeleteResponse
import com.dorvarix.android.text.iet.model.notification.NotificationListingItem
import com.dorvarix.android.text.iet.model.notification.NotificationListingResponse
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus
import com.dorvarix.android.text.iet.model.notification.NotificationReadSummaryResponse
import com.dorvarix.android.text.iet.model.notification.NotificationRegisterResponse
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem
import com.dorvarix.android.text.iet.model.notification.NotificationType
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateBody
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateResponse
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeDataModel
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeResponse
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * The notification centre: notifications, categories and read states are kept in the notification
 * database; the topic settings in the notification setting database. The notification service is
 * called at the base URL each caller passes (the preset's service domain); the push registration
 * (SNS) and the community account at the URLs of the endpoint map.
 */
class NotificationRepoImpl constructor(
    private val notificationService: NotificationService,
    private val notificationDao: NotificationDao,
    private val categoryDao: CategoryDao,
    private val preferencesUtils: PreferencesUtils,
    private val loginUtil: LoginUtil,
    private val jwtUtil: JWTUtil,
    private val topicDao: TopicDao,
) : NotificationRepo {

    /**
     * A getter, so each use reads the current endpoint map from preferences instead of a copy
     * taken at construction.
     */
    private val endpoints get() = preferencesUtils.getAPIEndpoint().endpoints

    // the account type the notification service files a member's or a device's notifications under
    private fun endUserType(): String = if (loginUtil.isLogin()) APP_USER else DEVICE

    /**
     * LiveData from the DAO, so observers are told when read states change.
     */
    override fun getReadStatusListLiveData(): LiveData<List<NotificationReadStatus>> =
        categoryDao.getReadStatusListLiveData()

    /**
     * Null when no read state has this id.
     */
    override fun getReadStatusById(id: Int): NotificationReadStatus? = categoryDao.getReadStatusById(id)

    /**
     * Removes the row locally only; the server is told through deleteNotificationContent.
     */
    override fun deleteNotificationById(notificationId: Int) = notificationDao.deleteNotificationById(notificationId)

    /**
     * A one-off read, unlike the LiveData variant above.
     */
    override fun getReadStatusList(): List<NotificationReadStatus> = categoryDao.getReadStatusList()

    /**
     * Loads the category's notifications and deletes them one by one; an unknown category deletes
     * nothing.
     */
    override suspend fun cleanAllNotificationByCategoryId(category: Int) {
        notificationDao.getNotificationByCateId(category).forEach { notificationDao.deleteNotification(it) }
    }

    override suspend fun updateNotificationRead(notificationId: Int) {
        // Marks the notification read locally only; the server is told through the overload that
        // takes a NotificationUpdateBody.
        notificationDao.updateNotificationReadStatus(true, notificationId)
    }

    /**
     * Returns the DAO's count of changed rows.
     */
    override suspend fun updateAllCategoryReadStatus(read: Boolean): Int = categoryDao.updateAllCategoryReadStatus(read)

    /**
     * Sets every stored notification to the same read state and returns the count changed.
     */
    override suspend fun updateAllNotificationReadStatus(read: Boolean): Int =
        notificationDao.updateAllNotificationReadStatus(read)

    /**
     * Returns the number of rows changed, 0 for an unknown category.
     */
    override suspend fun updateSingleCategoryReadStatus(read: Boolean, categoryId: Int): Int =
        categoryDao.updateSingleCategoryReadStatus(read, categoryId)

    /**
     * Local only, like the other read-state updates.
     */
    override suspend fun updateNotificationReadStatus(read: Boolean, notificationId: Int): Int =
        notificationDao.updateNotificationReadStatus(read, notificationId)

    /**
     * Whether any category has the given read state (false asks: is anything unread?).
     */
    override suspend fun checkIsExistUnread(read: Boolean): Boolean = categoryDao.getCategoryListByRead(read).isNotEmpty()

    /**
     * Null when no stored notification has this id.
     */
    override suspend fun getNotificationById(notificationId: Int): Notification? =
        notificationDao.getNotificationById(notificationId)

    /**
     * An empty list when the category has none stored.
     */
    override suspend fun getNotificationByCateId(categoryId: Int): List<Notification> =
        notificationDao.getNotificationByCateId(categoryId)

    /**
     * Filters stored notifications by the given read flag.
     */
    override suspend fun getAllReadNotificationList(read: Boolean): List<Notification> =
        notificationDao.getAllReadNotificationList(read)

    /**
     * The DAO picks the latest notification not deleted in the category.
     */
    override suspend fun getLatestNonDeleteNotificationByCategory(categoryId: Int): Notification? =
        notificationDao.getLatestNonDeleteNotification(categoryId)

    /**
     * Each remote call appends its path to the caller's baseUrl, so a base of X becomes
     * X/register; a baseUrl ending in a slash would give a double slash.
     */
    override suspend fun getNotificationRegister(
        fcmToken: String,
        isAcceptReceive: Boolean,
        isSimulator: Boolean,
        baseUrl: String
    ): NotificationRegisterResponse =
        notificationService.getNotificationRegister("$baseUrl/register", fcmToken, isAcceptReceive, isSimulator)

    /**
     * Tells the server to delete content; the local rows are removed separately.
     */
    override suspend fun deleteNotificationContent(body: NotificationDeleteBody, baseUrl: String): NotificationDeleteResponse =
        notificationService.deleteNotificationContent("$baseUrl/deleteNotificationContent", body)

    /**
     * Reports the read state to the server; the local flag is set by the other overload.
     */
    override suspend fun updateNotificationRead(body: NotificationUpdateBody, baseUrl: String): NotificationUpdateResponse =
        notificationService.updateNotificationRead("$baseUrl/updateNotificationRead", body)

    /**
     * Fetches one category's listing without storing it; getNotificationByCategoryId is the
     * variant that also saves.
     */
    override suspend fun getNotificationListing(appNotificationCategoryId: Int, baseUrl: String): NotificationListingResponse =
        notificationService.getNotificationListing("$baseUrl/getNotificationListing", appNotificationCategoryId)

    /**
     * Only this request carries the account type, chosen by login state at call time.
     */
    override suspend fun getNotificationCategory(baseUrl: String): NotificationCategoryResponse =
        notificationService.getNotificationCategory("$baseUrl/getNotificationCategory", endUserType())

    /**
     * Null or empty when no topic settings are stored.
     */
    override suspend fun getLocalTopicCustomization(): List<NotificationTopicListItem>? = topicDao.getAllMainTopic()

    /**
     * Replaces the stored topic settings with the given list.
     */
    override suspend fun saveUpdateLocalTopicCustomization(notificationTopicListItems: List<NotificationTopicListItem>) =
        topicDao.updateLocalMainTopicList(notificationTopicListItems)

    /**
     * Deletes only the category row; its notifications are left as they are.
     */
    override suspend fun deleteSingleCategoryById(categoryId: Int) = categoryDao.deleteCategoryById(categoryId)

    /**
     * Deletes category rows only.
     */
    override suspend fun deleteAllCategory() = categoryDao.deleteAllCategory()

    /**
     * The listing of one category, all groups in order; null when the reply has none. Its
     * notifications are stored, so their read state can be marked and reported.
     */
    override suspend fun getNotificationByCategoryId(category: Int, baseUrl: String): List<NotificationListingItem>? =
        getNotificationListing(category, baseUrl).also { saveNotificationToLocal(it, category) }
            .data?.items?.flatMap { it.listing.orEmpty() }

    /**
     * The topics the service has this device subscribed to.
     */
    override suspend fun getRemoteTopicSubscribed(deviceId: String): Result<List<RemoteSnsSubscribeDataModel>> =
        runCatching { getDeviceRecords(endpoints.deviceTopicRetrieve.url, deviceId).data.orEmpty() }

    /**
     * Stores the listing's notifications under the category, replacing those with the same id
     * (keeping a local read). False when the listing holds none.
     */
    override suspend fun saveNotificationToLocal(notificationListing: NotificationListingResponse, categoryId: Int): Boolean {
        // Flattens every group's listing into one list, treating a missing data, items or listing
        // as empty; two groups of 3 and 2 give 5 items.
        val items = notificationListing.data?.items?.flatMap { it.listing.orEmpty() }.orEmpty()
        // Nothing is written when the listing is empty.
        if (items.isEmpty()) return false
        // Missing ids fall back to 0, missing text to an empty string, a missing read flag to
        // unread and a missing date to 0; customData is kept as Gson JSON text, so a null
        // customData is stored as the text null.
        notificationDao.insertNotificationKeepingRead(items.map {
            Notification(
                id = it.appNotificationRecordId ?: 0,
                cateId = categoryId,
                notificationInfoId = it.appNotificationInfoId ?: 0,
                notificationDetailsId = it.appNotificationDetailsId ?: 0,
                read = it.read ?: false,
                title = it.title ?: "",
                msg = it.message ?: "",
                receiveTime = it.displayDate ?: 0,
                customData = Gson().toJson(it.customData),
                imageUrl = it.iconUrl ?: ""
            )
        })
        // True once the batch has been handed to the DAO.
        return true
    }

    /**
     * Subscribes the device's push endpoint to the topics the local settings have switched on.
     * The reply's data is the subscription result.
     */
    override suspend fun snsSubscribe(deviceArn: String): Result<String?> = runCatching {
        // The body is built as JSON and sent as a string along with the JWT token and CLIENT_KEY.
        val request = JSONObject()
        request.put("device_arn", deviceArn)
        // The topic list is read from the local settings at call time, so it reflects the latest
        // switches.
        request.put("topics", subscribedTopics())
        // runCatching turns any exception, including a missing endpoint or a network error, into a
        // failed Result.
        notificationService.snsNotificationSubscribe(
            endpoints.topicSubscription.url, MainActivity.getJWTAuthorizationToken(), CLIENT_KEY, request.toString()
        ).data
    }

    /**
     * Removes what belongs to a logged-in member (the user-based categories, their notifications
     * and read states), so the next member starts clean.
     */
    override suspend fun cleanAllUserBaseData(): Boolean = try {
        // Only categories whose type equals APP_USER are removed, each after its notifications;
        // device categories stay.
        categoryDao.getAllCategory().filter { it.type == APP_USER }.forEach { category ->
            cleanAllNotificationByCategoryId(category.id)
            categoryDao.deleteCategoryById(category.id)
        }
        // Read states are matched by NotificationType.USER_BASE, a different marker from the
        // category type used above.
        categoryDao.getReadStatusList().filter { it.type == NotificationType.USER_BASE }
            .forEach { categoryDao.deleteReadStatus(it.id) }
        // True once both passes finish.
        true
    } catch (e: Exception) {
        // Any DAO exception stops the clean-up part way; deletions already done stay and false is
        // returned.
        false
    }

    /**
     * runCatching wraps every step, so each failure below becomes a failed Result.
     */
    override suspend fun retrieveAppUserAccount(): Result<NotificationCommunityUserAccount> = runCatching {
        // A missing entry and an empty URL are treated alike.
        val url = endpoints.communityAppUserInfo?.url.orEmpty()
        // require throws before any request when there is no endpoint.
        require(url.isNotEmpty()) { "No community account endpoint" }
        // getOrThrow rethrows the request's own failure so runCatching records it.
        val reply = jwtUtil.getEncryptResponseString(url, "get").getOrThrow()
        // The account sits under the reply's data field; a missing one becomes a failure.
        Gson().fromJson(reply, CommunityUserAccountReply::class.java).data
            ?: throw Exception("No community account in the reply")
    }

    /**
     * Only the data field of the reply is read.
     */
    private class CommunityUserAccountReply(val data: NotificationCommunityUserAccount?)

    /**
     * Unlike the other remote calls here, this one is not wrapped in a Result.
     */
    override suspend fun createOrUpdateAppUserAccount(commPushOptOut: Boolean) {
        val url = endpoints.communityPushSetting?.url.orEmpty()
        /**
         * With no push-setting endpoint it returns quietly without a request.
         */
        if (url.isEmpty()) return
        val body = JSONObject()
        body.put("comm_push_optout", commPushOptOut)
        /**
         * A failed request throws to the caller; the reply itself is not read.
         */
        jwtUtil.getEncryptResponseString(url, "post", body = body.toString()).getOrThrow()
    }

    /**
     * Registers the FCM token for push; the reply's data is the device's push endpoint, which is
     * kept for the subscriptions.
     */
    override suspend fun snsRegister(fcmToken: String): Result<String> = runCatching {
        // Every registration field is built here; app_user_id comes from LoginUtil at call time.
        val request = JSONObject()
        request.put("register_token", fcmToken)
        request.put("token_type", "fcm")
        request.put("os", "android")
        request.put("app_device_id", preferencesUtils.deviceId())
        request.put("app_user_id", loginUtil.userId())
        // The same switched-on topics that snsSubscribe sends.
        request.put("topics", subscribedTopics())
        // A missing deviceRegister entry gives an empty URL here rather than an early failure.
        val deviceArn = notificationService.snsNotificationRegister(
            endpoints.deviceRegister?.url.orEmpty(), MainActivity.getJWTAuthorizationToken(), CLIENT_KEY, request.toString()
        ).data
        // Stored before returning, so the device endpoint is kept for later subscription calls
        // whatever the caller does with the result.
        preferencesUtils.setSnsDeviceArn(deviceArn)
        deviceArn
    }

    // the topic ids the local settings have switched on
    private fun subscribedTopics(): JSONArray {
        // Sub-topics are collected only under main topics that are themselves subscribed; a main
        // topic on with sub-topics A on and B off yields [A], and a main topic off yields none of
        // its sub-topics.
        val topics = JSONArray()
        topicDao.getAllMainTopic().orEmpty().filter { it.mainTopic.subscribed }.forEach { item ->
            item.subTopic.orEmpty().filter { it.subscribed }.forEach { topics.put(it.subTopicId) }
        }
        return topics
    }

    /**
     * Forwards the list to the DAO as given.
     */
    override suspend fun insertCategory(categories: List<Category>) = categoryDao.insertCategory(categories)

    /**
     * Reads every stored category.
     */
    override suspend fun searchAllCategory(): List<Category> = categoryDao.getAllCategory()

    /**
     * Inserts one category.
     */
    override suspend fun insertSingleCategory(category: Category) = categoryDao.insertSingleCategory(category)

    /**
     * Null when the id is unknown.
     */
    override suspend fun searchCategoryById(categoryId: Int): Category? = categoryDao.getCategoryById(categoryId)

    /**
     * Stores the server's categories, dropping local ones it no longer lists, and returns what is
     * stored.
     */
    override suspend fun updateCategoryList(categories: List<Category>): List<Category>? {
        // Local categories whose ids the server no longer lists are deleted; with local {1,2,3}
        // and server {2,4}, 1 and 3 go and 2 and 4 are inserted.
        val ids = categories.map { it.id }.toSet()
        categoryDao.getAllCategory().filter { it.id !in ids }.forEach { categoryDao.deleteCategoryById(it.id) }
        // Existing ids such as 2 in that example rely on the DAO's insert to overwrite them.
        categoryDao.insertCategory(categories)
        // Read back from the DAO, so the caller sees what is actually stored.
        return categoryDao.getAllCategory()
    }

    /**
     * Returns the count of rows changed.
     */
    override suspend fun updateSingleCategory(category: Category): Int = categoryDao.updateSingleCategory(category)

    /**
     * A plain insert, unlike the read-keeping insert used by saveNotificationToLocal.
     */
    override suspend fun insertNotification(notifications: List<Notification>) = notificationDao.insertNotification(notifications)

    /**
     * Reads every stored notification.
     */
    override suspend fun searchAllNotification(): List<Notification> = notificationDao.getAllNotification()

    /**
     * Read states are stored through CategoryDao.
     */
    override suspend fun insertReadStatus(readStatus: NotificationReadStatus) = categoryDao.insertReadStatus(readStatus)

    /**
     * Clears the notification table only; categories and read states stay.
     */
    override suspend fun deleteAllNotification() = notificationDao.deleteAllNotification()

    /**
     * Deletes one read state by id.
     */
    override suspend fun deleteReadStatus(id: Int) = categoryDao.deleteReadStatus(id)

    /**
     * Inserts the read states as a batch.
     */
    override suspend fun insertReadStatusList(readStatusList: List<NotificationReadStatus>) =
        categoryDao.insertReadStatusList(readStatusList)

    /**
     * Sets the read flag and unread count of one read state.
     */
    override suspend fun updateReadStatusList(read: Boolean, id: Int, unReadNumber: Int) =
        categoryDao.updateReadStatusList(read, id, unReadNumber)

    /**
     * Sets the read flag of every read state.
     */
    override suspend fun updateAllReadStatusList(read: Boolean) = categoryDao.updateAllReadStatusList(read)

    /**
     * Upserts, so existing topics are updated and new ones are added.
     */
    override suspend fun insertLocalTopicCustomization(notificationTopicListItems: List<NotificationTopicListItem>) =
        topicDao.upsertNotificationTopicList(notificationTopicListItems)

    /**
     * Appends the path to the caller's baseUrl like the other service calls.
     */
    override suspend fun getNotificationReadSummary(baseUrl: String): NotificationReadSummaryResponse =
        notificationService.getNotificationReadSummary("$baseUrl/getNotificationReadSummary")

    /**
     * The push endpoint records the service keeps for this device.
     */
    override suspend fun getNotificationDeviceInfo(deviceId: String): RemoteSnsSubscribeResponse =
        getDeviceRecords(endpoints.deviceEndpointRetrieve.url, deviceId)

    /**
     * Shared by getRemoteTopicSubscribed and getNotificationDeviceInfo, which differ only in the
     * endpoint.
     */
    private suspend fun getDeviceRecords(url: String, deviceId: String): RemoteSnsSubscribeResponse {
        // The device id goes out as the app_device_id query parameter; a failed request is
        // rethrown.
        val reply = jwtUtil.getEncryptResponseString(url, "get", queryParams = mapOf("app_device_id" to deviceId)).getOrThrow()
        // Gson gives null for an empty reply, which the return type does not guard against.
        return Gson().fromJson(reply, RemoteSnsSubscribeResponse::class.java)
    }

    /**
     * APP_USER serves both as the account type sent to the service and as the category type
     * cleared by cleanAllUserBaseData.
     */
    companion object {
        private const val APP_USER = "app_user"
        private const val DEVICE = "device"
        private const val CLIENT_KEY = "its-mobile"
    }
}
