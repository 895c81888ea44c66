/*
 * Turns a received push notification model into extras for the intent that opens the app, and
 * saves it to the local notification-center database. setNotificationSNSIntent first gathers
 * fields into a map, each group in its own try block so a throwing lookup skips only that group.
 * It then copies the values into the intent and adds a JSON navigation model built from the first
 * content item. saveNotificationToLocalSNS marks the category unread, inserts the record once per
 * record id and patches the category list held by MainActivity. The DAO field is set there and
 * read later by insertToLocal, so that order of calls matters.
 */
package com.dorvarix.android.text.iet.util.notication

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.dorvarix.android.text.iet.dao.NotificationDao
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase
import com.dorvarix.android.text.iet.model.listing.AppNotification
import com.dorvarix.android.text.iet.model.notification.Notification
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.AppNavigationManager
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.util.StringUtils

class NotificationUtils(val context: Context) {

    private val TAG = NotificationUtils::class.java.simpleName
    private val preferencesUtils = PreferencesUtils.getInstance(context)
    private var notificationCenterDatabase: NotificationCenterDatabase? = null
    /**
     * Stays null until saveNotificationToLocalSNS assigns it; insertToLocal reads it through a
     * safe call, so an earlier call would skip the insert without an error.
     */
    private var notificationDao: NotificationDao? = null

    /**
     * Clears the popup counter and its date only while the system reports notifications as
     * enabled; when they are disabled both values are kept.
     */
    fun resetNotificationsEnabledData() {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            preferencesUtils.notificationPopupCount = 0
            preferencesUtils.currentNotificationPopupDate = 0
        }
    }

    fun setNotificationSNSIntent(intent: Intent, contentModel: AppNotification) {
        val preQuegParam = mutableMapOf<String, Any?>()
        try {
            // Both ids share one try block, so if reading info.id throws, the category id is not
            // recorded either.
            preQuegParam["app_notification_info_id"] = contentModel.info.id.toString()
            preQuegParam["app_notification_category_id"] =
                contentModel.category?.id.toString()
        } catch (e: Exception) {
        }
        try {
            // contents[0] throws on an empty list; the catch below then leaves out every article
            // key. An id of 0 also skips them.
            val articleId = contentModel.contents[0].article?.articleInformation?.id
            if (articleId == null || articleId != 0) {

                preQuegParam["articleId"] = articleId.toString()
                preQuegParam["sectionId"] =
                    contentModel.contents[0].article?.articleInformation?.source?.sectionId ?: ""
                Log.d(
                    "debugFreeQuota",
                    "channelCode is ${contentModel.contents[0].article?.articleInformation?.source?.sectionId ?: ""}"
                )

                preQuegParam["channelCode"] =
                    contentModel.contents[0].article?.articleInformation?.source?.channelId ?: ""
            }
        } catch (e: Exception) {

        }

        try {
            val videoId = contentModel.contents[0].video?.videoInformation?.id
            if (videoId != null && videoId != 0) {

                preQuegParam["videoId"] = videoId.toString()
                // Written after the article block, so when both an article and a video are present
                // the video's sectionId replaces the article's.
                preQuegParam["sectionId"] =
                    contentModel.contents[0].video?.videoInformation?.source?.sectionId ?: ""
            }
        } catch (e: Exception) {

        }

        try {
            // This group and the ones after it each add a key only when the value is neither null
            // nor empty, and a throw skips only its own group.
            val postId = contentModel.postId
            if (postId.isNullOrEmpty().not()) {
                preQuegParam["postId"] = postId
            }
        } catch (e: Exception) {

        }

        try {
            val commentId = contentModel.commentId
            if (commentId.isNullOrEmpty().not()) {
                preQuegParam["commentId"] = commentId
            }
        } catch (e: Exception) {
        }

        try {
            val createTimes = contentModel.detail.createTimes
            val contentGroup = contentModel.detail.contentGroup
            if (createTimes.isNullOrEmpty().not()) {
                preQuegParam["createTimes"] = createTimes
            }
            if (contentGroup.isNullOrEmpty().not()) {
                preQuegParam["contentGrp"] = contentGroup
            }
        } catch (e: Exception) {
        }

        try {
            val type = contentModel.info.type
            if (type.isNullOrEmpty().not()) {
                preQuegParam["PNType"] = type
            }
        } catch (e: Exception) {
        }

        try {
            val title = contentModel.message.title
            val message = contentModel.message.body
            if (title.isNullOrEmpty().not()) {
                preQuegParam["title"] = title
            }
            if (message.isNullOrEmpty().not()) {
                preQuegParam["message"] = message
            }
        } catch (e: Exception) {
        }

        try {
            for ((key, value) in preQuegParam) {
                // Entries whose string form is empty are dropped here, so the intent carries only
                // keys that have content.
                if (value != null && value.toString().isNotEmpty()) {
                    Log.d(TAG, "key:$key ----> value:$value")
                    if (key == "deeplink") {
                        intent.putExtra("deeplinkPN", value.toString())
                    } else {
                        intent.putExtra(key, value.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The first content item is mapped to a display model; it is attached as JSON only when it
        // resolves to a page, that is when openType is not NONE.
        if (!contentModel.contents.isNullOrEmpty()) {
            contentModel.contents.first().let {

                val openPageDisplayModel = (
                    AppNavigationManager().navigationToDisplayModel(
                        contentModel = it,
                        isNotification = true,
                        postId = contentModel.postId,
                        commentId = contentModel.commentId
                    )
                )

                Log.d(TAG, "openPageDisplayModel: $openPageDisplayModel")

                if (openPageDisplayModel.openType != OpenType.NONE) {
                    intent.putExtra("OPEN_PAGE_DISPLAYMODEL", Gson().toJson(openPageDisplayModel))
                }
            }
        }

        // Set every time, so the receiving activity can tell the launch came from a push even when
        // every other extra is missing.
        intent.putExtra("notificationPush", true)
    }

    fun saveNotificationToLocalSNS(contentModel: AppNotification) {
        try {
            notificationCenterDatabase = NotificationCenterDatabase.getDatabase(context)
            val categoryDao = notificationCenterDatabase?.categoryDao()
            notificationDao = notificationCenterDatabase?.notificationDao()
            val recordId = contentModel.detail.recordId
            // A missing category falls back to the fixed id 99999, so such notifications share one
            // category row.
            val categoryId = contentModel.category?.id ?: 99999
            val appNotificationId = contentModel.info.id
            val newMsgTitle = contentModel.message.title
            val time = contentModel.detail.displayDate
            val articleId = contentModel.contents.firstOrNull()?.article?.articleInformation?.id
            val sectionId = contentModel.contents.firstOrNull()?.article?.articleInformation?.source?.sectionId
            val relatedSectors = contentModel.contents.firstOrNull()?.article?.relatedSectors
            val relatedStocks = contentModel.contents.firstOrNull()?.article?.relatedStocks
            val videoId = contentModel.contents.firstOrNull()?.video?.videoInformation?.id
            val channelCode =
                contentModel.contents.firstOrNull()?.article?.articleInformation?.source?.channelId

            // Stored as the map's toString, for example {article_id=12, section_id=null, ...}; the
            // replace turns any quoted "null" text inside it into a bare null.
            val customData = mutableMapOf<String, Any?>(
                "article_id" to articleId,
                "section_id" to sectionId,
                "article_related_sector" to relatedSectors,
                "article_related_stock" to relatedStocks,
                "video_id" to videoId,
                "channelCode" to channelCode
            ).toString().replace("\"null\"", "null")
            Log.d(TAG, "customDataString: $customData")
            val msg = contentModel.message.body

            var imageUrl = contentModel.message.thumbnailUrl
            // Only thumbnails whose text starts with http are kept; any other value, such as a
            // relative path, is stored as an empty string.
            if ((
                    imageUrl.startsWith("https")
                        ||
                        imageUrl.startsWith("http")
                    ).not()
            ) {
                imageUrl = ""
            }
            // A record id of 0 means nothing is stored, badged or counted.
            if (recordId != 0) {
                val currentItem = Notification().apply {
                    id = recordId
                    cateId = categoryId
                    notificationInfoId = appNotificationId
                    title = newMsgTitle
                    read = false
                    this.msg = msg
                    receiveTime = time
                    this.customData = customData
                    this.imageUrl = imageUrl
                }
                // Looked up before inserting, so a repeated delivery of the same record still sets
                // the badge and the unread flag but neither increments the count nor inserts
                // again.
                val localItem = notificationDao?.getNotificationById(id = recordId)
                try {
                    MainActivity.hasNewNotificationBadge.postValue(true)
                    preferencesUtils?.hasNewNotification = true
                    categoryDao?.updateSingleCategoryReadStatus(
                        read = false,
                        id = categoryId
                    )
                    if (localItem == null || localItem.id != recordId) {
                        // Increments the category's stored unread count, for example 3 becomes 4;
                        // a category with no row reads as 0 and becomes 1.
                        val itemUnReadNumber = categoryDao?.getReadStatusById(
                            id = categoryId
                        )?.unReadNumber ?: 0
                        categoryDao?.updateReadStatusList(
                            read = false,
                            id = categoryId,
                            unReadNumber = itemUnReadNumber + 1
                        )
                    }
                } catch (e: Exception) {
                    // A failure in the badge or category updates is only logged; the insert and
                    // the list update below still run.
                    Log.e(TAG, "updateReadStatusList:${e.message}")
                }
                insertToLocal(localItem = localItem, saveItem = currentItem)
                instantUpdate(saveItem = currentItem)
            }
        } catch (e: Exception) {
            Log.e(TAG, "saveNotificationToLocal:${e.message}")
        }
    }

    /**
     * Mutates the firstRecord of the first list entry whose category matches, then posts the same
     * list so observers redraw. An empty list or a category not in the list leaves the UI
     * unchanged; no new entry is added.
     */
    private fun instantUpdate(saveItem: Notification) {
        val list = MainActivity.localList.value
        if (!list.isNullOrEmpty()) {
            val index = list.indexOfFirst { it.notificationCatId == saveItem.cateId }
            if (index != -1) {
                val model = list[index]
                model.firstRecord.apply {
                    newMsgTitle = saveItem.title
                    displayDateString = StringUtils.getDate(saveItem.receiveTime)
                    read = false
                }
                MainActivity.localList.postValue(list)
            }
        }
    }

    /**
     * Uses the same guard as the unread count, so a record already in the database is not inserted
     * again. Insert errors are logged and not rethrown.
     */
    private fun insertToLocal(
        localItem: Notification?,
        saveItem: Notification
    ) {
        try {
            if (localItem == null || localItem.id != saveItem.id) {
                notificationDao?.insertNotification(saveItem)
            }
        } catch (e: Exception) {
            Log.e(TAG, "error insert PN:${e.message}")
        }
    }
}
