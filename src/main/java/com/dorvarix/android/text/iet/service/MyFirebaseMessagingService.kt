/*
 * Receives Firebase Cloud Messaging pushes, shows each one as a system notification, stores it in
 * the local notification database and registers new device tokens with the backend.
 * onMessageReceived chooses between two payload shapes: a structured "app_notification" JSON
 * parsed into AppNotification, which goes to sendNotificationSNS and saveNotificationToLocalSNS,
 * and a flat key/value map, which goes to sendNotification and saveNotificationToLocal. The save
 * methods insert the record, raise the category's unread count, set the new-notification badge and
 * patch MainActivity's in-memory list. When a thumbnail URL is present, a Picasso Target posts the
 * notification later on the main thread, and the companion's pendingTargets set holds that target
 * until loading ends.
 */
package com.dorvarix.android.text.iet.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask
import com.dorvarix.android.text.iet.dao.NotificationDao
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase
import com.dorvarix.android.text.iet.model.listing.AppNotification
import com.dorvarix.android.text.iet.model.notification.Notification
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.AppNavigationManager
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.notication.NotificationUtils
import com.dorvarix.android.text.iet.util.repo.RepoUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Hilt-injected messaging service. Its fields are filled by the entry points, onMessageReceived
 * and sendRegistrationToServer, and the private helpers read them afterwards, so those helpers
 * rely on that call order.
 */
@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

  /**
   * Log tag shared by every method and by the Picasso callbacks.
   */
  val TAG = "MyFirebaseMsgService"
  /**
   * Injected by Hilt, but each save method reassigns it from
   * NotificationCenterDatabase.getDatabase(this) before using it.
   */
  @Inject
  lateinit var notificationCenterDatabase: NotificationCenterDatabase
  /**
   * Assigned at the start of onMessageReceived, sendNotification, sendNotificationSNS and
   * sendRegistrationToServer; getCategoryMaxSize reads it, so that method needs one of these to
   * have run first or it throws UninitializedPropertyAccessException.
   */
  private lateinit var preferencesUtils: PreferencesUtils
  /**
   * Holds the registration URL while sendRegistrationToServer replaces its placeholders one at a
   * time.
   */
  private var url: String? = null
  /**
   * Handed to JsonStringPostAsyncTask for the registration request; it stays null unless something
   * outside this class assigns it.
   */
  var notificationAsyncCallback: JsonStringPostAsyncTask.StringAsyncCallback? = null
  /**
   * Set by the save methods before insertToLocal runs; while it is null, the lookup and insert
   * calls made through it are skipped.
   */
  private var notificationDao: NotificationDao? = null
  private lateinit var mContext: Context
  /**
   * Payloads without an "app_notification" key use the FCM data map as is. With that key, the
   * parsed model is used only when its first content item resolves to an open type other than
   * NONE; otherwise the "legacy" JSON string is used if present, and if neither applies, nothing
   * happens.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    mContext = this
    preferencesUtils = PreferencesUtils.getInstance(this)
    // Only data payloads are handled; a message whose data map is empty produces no notification
    // and no stored record here.
    if (remoteMessage.data.isNotEmpty()) {
      val data = remoteMessage.data
      try {
        if (data.containsKey("app_notification")) {
          // The whole structured payload arrives as one JSON string under a single key and is
          // parsed in one step.
          val contentModel: AppNotification = GsonUtil.jsonToAppNotification(data["app_notification"].toString())
          if (contentModel.contents != null && contentModel.contents.isNotEmpty()) {
            // Only the first content item decides the open type; any later items are not checked.
            val openType = AppNavigationManager().getAppNotificationOpenType(contentModel.contents[0])
            if (openType !== OpenType.NONE) {
              sendNotificationSNS(contentModel)
              saveNotificationToLocalSNS(contentModel)
            } else if (data.containsKey("legacy")) {
              // handle old
              val type = object : TypeToken<Map<String, Any>>() {}.type
              val gson = Gson()
              val message: Map<String, Any> =
                  gson.fromJson(data["legacy"], type)
              // The notification is posted before the record is saved; both calls share the outer
              // try, so an exception thrown by the first skips the save.
              sendNotification(message)
              saveNotificationToLocal(message)
            }
          } else if (data.containsKey("legacy")) {
            // handle old
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // Same legacy handling, reached when the structured model has no contents at all.
            val gson = Gson()
            val message: Map<String, Any> =
                gson.fromJson(data["legacy"], type)
            sendNotification(message)
            saveNotificationToLocal(message)
          }
        } else {
          // Here every value is an FCM data string, so the later toString conversions in both
          // methods work on plain strings.
          sendNotification(data)
          saveNotificationToLocal(data)
        }
      } catch (e: Exception) {
        // Any parse or processing failure is logged and the message is dropped; no retry is made.
        Log.e(TAG, "onMessageReceived: " + e.message)
        e.printStackTrace()
      }
    }
  }

  /**
   * Builds a Notification row from fixed map keys and stores it unless a row with the same id
   * already exists. Missing numeric keys default to 0 and missing text keys to "". Each number
   * goes through toString and then toInt or toLong, so for record "123" and category "5" the row
   * gets id 123 and cateId 5. A value that does not parse throws, and the outer catch logs it with
   * nothing stored.
   */
  private fun saveNotificationToLocal(message: Map<String, Any>) {
    try {
      notificationCenterDatabase = NotificationCenterDatabase.getDatabase(this)
      val categoryDao = notificationCenterDatabase.categoryDao()
      notificationDao = notificationCenterDatabase.notificationDao()
      val record_id_raw = message["app_notification_record_id"]?: 0
      val category_id_raw = message["app_notification_category_id"]?: 0
      val info_id_raw = message["app_notification_info_id"]?: 0
      val title_raw = message["title"]?: ""
      val display_date_raw = message["display_date"]?: 0
      val notification_custom_data_raw = message["notification_custom_data"]?: ""
      val message_raw = message["message"]?: ""
      var thumbnailUrl_raw = message["thumbnailUrl"]?: ""

      // A value starting with "http" passes the check, and so does one starting with "https";
      // anything else, such as a relative path, is stored as an empty image URL.
      if (!thumbnailUrl_raw.toString().startsWith("https") && !thumbnailUrl_raw.toString()
              .startsWith("http")
      ) {
        thumbnailUrl_raw = ""
      }

      // The literal quoted "null" becomes a bare null in the stored text, so {"a":"null"} is
      // stored as {"a":null}.
      val notification_custom_data: String =
          notification_custom_data_raw.toString().replace("\"null\"", "null")

      // A missing record id defaults to 0 and ends the method here, so no badge, unread count or
      // row is written.
      if (record_id_raw == 0) {
        return
      } else {
        val saveItem = Notification()
        saveItem.id = record_id_raw.toString().toInt()
        saveItem.cateId = category_id_raw.toString().toInt()
        saveItem.notificationInfoId = info_id_raw.toString().toInt()
        saveItem.title = title_raw.toString()
        saveItem.read = false
        saveItem.msg = message_raw.toString()
        saveItem.receiveTime = display_date_raw.toString().toLong()
        saveItem.customData = notification_custom_data
        saveItem.imageUrl = thumbnailUrl_raw.toString()

        // The existing row is read once, before any writes, and both the unread-count step and
        // insertToLocal use it to detect a repeated push.
        val localItem = notificationDao?.getNotificationById(record_id_raw.toString().toInt())
        try {
          // postValue is used because this runs on the messaging worker thread rather than the
          // main thread; the badge is raised even for a repeated record.
          MainActivity.hasNewNotificationBadge.postValue(true)
          preferencesUtils = PreferencesUtils.getInstance(this)
          preferencesUtils.setHasNewNotification(true)
          // update unread status
          categoryDao.updateSingleCategoryReadStatus(false, category_id_raw.toString().toInt())
          // update unreadNumber
          if (localItem == null || localItem.id != record_id_raw.toString().toInt()) {
            val current = categoryDao.getReadStatusById(category_id_raw.toString().toInt())
            var newUnreadNum = current.unReadNumber + 1
            categoryDao.updateReadStatusList(false, category_id_raw.toString().toInt(), newUnreadNum)
          }
        } catch (e: Exception) {
          Log.e(TAG, "updateReadStatusList:" + e.message)
        }
        // Inserts the row only when the lookup above found no match; instantUpdate then refreshes
        // the list shown by the main screen.
        insertToLocal(localItem, saveItem)
        instantUpdate(saveItem)
      }
    } catch (e: Exception) {
      Log.e(TAG, "saveNotificationToLocal:" + e.message)
    }
  }

  /**
   * Same steps as saveNotificationToLocal, with fields read from the parsed model. A missing
   * category becomes 0 and a missing title or body becomes "". customData is built here from the
   * ids in the first content item instead of being read from the payload.
   */
  private fun saveNotificationToLocalSNS(contentModel: AppNotification) {
    try {
      notificationCenterDatabase = NotificationCenterDatabase.getDatabase(this)
      val categoryDao = notificationCenterDatabase.categoryDao()
      notificationDao = notificationCenterDatabase.notificationDao()
      val record_id_raw = contentModel.detail.recordId
      val category_id_raw = contentModel.category?.id ?:0
      val info_id_raw = contentModel.info.id
      val title_raw = contentModel.message.title ?:""
      val display_date_raw = contentModel.detail.displayDate
      val article_id = contentModel.contents.firstOrNull()?.article?.articleInformation?.id
      // The section id comes from the article's source and falls back to the video's source when
      // the article or its fields are absent.
      val section_id =
          contentModel.contents.firstOrNull()?.article?.articleInformation?.source?.sectionId
              ?: contentModel.contents.firstOrNull()?.video?.videoInformation?.source?.sectionId
      val video_id = contentModel.contents.firstOrNull()?.video?.videoInformation?.id
      var map: Map<String, Any?> = mapOf(
          "article_id" to article_id,
          "section_id" to section_id,
          "article_related_sector" to null,
          "article_related_stock" to null,
          "video_id" to video_id,
          "post_id" to contentModel.postId,
          "comment_id" to contentModel.commentId
      )
      // Map.toString gives the form {article_id=42, section_id=7, article_related_sector=null,
      // ...}, which is not JSON, and this text is stored as customData.
      var mapString = map.toString()
      val message_raw = contentModel.message.body ?:""
      val thumbnailUrl_raw = contentModel.message.thumbnailUrl ?:""
      // Prefix check matching the flat-map method: a URL that does not start with "http" is
      // replaced by "".
      val thumbnailUrl = if (thumbnailUrl_raw.startsWith("https") || thumbnailUrl_raw.startsWith("http")) {
        thumbnailUrl_raw
      }else{
        ""
      }

      // A record id of 0 writes nothing, as in the flat-map method.
      if (record_id_raw == 0) {
        return
      } else {
        val saveItem = Notification()
        saveItem.id = record_id_raw
        saveItem.cateId = category_id_raw
        saveItem.notificationInfoId = info_id_raw
        saveItem.title = title_raw.toString()
        saveItem.read = false
        saveItem.msg = message_raw.toString()
        saveItem.receiveTime = display_date_raw
        saveItem.customData = mapString
        saveItem.imageUrl = thumbnailUrl

        // The lookup happens before any writes, so the duplicate check below and insertToLocal see
        // the same result.
        val localItem = notificationDao?.getNotificationById(record_id_raw)
        try {
          MainActivity.hasNewNotificationBadge.postValue(true)
          preferencesUtils = PreferencesUtils.getInstance(this)
          preferencesUtils.setHasNewNotification(true)
          // update unread status
          categoryDao.updateSingleCategoryReadStatus(false, category_id_raw)
          // update unreadNumber
          if (localItem == null || localItem.id != record_id_raw) {
            val current = categoryDao.getReadStatusById(category_id_raw)
            var newUnreadNum = current.unReadNumber + 1
            categoryDao.updateReadStatusList(false, category_id_raw, newUnreadNum)
          }
        } catch (e: Exception) {
          Log.e(TAG, "updateReadStatusList:" + e.message)
        }
        // The insert is still attempted when the badge or count steps above failed.
        insertToLocal(localItem, saveItem)
        instantUpdate(saveItem)
      }
    } catch (e: Exception) {
      Log.e(TAG, "saveNotificationToLocalSNS:" + e.message)
    }
  }

  /**
   * Updates the cached category list in place so the main screen reflects the new record without a
   * database reload. A null or empty list returns at once. Otherwise, the first entry whose
   * notificationCatId equals the record's cateId gets its firstRecord title, date text and read
   * flag overwritten, and the same list instance is posted back to observers.
   */
  private fun instantUpdate(saveItem: Notification) {
    val notificationListLiveData = MainActivity.localList.value
    if (notificationListLiveData == null) {
      return
    }
    val matchingItem = if (notificationListLiveData.isNotEmpty()) {
      // Only the first entry with a matching category id is updated; if no entry matches, nothing
      // is posted.
      notificationListLiveData.firstOrNull {
        it.notificationCatId == saveItem.cateId
      }
    }else{
      return
    }
    if (matchingItem != null) {
      matchingItem.firstRecord.newMsgTitle = saveItem.title
      // receiveTime is the display date from the payload, formatted by StringUtils.getDate.
      matchingItem.firstRecord.displayDateString = StringUtils.getDate(saveItem.receiveTime)
      matchingItem.firstRecord.read = false
      // postValue is needed off the main thread; observers receive the same list object, now with
      // the edited entry.
      MainActivity.localList.postValue(notificationListLiveData)
    }
  }

  /**
   * Inserts the row only when no stored row has the same id. A repeated push therefore leaves the
   * existing row, including its read flag, unchanged. Insert errors are logged and not rethrown.
   */
  private fun insertToLocal(localItem: Notification?, saveItem: Notification) {
    try {
      if (localItem == null || localItem.id != saveItem.id) {
        notificationDao?.insertNotification(saveItem)
      }
    } catch (e: java.lang.Exception) {
      Log.e(TAG, "error insert PN:" + e.message)
    }
  }

  /**
   * Looks up displayMax for a category in the preset's notification configuration and returns 150
   * when the configuration is missing or lists no match; for example, category 7 listed with
   * displayMax 50 gives 50, and an unlisted category gives 150.
   */
  private fun getCategoryMaxSize(categoryId: Int): Int {
    val categoryInfo = preferencesUtils.preset?.service?.notification?.categoryInfo
    if (categoryInfo != null) {
      for (item in categoryInfo) {
        if (categoryId == item.appNotificationCategoryId) {
          return item.displayMax
        }
      }
    }
    return 150
  }

  /**
   * Shows a flat-map push as a system notification. It returns at once when the push preference
   * equals the "disable" string, ignoring case. With a thumbnail URL, the final notification is
   * posted later by a Picasso target; without one, it is built and posted before this method
   * returns. Before posting, the number of active notifications is capped.
   */
  private fun sendNotification(messageBody: Map<String, Any>) {
    mContext = this
    preferencesUtils = PreferencesUtils.getInstance(mContext)
    if (preferencesUtils.getPushNotification()
      .equals(mContext.getResources().getString(R.string.disable), ignoreCase = true)
    ) {
      return
    }
    val random = Random()
    // nextInt(10000) gives 0 to 9999, so the code falls in 1 to 10000. It serves as both the
    // PendingIntent request code and the notification id, so two pushes usually get separate
    // entries, and a repeated number replaces the earlier notification.
    val numberRandom = random.nextInt(10000) + 1
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    try {
      // Every non-empty value is copied into the intent as a string extra under its own key,
      // except "deeplink", which is renamed; {"deeplink":"x","title":"t"} gives deeplinkPN=x and
      // title=t.
      for ((key, value1) in messageBody) {
        if (value1 != null && value1.toString().length > 0) {
          if (key == "deeplink") {
            intent.putExtra("deeplinkPN", value1.toString())
            continue
          }
          intent.putExtra(key, value1.toString())
        }
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    // Marks the launch as coming from a push for MainActivity to read.
    intent.putExtra("notificationPush", true)

    // The intent is immutable, so all extras must be in place before this call; later changes to
    // the intent would not reach the notification.
    val pendingIntent =
        PendingIntent.getActivity(
            mContext, numberRandom, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    // Chooses the image path: loading the picture delays posting until a Picasso callback runs.
    val isImageExist =
        messageBody["thumbnailUrl"] != null
            && (messageBody["thumbnailUrl"].toString().startsWith("https") ||
            messageBody["thumbnailUrl"].toString().startsWith("http"))
    // True only for the value "true" in any case; a missing key gives the string "null" and so
    // false.
    val isSilent =
        messageBody["isSilent"].toString().equals("true", ignoreCase = true)
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // One builder is shared by the image targets and the text-only path below; each path adds
    // title, text and style before building.
    val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
    notificationBuilder.setSmallIcon(R.drawable.status_bar_icon)
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setAutoCancel(true)

    // Target for pushes with sound: a loaded bitmap gives a big-picture layout and a null bitmap a
    // big-text layout. Both add vibration and the default sound, then post under the same random
    // id.
    val target: Target =
        object : Target {
          override fun onBitmapLoaded(
              bitmap: Bitmap?,
              from: LoadedFrom?
          ) {
            if (bitmap == null) {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(messageBody["title"].toString())
                  .setAutoCancel(true)
                  .setContentText(messageBody["message"].toString())
                  .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody["message"].toString()))
                  .setVibrate(longArrayOf(0, 1500))
                  .setSound(defaultSoundUri)
                  .setContentIntent(pendingIntent)
            } else {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(messageBody["title"].toString())
                  .setAutoCancel(true)
                  .setLargeIcon(bitmap)
                  .setContentText(messageBody["message"].toString())
                  .setStyle(
                      NotificationCompat.BigPictureStyle()
                          .bigPicture(bitmap)
                  )
                  .setVibrate(longArrayOf(0, 1500))
                  .setSound(defaultSoundUri)
                  .setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(numberRandom, notificationBuilder.build())
          }

          // A failed image load still posts the notification, as text only and with sound, so the
          // push is not lost.
          override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            Log.e(TAG, "failed")
            notificationBuilder
                .setSmallIcon(R.drawable.status_bar_icon)
                .setContentTitle(messageBody["title"].toString())
                .setAutoCancel(true)
                .setContentText(messageBody["message"].toString())
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody["message"].toString()))
                .setVibrate(longArrayOf(0, 1500))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
            notificationManager.notify(
                numberRandom, notificationBuilder.build()
            )
          }

          // Nothing is drawn before loading; the callback is only logged.
          override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            Log.i(TAG, "Prepare")
          }
        }
    // Silent counterpart of target, chosen when isSilent is true; its load callback marks the
    // notification silent and sets no sound.
    val targetSilent: Target =
        object : Target {
          override fun onBitmapLoaded(
              bitmap: Bitmap?,
              from: LoadedFrom?
          ) {
            if (bitmap == null) {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(messageBody["title"].toString())
                  .setAutoCancel(true)
                  .setContentText(messageBody["message"].toString())
                  .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody["message"].toString()))
                  .setSilent(true)
                  .setContentIntent(pendingIntent)
            } else {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(messageBody["title"].toString())
                  .setAutoCancel(true)
                  .setLargeIcon(bitmap)
                  .setContentText(messageBody["message"].toString())
                  .setStyle(
                      NotificationCompat.BigPictureStyle()
                          .bigPicture(bitmap)
                  )
                  .setVibrate(longArrayOf(0, 1500))
                  .setSilent(true)
                  .setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(numberRandom, notificationBuilder.build())
          }

          // The flag is read again from the payload and is true whenever this target was chosen;
          // this callback passes it to setSilent and also sets the default sound.
          override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            val isSilent =
                messageBody["isSilent"].toString().equals("true", ignoreCase = true)
            Log.e(TAG, "failed")
            notificationBuilder
                .setSmallIcon(R.drawable.status_bar_icon)
                .setContentTitle(messageBody["title"].toString())
                .setAutoCancel(true)
                .setContentText(messageBody["message"].toString())
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody["message"].toString()))
                .setVibrate(longArrayOf(0, 1500))
                .setSilent(isSilent)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
            notificationManager.notify(
                numberRandom, notificationBuilder.build()
            )
          }

          override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            Log.i(TAG, "Prepare")
          }
        }
    // Picasso is started from the main looper. The target is wrapped by retained and kept in
    // pendingTargets so it survives until Picasso calls back; the notification is posted from that
    // callback, after this method has returned.
    if (isImageExist) {
      try {
        val uiHandler = Handler(Looper.getMainLooper())
        uiHandler.post {
          val url = messageBody["thumbnailUrl"].toString()
          val heldTarget = retained(if (isSilent) targetSilent else target)
          pendingTargets.add(heldTarget)
          Picasso.get()
              .load(url)
              .into(heldTarget)
        }
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }
    } else {
      // Without an image, silent pushes get no vibration or sound, while others vibrate once (0 ms
      // delay, then 1500 ms) and play the default notification sound.
      if (isSilent) {
        notificationBuilder
            .setSmallIcon(R.drawable.status_bar_icon)
            .setContentTitle(messageBody["title"].toString())
            .setContentText(messageBody["message"].toString())
        notificationBuilder
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody["message"].toString()))
            .setAutoCancel(true)
            .setSilent(isSilent)
            .setContentIntent(pendingIntent)
      } else {
        notificationBuilder
            .setSmallIcon(R.drawable.status_bar_icon)
            .setContentTitle(messageBody["title"].toString())
            .setAutoCancel(true)
            .setContentText(messageBody["message"].toString())
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody["message"].toString()))
            .setVibrate(longArrayOf(0, 1500))
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
      }
    }
    val notificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // activeNotifications needs API 23, so the cap only applies from there. On the manufacturer
    // matched below with API 29 or higher, 20 or more active notifications trigger one
    // cancellation; elsewhere, 50 or more do. For example, with 50 active, the last entry of the
    // returned array is cancelled, then the new one is posted, leaving 50.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // A failure reading the active list counts as 0, so nothing is cancelled.
      val activeCount = try {
        notificationManager.activeNotifications.size
      } catch (e: java.lang.Exception) {
        0
      }
      val mfr = try {
        // If the lookup fails, the empty string falls through to the 50 limit.
        Build.MANUFACTURER.lowercase(Locale.getDefault())
      } catch (e: java.lang.Exception) {
        // Exception occurred while accessing the field or API level
        e.printStackTrace()
        ""
      }
      if (mfr == "samsung" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (activeCount >= 20) {
          try {
            notificationManager.cancel(notificationManager.activeNotifications[notificationManager.activeNotifications.size - 1].id)
          } catch (e: java.lang.Exception) {
          }
        }
      } else {
        if (activeCount >= 50) {
          try {
            notificationManager.cancel(notificationManager.activeNotifications[notificationManager.activeNotifications.size - 1].id)
          } catch (e: java.lang.Exception) {
          }
        }
      }
    }
    // The channel must exist on API 26+ before notify; calling createNotificationChannel again
    // with the same id updates its name and description but not its importance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelName: CharSequence = getString(R.string.channel_name)
      val description = getString(R.string.channel_description)
      val notificationChannel = NotificationChannel(
          CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT
      )
      notificationChannel.description = description
      notificationManager.createNotificationChannel(notificationChannel)
    }
    // Used only on the text-only path; image paths build again inside the target callbacks after
    // adding the picture.
    val notification = notificationBuilder.build()
    val logoId = resources.getIdentifier(
        "right_icon", "id", R::class.java.getPackage().name
    )
    // with an image, the Picasso target posts the notification once loading ends
    if (!isImageExist) {
      // Posted under the same random id used as the PendingIntent request code.
      notificationManager.notify(numberRandom, notification)
    }
  }

  /**
   * Structured counterpart of sendNotification. The opt-out check, random id, image handling,
   * active-count cap and channel setup are the same; the intent extras come from
   * NotificationUtils, and title, body and thumbnail come from the parsed message.
   */
  private fun sendNotificationSNS(contentModel: AppNotification) {
    mContext = this
    preferencesUtils = PreferencesUtils.getInstance(mContext)
    if (preferencesUtils.getPushNotification()
            .equals(mContext.getResources().getString(R.string.disable), ignoreCase = true)
    ) {
      return
    }

    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val random = Random()
    val numberRandom = random.nextInt(10000) + 1
    val notificationUtils = NotificationUtils(this)
    // Extras are written before the immutable PendingIntent is created; after that, the intent
    // content can no longer change.
    notificationUtils.setNotificationSNSIntent(intent, contentModel)


    val pendingIntent =
        PendingIntent.getActivity(
            mContext, numberRandom, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    val thumbnailUrl = contentModel.message.thumbnailUrl ?: ""
    val isImageExist =
        thumbnailUrl.startsWith("https") || thumbnailUrl.startsWith("http")
    // Only hasSound 0 makes the push silent; any other value plays sound.
    val isSilent = contentModel.hasSound == 0
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
    notificationBuilder.setSmallIcon(R.drawable.status_bar_icon)
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setAutoCancel(true)
    // Target for pushes with sound: big-picture or big-text layout with vibration and the default
    // sound, posted under numberRandom.
    val target: Target =
        object : Target {
          override fun onBitmapLoaded(
              bitmap: Bitmap?,
              from: LoadedFrom?
          ) {
            if (bitmap == null) {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(contentModel.message.title)
                  .setAutoCancel(true)
                  .setContentText(contentModel.message.body)
                  .setStyle(NotificationCompat.BigTextStyle().bigText(contentModel.message.body))
                  .setVibrate(longArrayOf(0, 1500))
                  .setSound(defaultSoundUri)
                  .setContentIntent(pendingIntent)
            } else {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(contentModel.message.title)
                  .setAutoCancel(true)
                  .setLargeIcon(bitmap)
                  .setContentText(contentModel.message.body)
                  .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                  .setVibrate(longArrayOf(0, 1500))
                  .setSound(defaultSoundUri)
                  .setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(numberRandom, notificationBuilder.build())
          }

          // A failed load falls back to a text-only notification with sound.
          override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            Log.e(TAG, "failed")
            notificationBuilder
                .setSmallIcon(R.drawable.status_bar_icon)
                .setContentTitle(contentModel.message.title)
                .setAutoCancel(true)
                .setContentText(contentModel.message.body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentModel.message.body))
                .setVibrate(longArrayOf(0, 1500))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
            notificationManager.notify(
                numberRandom, notificationBuilder.build()
            )
          }

          override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            Log.i(TAG, "Prepare")
          }
        }
    // Silent target, selected when hasSound is 0; on load it marks the notification silent and
    // sets no sound.
    val targetSilent: Target =
        object : Target {
          override fun onBitmapLoaded(
              bitmap: Bitmap?,
              from: LoadedFrom?
          ) {
            if (bitmap == null) {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(contentModel.message.title)
                  .setAutoCancel(true)
                  .setContentText(contentModel.message.body)
                  .setStyle(NotificationCompat.BigTextStyle().bigText(contentModel.message.body))
                  .setSilent(true)
                  .setContentIntent(pendingIntent)
            } else {
              notificationBuilder
                  .setSmallIcon(R.drawable.status_bar_icon)
                  .setContentTitle(contentModel.message.title)
                  .setAutoCancel(true)
                  .setLargeIcon(bitmap)
                  .setContentText(contentModel.message.body)
                  .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                  .setVibrate(longArrayOf(0, 1500))
                  .setSilent(true)
                  .setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(numberRandom, notificationBuilder.build())
          }

          // The flag is recomputed from hasSound and is true whenever this target was chosen; this
          // callback also sets the default sound.
          override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            val isSilent = contentModel.hasSound == 0
            Log.e(TAG, "failed")
            notificationBuilder
                .setSmallIcon(R.drawable.status_bar_icon)
                .setContentTitle(contentModel.message.title)
                .setAutoCancel(true)
                .setContentText(contentModel.message.body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentModel.message.body))
                .setVibrate(longArrayOf(0, 1500))
                .setSilent(isSilent)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
            notificationManager.notify(
                numberRandom, notificationBuilder.build()
            )
          }

          override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            Log.i(TAG, "Prepare")
          }
        }
    // The target wrapper and pendingTargets keep the callback alive until the picture loads or
    // fails; posting happens there, not at the end of this method.
    if (isImageExist) {
      try {
        val uiHandler = Handler(Looper.getMainLooper())
        uiHandler.post {
          val url = contentModel.message.thumbnailUrl ?: ""
          val heldTarget = retained(if (isSilent) targetSilent else target)
          pendingTargets.add(heldTarget)
          Picasso.get()
              .load(url)
              .into(heldTarget)
        }
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }
    } else {
      // Silent text-only pushes set no vibration or sound; others vibrate and play the default
      // sound.
      if (isSilent) {
        notificationBuilder
            .setSmallIcon(R.drawable.status_bar_icon)
            .setContentTitle(contentModel.message.title)
            .setContentText(contentModel.message.body)
        notificationBuilder
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentModel.message.body))
            .setAutoCancel(true)
            .setSilent(isSilent)
            .setContentIntent(pendingIntent)
      } else {
        notificationBuilder
            .setSmallIcon(R.drawable.status_bar_icon)
            .setContentTitle(contentModel.message.title)
            .setAutoCancel(true)
            .setContentText(contentModel.message.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentModel.message.body))
            .setVibrate(longArrayOf(0, 1500))
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
      }
    }
    val notificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // Same cap as in sendNotification: 20 on the matched manufacturer with API 29+, 50 otherwise,
    // removing the last entry of the active list.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val activeCount = try {
        notificationManager.activeNotifications.size
      } catch (e: java.lang.Exception) {
        0
      }
      val mfr = try {
        Build.MANUFACTURER.lowercase(Locale.getDefault())
      } catch (e: java.lang.Exception) {
        // Exception occurred while accessing the field or API level
        e.printStackTrace()
        ""
      }

      if (mfr == "samsung" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (activeCount >= 20) {
          try {
            notificationManager.cancel(notificationManager.activeNotifications[notificationManager.activeNotifications.size - 1].id)
          } catch (e: java.lang.Exception) {
          }
        }
      } else {
        if (activeCount >= 50) {
          try {
            notificationManager.cancel(notificationManager.activeNotifications[notificationManager.activeNotifications.size - 1].id)
          } catch (e: java.lang.Exception) {
          }
        }
      }
    }
    // Creates or refreshes the shared channel on API 26+ before the first post.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelName: CharSequence = getString(R.string.channel_name)
      val description = getString(R.string.channel_description)
      val notificationChannel = NotificationChannel(
          CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT
      )
      notificationChannel.description = description
      notificationManager.createNotificationChannel(notificationChannel)
    }
    val notification = notificationBuilder.build()
    val logoId = resources.getIdentifier(
        "right_icon", "id", R::class.java.getPackage().name
    )
    // with an image, the Picasso target posts the notification once loading ends
    if (!isImageExist) {
      // Only the text-only path posts here; image paths post from the Picasso callbacks.
      notificationManager.notify(numberRandom, notification)
    }
  }

  /**
   * onNewToken does not suspend, so the registration runs in a GlobalScope coroutine that is not
   * tied to the service and can outlive this call.
   */
  override fun onNewToken(token: String) {
    // Launch a coroutine in the GlobalScope
    GlobalScope.launch {
      sendRegistrationToServer(token)
    }
  }

  /**
   * Registers the token twice, independently. First it calls snsRegister through the notification
   * repository and saves the token only on success. Then it fills the registration URL template
   * and sends it on the AsyncTask thread pool. Any failure in the first step is logged, and the
   * second step still runs.
   */
  private suspend fun sendRegistrationToServer(token: String) {
    Log.i(TAG, "FCM service Token:$token")
    mContext = this
    preferencesUtils = PreferencesUtils.getInstance(this)
    try {
      coroutineScope {
        try {
          // onSuccess is Kotlin's Result callback, so the stored token changes only after a
          // successful registration; on failure, the previously saved token stays.
          val result = RepoUtil.getNotificationRepo(mContext).snsRegister(token)
          result.onSuccess {
            preferencesUtils.setFcmToken(token)
          }
        } catch (e: Exception) {
          Log.e(TAG, "error sns result:" + e.message)
          e.printStackTrace()
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "fcm registration:" + e.message)
    }
    try {
      // Each replace swaps every occurrence of its placeholder word in the template; a placeholder
      // missing from the template leaves the URL unchanged.
      url = Constant.URL_NOTIFICATION_REGISER
      url = url?.replace("DEVICEID", SystemUtils.getUUID(this))
      url = url?.replace("TOKEN", token)
      // A logged-out user sends an empty user id.
      url = url?.replace("USERID", if (LoginUtils.isLogin(this)) LoginUtils.getUserId() else "")
      url = url?.replace("APPID", "54")
      // DEVICEVERSION and APPVERSION both receive the same value, from SystemUtils.getVersionName.
      url = url?.replace("DEVICEVERSION", SystemUtils.getVersionName(this))
      url = url?.replace("APPVERSION", SystemUtils.getVersionName(this))
      // The receive flag is "false" when the push preference equals the "disable" string (case
      // ignored) and "true" otherwise, matching the opt-out check in the senders.
      url = url?.replace(
          "ISRECEIVE",
          if (PreferencesUtils.getInstance(this)
              .getPushNotification()
              .equals(
                  getResources().getString(R.string.disable),
                  ignoreCase = true
              )
          ) {
            "false"
          } else "true"
      )


      // Runs the request on the shared thread pool so it can run in parallel with other
      // AsyncTasks; the outcome goes to notificationAsyncCallback.
      JsonStringPostAsyncTask(notificationAsyncCallback).executeOnExecutor(
          AsyncTask.THREAD_POOL_EXECUTOR, url
      )
    } catch (e: Exception) {
      // registration request errors are ignored
    }
  }

  /**
   * Wraps a Picasso target so that it removes itself from pendingTargets before delegating, on
   * load and on failure alike. Each held target is therefore released exactly once, when its
   * request ends. The add in the Handler post and Picasso's callbacks both run on the main thread,
   * so the plain set is only touched from that thread.
   */
  private fun retained(inner: Target): Target = object : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: LoadedFrom?) {
      pendingTargets.remove(this)
      inner.onBitmapLoaded(bitmap, from)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
      pendingTargets.remove(this)
      inner.onBitmapFailed(e, errorDrawable)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
      inner.onPrepareLoad(placeHolderDrawable)
    }
  }

  /**
   * Shared by every instance of the service, so held targets and the channel id persist across
   * service restarts within the process.
   */
  companion object {
    /**
     * One channel id serves both senders and the channel registration.
     */
    private const val CHANNEL_ID = "channel_id"
    // Picasso holds its targets weakly; this keeps each one until its picture loads or fails,
    // also after the service itself has been destroyed.
    private val pendingTargets = mutableSetOf<Target>()
    /**
     * Formats the current time as hours and minutes, using the device's default locale.
     */
    private fun getTime(): String {
      val sdf = SimpleDateFormat("HH:mm")
      return sdf.format(Date())
    }
  }
}
