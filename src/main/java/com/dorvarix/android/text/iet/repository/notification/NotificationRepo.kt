/*
 * Declares the notification contract as an interface with no logic. It has a few non-suspend
 * read-status accessors, suspend calls that take a baseUrl or a device identifier and return
 * response objects, and suspend insert, search, update and delete calls over categories,
 * notifications, read statuses and topic items. Callers receive LiveData for observing read
 * statuses, nullable results where a record may be absent, and Kotlin Result wrappers that can
 * carry a failure as a value.
 */
package com.dorvarix.android.text.iet.repository.notification

import androidx.lifecycle.LiveData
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
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateBody
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateResponse
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeDataModel
import com.dorvarix.android.text.iet.model.notification.RemoteSnsSubscribeResponse

interface NotificationRepo {
    /**
     * Returning LiveData lets observers react when the read-status list changes; getReadStatusList
     * returns a plain List instead.
     */
    fun getReadStatusListLiveData(): LiveData<List<NotificationReadStatus>>

    /**
     * Non-suspend with a nullable result, so a caller can use it outside a coroutine but must
     * handle null.
     */
    fun getReadStatusById(id: Int): NotificationReadStatus?

    fun deleteNotificationById(notificationId: Int)

    fun getReadStatusList(): List<NotificationReadStatus>


    suspend fun cleanAllNotificationByCategoryId(category: Int)

    /**
     * Overloaded: this form takes only an id, while the other form takes a NotificationUpdateBody
     * and a baseUrl and returns a NotificationUpdateResponse; Kotlin picks the form from the
     * argument types.
     */
    suspend fun updateNotificationRead(notificationId: Int)
    /**
     * Returns an Int, as do the other update calls here; the interface does not define what that
     * number means.
     */
    suspend fun updateAllCategoryReadStatus(read: Boolean): Int
    suspend fun updateAllNotificationReadStatus(read: Boolean): Int

    suspend fun updateSingleCategoryReadStatus(read: Boolean, categoryId: Int): Int

    suspend fun updateNotificationReadStatus(read: Boolean, notificationId: Int): Int

    suspend fun checkIsExistUnread(read: Boolean): Boolean

    suspend fun getNotificationById(notificationId: Int): Notification?

    suspend fun getNotificationByCateId(categoryId: Int): List<Notification>

    suspend fun getAllReadNotificationList(read: Boolean): List<Notification>





    suspend fun getLatestNonDeleteNotificationByCategory(categoryId: Int): Notification?

    suspend fun getNotificationRegister(fcmToken: String, isAcceptReceive: Boolean, isSimulator: Boolean, baseUrl: String): NotificationRegisterResponse
    suspend fun deleteNotificationContent(body: NotificationDeleteBody, baseUrl: String): NotificationDeleteResponse

    suspend fun updateNotificationRead(body: NotificationUpdateBody, baseUrl: String) : NotificationUpdateResponse

    suspend fun getNotificationListing(appNotificationCategoryId: Int, baseUrl: String): NotificationListingResponse

    suspend fun getNotificationCategory(baseUrl: String): NotificationCategoryResponse

    /**
     * Nullable list, so null and an empty list are separate cases that a caller must handle.
     */
    suspend fun getLocalTopicCustomization(): List<NotificationTopicListItem>?

    suspend fun saveUpdateLocalTopicCustomization(notificationTopicListItems: List<NotificationTopicListItem>)

    suspend fun deleteSingleCategoryById(categoryId: Int)
    suspend fun deleteAllCategory()

    suspend fun getNotificationByCategoryId(category: Int, baseUrl: String): List<NotificationListingItem>?

    suspend fun getRemoteTopicSubscribed(deviceId: String): Result<List<RemoteSnsSubscribeDataModel>>

    suspend fun saveNotificationToLocal(notificationListing: NotificationListingResponse, categoryId: Int): Boolean
    /**
     * Result<String?> allows a success that holds null, whereas snsRegister returns
     * Result<String>, whose success value is never null.
     */
    suspend fun snsSubscribe(deviceArn: String): Result<String?>
    suspend fun cleanAllUserBaseData(): Boolean
    suspend fun retrieveAppUserAccount(): Result<NotificationCommunityUserAccount>
    suspend fun createOrUpdateAppUserAccount(commPushOptOut: Boolean)


    suspend fun snsRegister(fcmToken: String): Result<String>
    suspend fun insertCategory(categories: List<Category>)
    suspend fun searchAllCategory(): List<Category>
    suspend fun insertSingleCategory(category: Category)
    suspend fun searchCategoryById(categoryId: Int): Category?

    suspend fun updateCategoryList(categories: List<Category>): List<Category>?
    suspend fun updateSingleCategory(category: Category): Int
    suspend fun insertNotification(notifications: List<Notification>)
    suspend fun searchAllNotification(): List<Notification>
    suspend fun insertReadStatus(readStatus: NotificationReadStatus)
    suspend fun deleteAllNotification()
    suspend fun deleteReadStatus(id: Int)

    suspend fun insertReadStatusList(readStatusList: List<NotificationReadStatus>)

    /**
     * Takes a read flag and an unread count for one id; the interface sets no rule linking the two
     * values.
     */
    suspend fun updateReadStatusList(read: Boolean, id: Int, unReadNumber: Int)
    suspend fun updateAllReadStatusList(read: Boolean)
    suspend fun insertLocalTopicCustomization(notificationTopicListItems: List<NotificationTopicListItem>)

    suspend fun getNotificationReadSummary(baseUrl: String): NotificationReadSummaryResponse

    suspend fun getNotificationDeviceInfo(deviceId: String): RemoteSnsSubscribeResponse
}
