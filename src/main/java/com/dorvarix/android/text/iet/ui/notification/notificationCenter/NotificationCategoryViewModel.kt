/*
 * Backs the notification centre screen: it builds the category list, keeps read states in step,
 * and edits which topics the device is subscribed to. The category list starts from the stored
 * preset. Each entry is then filled from the notification service's listing, or else from
 * notifications stored on the device, and published through LiveData. Topic settings are loaded
 * into an editable list plus a separate baseline. Each toggle re-compares the two to drive
 * settingHasChanged, so loadLocalTopicCustomization must run before the toggle and save methods.
 * Saving stores the list, resets the baseline and then retries the remote subscription.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.notification.Category
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.MessageTargetType
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCustomData
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatDeleteRule
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatDeleteRuleItem
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatInfoCombinedList
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UpdateNotificationReadUtil
import com.dorvarix.android.text.iet.util.login.FCMUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the repository, the preferences holding the preset and device ARN, and the FCM
 * helper used after a successful subscription.
 */
@HiltViewModel
class NotificationCategoryViewModel @Inject constructor(
    private val notificationRepo: NotificationRepo,
    private val preferencesUtils: PreferencesUtils,
    private val fcmUtil: FCMUtil
) : ViewModel() {

    val TAG = "NotiCatViewModel"

    /**
     * Receives the preset-only list before any message is filled in. It holds the same category
     * objects that getNotificationCategory later changes in place, so its items change with them.
     */
    private val _notificationCatDetailList = MutableLiveData<List<NotificationCatCombinedList>>()
    /**
     * Posted once, after every preset category has been matched against the service listing or
     * local storage.
     */
    private val _notificationCatCombinedList = MutableLiveData<List<NotificationCatCombinedList>>()

    /**
     * Filled by getLocalCategoryList with whatever searchAllCategory returns.
     */
    private val _localCatList = MutableLiveData<List<Category>>()

    /**
     * Starts as an empty list rather than null, so the toggle methods find nothing until topics
     * are loaded. They change the items inside this list in place and then re-post the same list.
     */
    private val _localTopicCustomization = MutableLiveData<List<NotificationTopicListItem>>(
        emptyList()
    )

    /**
     * Baseline for change detection; a plain field, replaced on load and again after a local save.
     */
    private var _localOriginalTopicCustomization =
        listOf<NotificationTopicListItem>()

    /**
     * Hands out the MutableLiveData itself, so observers could also post to it.
     */
    val localCatList: MutableLiveData<List<Category>>
        get() = _localCatList


    val notificationCatCombinedList: MutableLiveData<List<NotificationCatCombinedList>>
        get() = _notificationCatCombinedList

    val localTopicCustomization: MutableLiveData<List<NotificationTopicListItem>>
        get() = _localTopicCustomization

    /**
     * Starts false; only checkIsSettingSync posts to it.
     */
    val settingHasChanged = MutableLiveData<Boolean>(false)

    /**
     * Stays unset until a save finishes its subscribe loop.
     */
    val remoteUpdateSuccess = MutableLiveData<Boolean>()

    /**
     * The repository is read on the IO dispatcher, so the result goes out through postValue
     * instead of a direct set.
     */
    fun getLocalCategoryList() {
        val localCatList: MutableList<Category> = mutableListOf()
        viewModelScope.launch(Dispatchers.IO) {
            localCatList.addAll(notificationRepo.searchAllCategory())
            _localCatList.postValue(localCatList)
        }
    }

    /**
     * The categories the preset lists, each still showing the no-message line; without category
     * info the list is empty.
     */
    private fun getNotificationPreset(context: Context): List<NotificationCatCombinedList> {
        // One try covers the whole mapping, so an exception from any single category empties the
        // entire list rather than dropping just that entry.
        val detailList = try {
            // A null preset, service, notification or categoryInfo also yields an empty list
            // through the elvis fallback.
            val categoryInfo = preferencesUtils.preset.service?.notification?.categoryInfo
            categoryInfo?.map {
                // Only an endpointTarget equal to "app_user" maps to APP_USER; every other value
                // maps to DEVICE. firstRecord starts as a placeholder carrying only the no-message
                // text.
                NotificationCatCombinedList(
                    notificationCatId = it.appNotificationCategoryId,
                    iconUrl = it.defaultIconUrl,
                    displayName = it.displayName,
                    defaultOrder = it.defaultOrder,
                    displayMaxNum = it.displayMax,
                    endpointTarget = if (it.endpointTarget.equals("app_user")) MessageTargetType.APP_USER else MessageTargetType.DEVICE,
                    notificationInfo = it.notificationInfo.map { info ->
                        NotificationCatInfoCombinedList(
                            notificationInfoId = info.appNotificationInfoId,
                            typeOfPush = info.typeOfPush,
                            iconUrl = info.defaultIconUrl,
                            displayName = info.displayName,
                            customData = NotificationCatCustomData()
                        )
                    },
                    firstRecord = NotificationCatInfoCombinedList(
                        newMsgTitle = context.getString(R.string.notification_cat_no_message_content),
                        customData = NotificationCatCustomData()
                    ),
                    deleteRule = NotificationCatDeleteRule(
                        NotificationCatDeleteRuleItem(it.deleteFunction.rules.bySize.value)
                    )
                )
            } ?: listOf()
        } catch (e: Exception) {
            listOf()
        }
        // Posted from the caller's IO coroutine; the same list is returned so the caller can fill
        // it in.
        _notificationCatDetailList.postValue(detailList)
        return detailList
    }

    /**
     * Fills each preset category with its latest message: the one the notification service
     * reports for the category (its unread messages are then stored on this device), else the
     * newest one stored on this device. A category with neither keeps the no-message line and
     * stays empty.
     */
    fun getNotificationCategory(context: Context) {
        // Runs entirely on IO. The preset is rebuilt on every call, so earlier fills are not
        // reused.
        viewModelScope.launch(Dispatchers.IO) {
            val detailList = getNotificationPreset(context)
            val notificationDomain = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
            // Categories from all returned items are flattened into one list. If the request
            // fails, the list is empty and every category falls through to the local lookup.
            val apiList = try {
                notificationRepo.getNotificationCategory(notificationDomain).data?.items
                    ?.flatMap { it.listing.orEmpty() }.orEmpty()
            } catch (e: Exception) {
                listOf()
            }
            detailList.forEach { preset ->
                val record = apiList.firstOrNull { it.appNotificationCategoryId == preset.notificationCatId }
                if (record != null) {
                    // unread messages of the category are kept on the device, as a push keeps
                    // them, so mark all read marks them and reports them to the service
                    if (!record.read) try {
                        // The result of this fetch is discarded and its failure is ignored; the
                        // server record below is applied either way.
                        notificationRepo.getNotificationByCategoryId(preset.notificationCatId, notificationDomain)
                    } catch (e: Exception) {
                    }
                    // A null icon, title or message from the service becomes an empty string.
                    preset.firstRecord = NotificationCatInfoCombinedList(
                        notificationInfoId = record.appNotificationInfoId,
                        iconUrl = record.iconUrl ?: "",
                        read = record.read,
                        unreadCount = record.unreadCount,
                        notificationRecordId = record.appNotificationRecordId,
                        appNotificationDetailsId = record.appNotificationDetailsId,
                        newMsgTitle = record.title ?: "",
                        newMsgMessage = record.message ?: "",
                        customData = NotificationCatCustomData(),
                        displayDateString = StringUtils.getDate(record.displayDate),
                        displayDate = record.displayDate
                    )
                    preset.isEmpty = false
                } else {
                    // Reached whenever the service listing has no record for the category. The
                    // local record supplies no unread count.
                    notificationRepo.getLatestNonDeleteNotificationByCategory(preset.notificationCatId)?.let { local ->
                        preset.firstRecord = NotificationCatInfoCombinedList(
                            notificationInfoId = local.notificationInfoId,
                            iconUrl = local.imageUrl,
                            read = local.read,
                            notificationRecordId = local.id,
                            appNotificationDetailsId = local.notificationDetailsId,
                            newMsgTitle = local.title,
                            newMsgMessage = local.msg,
                            customData = NotificationCatCustomData(),
                            displayDateString = StringUtils.getDate(local.receiveTime),
                            displayDate = local.receiveTime
                        )
                        preset.isEmpty = false
                    }
                }
            }
            // Observers of this LiveData see only the finished list, never a partly filled one.
            _notificationCatCombinedList.postValue(detailList)
        }
    }

    /**
     * Marks one category read in the background; a failure is swallowed and nothing reports the
     * outcome.
     */
    fun updateSingleCatReadStatus(catId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                notificationRepo.updateSingleCategoryReadStatus(
                    true, catId
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads the repository synchronously on the caller's thread. A category with no stored status
     * counts as read.
     */
    fun getNotificationCatReadStatus(id: Int): Boolean {
        return notificationRepo.getReadStatusById(id)?.isRead ?: true
    }

    /**
     * Same lookup as above, but returns the raw record, which may be null.
     */
    fun getNotificationCat(id: Int): NotificationReadStatus? {
        return notificationRepo.getReadStatusById(id)
    }

    /**
     * All categories are marked read first, then the read-status list, then the stored
     * notifications, which updateReadNotificationListToServer reports.
     */
    fun updateAllCatReadStatus() {
        // The three updates run in sequence inside one try, so an exception in an earlier one
        // skips the later ones without notice.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                notificationRepo.updateAllCategoryReadStatus(
                    true,
                )
                notificationRepo.updateAllReadStatusList(
                    true,
                )
                notificationRepo.updateAllNotificationReadStatus(true)
            } catch (e: Exception) {
            }
        }
    }

    fun updateReadNotificationListToServer() {
        // sent as the centre closes: the page leaving (and this model cleared) must not cancel it
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            try {
                // The domain is read inside the try, so a failure while reading the preset is
                // swallowed too.
                val notificationDomain = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
                UpdateNotificationReadUtil.updateNotificationRead(notificationRepo, notificationDomain)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads the stored settings twice. The first read becomes the baseline, with null turned into
     * an empty list. The second is posted unchanged and may be null, in which case saveTopic later
     * does nothing.
     */
    fun loadLocalTopicCustomization() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // the stored settings, kept apart as the baseline a change is told by
                _localOriginalTopicCustomization = notificationRepo.getLocalTopicCustomization().orEmpty()
                notificationRepo.getLocalTopicCustomization()
            }
            // Already on the main dispatcher here, yet the value is still delivered through
            // postValue.
            withContext(Dispatchers.Main) {
                _localTopicCustomization.postValue(
                    result
                )
            }
        }
    }

    /**
     * Stops at once if the edited list is null; otherwise it saves locally before any network
     * call.
     */
    fun saveTopic(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val localTopicCustomizationToSave =
                _localTopicCustomization.value ?: return@launch
            notificationRepo.saveUpdateLocalTopicCustomization(localTopicCustomizationToSave)
            // The stored device ARN is replaced by the first returned entry's ARN only when the
            // device lookup returns a non-empty list; otherwise the previous ARN stays.
            val remoteDeviceData = notificationRepo.getNotificationDeviceInfo(deviceId)
            remoteDeviceData?.data.let {
                if (remoteDeviceData != null && it?.isNotEmpty() == true) {
                    preferencesUtils.snsDeviceArn = remoteDeviceData.data?.first()?.deviceArn
                }
            }
            // The baseline is reset after the local save, so the screen shows no pending change
            // even if the remote subscription then fails.
            _localOriginalTopicCustomization =
                notificationRepo.getLocalTopicCustomization().orEmpty()
            // Keep subscribing until it succeeds or the retry count drops below zero
            var retryCount = 3
            // Trace: the count starts at 3 and each failure lowers it. After the third failure it
            // reaches 0, so false is posted, yet the loop runs a fourth attempt. A fourth failure
            // takes it to -1 and ends the loop.
            while (retryCount >= 0) {
                val updateRemoteTopicCustomization = notificationRepo.snsSubscribe(
                    preferencesUtils.snsDeviceArn
                )

                updateRemoteTopicCustomization.let { result ->
                    if (result.isSuccess) {
                        result.getOrNull()
                        // Only after a successful subscribe is the remote setting checked against
                        // the device id and ARN.
                        fcmUtil.checkRemoteNotiSettingIsSyncAndRetry(
                            deviceId,
                            preferencesUtils.snsDeviceArn
                        )
                        remoteUpdateSuccess.postValue(true)
                        // Compares against the freshly reset baseline, so settingHasChanged
                        // normally drops back to false.
                        checkIsSettingSync()
                        // Forces the loop to end after a success.
                        retryCount = -1
                    }

                    result.exceptionOrNull()?.let {
                        retryCount--
                        if (retryCount == 0) {
                            remoteUpdateSuccess.postValue(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the named main topic on or off together with every subtopic whose toggle is enabled;
     * subtopics with a disabled toggle keep their state. An unknown name changes nothing, but the
     * list is still re-posted and re-checked.
     */
    fun updateViewModelMainTopic(subscribe: Boolean, topicName: String) {
        val topicListItem =
            _localTopicCustomization.value?.find { it.mainTopic.name == topicName }
        val mainTopic = topicListItem?.mainTopic
        mainTopic?.subscribed = subscribe

        topicListItem?.subTopic?.forEach { subTopic ->
            if (subTopic.isToggleEnabled)
                subTopic.subscribed = subscribe
        }
        _localTopicCustomization.postValue(_localTopicCustomization.value)
        checkIsSettingSync()
    }

    fun updateViewModelSubTopic(
        subscribe: Boolean,
        topicId: Int,
        topicName: String
    ) {
        val topicListItem =
            _localTopicCustomization.value?.find { it.mainTopic.name == topicName }
        // Turning a subtopic on also turns its main topic on. Turning one off never turns the main
        // topic off, even when no subtopic stays on.
        if (subscribe && topicListItem?.mainTopic?.subscribed == false) {
            topicListItem.mainTopic.subscribed = subscribe
        }
        // The subtopic is looked up by id only within the main topic that matches by name.
        val subTopic = topicListItem?.subTopic?.find { it.subTopicId == topicId }
        subTopic?.subscribed = subscribe
        _localTopicCustomization.postValue(_localTopicCustomization.value)
        checkIsSettingSync()
    }

    /**
     * Returns null when the combined list has not been posted, is empty, or has no category with
     * this id.
     */
    fun getStockFollowModel(notificationId: Int): NotificationCatCombinedList? {
        return if (_notificationCatCombinedList.value?.isNotEmpty() == true) {
            _notificationCatCombinedList.value?.find { it.notificationCatId == notificationId }
        } else {
            null
        }
    }

    /**
     * The baseline is what was last loaded or saved. Only topics and subtopics present in the
     * baseline are checked, matched by main topic name and subTopicId. A missing or differently
     * subscribed entry counts as a change.
     */
    fun checkIsSettingSync() {
        // Only baseline entries drive the loop, so a topic present only in the current list never
        // counts as a change. Example: baseline topic A subscribed and current A unsubscribed
        // gives true.
        var hasChanged = false
        val originalTopicCustomizationMap =
            _localOriginalTopicCustomization.associateBy { it.mainTopic.name }
        val currentTopicCustomizationMap =
            _localTopicCustomization.value?.associateBy { it.mainTopic.name }
        for (originalTopic in originalTopicCustomizationMap) {
            val currentTopic = currentTopicCustomizationMap?.get(originalTopic.value.mainTopic.name)
            if (currentTopic == null || currentTopic.mainTopic?.subscribed != originalTopic.value.mainTopic.subscribed) {
                hasChanged = true
                break
            }

            val originalSubTopicMap = originalTopic.value.subTopic?.associateBy { it.subTopicId }
            // A baseline topic without subtopics is judged on its main subscription alone.
            if (!originalSubTopicMap.isNullOrEmpty() == true) {
                val currentSubTopicMap = currentTopic.subTopic?.associateBy { it.subTopicId }
                for (originalSubTopic in originalSubTopicMap) {
                    val currentSubTopic = currentSubTopicMap?.get(originalSubTopic.value.subTopicId)
                    if (currentSubTopic == null || currentSubTopic.subscribed != originalSubTopic.value.subscribed) {
                        hasChanged = true
                        break
                    }
                }
            }

            // Stops the outer loop once a subtopic difference has been found.
            if (hasChanged) {
                break
            }
        }
        // Posted rather than set because this runs both from the main thread (toggles) and from IO
        // (after a save).
        settingHasChanged.postValue(hasChanged)
    }

}
