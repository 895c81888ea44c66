/*
 * Backs a notification detail screen. It loads one category's notifications from NotificationRepo
 * on the IO dispatcher and either maps them to display models in detailList or splits them into
 * stock and sector article lists. It also marks items read and clears the category. Every result
 * reaches the UI through LiveData postValue, so observers receive it on the main thread. The
 * caller must set catItem before calling the read and clear methods, and cleanData works from the
 * detailList that getNotificationList has already loaded. Exceptions are caught, and each method
 * either posts empty results or drops the error silently.
 */
package com.dorvarix.android.text.iet.ui.notification.detail

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.RelatedSector
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.notification.NotificationDeleteBody
import com.dorvarix.android.text.iet.model.notification.NotificationDeleteBodyItem
import com.dorvarix.android.text.iet.model.notification.NotificationListCustomData
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.MessageTargetType
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.StringUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationDetailViewModel @Inject constructor(
    private val notificationRepo: NotificationRepo,
    private val mainContentRepo: MainContentRepo,
    private val preferencesUtils: PreferencesUtils
) : ViewModel() {
    /**
     * Starts false and turns true when a load returns nothing, when a load fails, or after
     * cleanData clears the list.
     */
    val isEmpty = MutableLiveData(false)
    val showLogin = MutableLiveData(false)

    /**
     * Uses postValue, so it can be called from a background thread, and the value reaches
     * observers later on the main thread.
     */
    fun setShowLogin(isLogin: Boolean) {
        showLogin.postValue(isLogin)
    }

    /**
     * Read by updateNotificationRead, updateFollowNotificationRead and cleanData, which all do
     * nothing while it is null; no method here assigns it.
     */
    val catItem = MutableLiveData<NotificationCatCombinedList>()
    val title = MutableLiveData<String>()

    val detailList = MutableLiveData<List<NotificationDetailDisplayModel>>(listOf())
    /**
     * Null means not loaded yet, because getFollowNotificationList always posts a list, possibly
     * empty, on every path.
     */
    val followStockList = MutableLiveData<List<ArticleSegments>?>(null)

    private val isUserBase = MutableLiveData(false)
    val deletedId = MutableLiveData<List<String>>()

    val followSectorArticleList = MutableLiveData<List<ArticleSegments>?>(null)
    val videoList = MutableLiveData<VideoListing?>(null)

    fun getNotificationList(item: NotificationCatCombinedList) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Falls back to an empty domain when the preset has no notification service
                // configured.
                val serviceDomain = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
                val result = item.let {
                    notificationRepo.getNotificationByCategoryId(it.notificationCatId, serviceDomain)
                }
                val displayItem: List<NotificationDetailDisplayModel> =
                    if (result.isNullOrEmpty()) emptyList()
                    else result.map {
                        Log.d("debugNotiCenter", "apiItem $it")
                        // When a record's iconUrl is null or empty, the icon comes from the
                        // category's notificationInfo entry whose notificationInfoId matches the
                        // record's appNotificationInfoId. For example, a record with iconUrl ""
                        // and info id 4 gets info 4's icon, or "" if no entry matches.
                        NotificationDetailDisplayModel(
                            icon = it.iconUrl.isNullOrEmpty()
                                .let { isNull -> if (isNull) item.notificationInfo.find { info -> info.notificationInfoId == it.appNotificationInfoId }?.iconUrl else it.iconUrl }
                                ?: "",
                            title = it.title ?: "",
                            content = it.message ?: "",
                            displayDate = StringUtils.getDate(it.displayDate) ?: "",
                            isRead = it.read ?: false,
                            infoId = it.appNotificationInfoId ?: 0,
                            recordId = it.appNotificationRecordId ?: 0,
                            detailsId = it.appNotificationDetailsId ?: 0,
                            categoryId = it.appNotificationCategoryId ?: 0,
                            displayDateStr = StringUtils.getDate(it.displayDate) ?: "",
                            customData = it.customData ?: NotificationListCustomData()
                        )
                    }
                // Posted before detailList, and postValue keeps that order, so the empty-state
                // flag and the list arrive together.
                isEmpty.postValue(displayItem.isEmpty())
                detailList.postValue(displayItem)
            } catch (e: Exception) {
                // Any failure, network errors included, shows the empty state rather than an
                // error.
                isEmpty.postValue(true)
                detailList.postValue(listOf())
            }
        }
    }

    /**
     * The id sent depends on the category's endpointTarget: APP_USER uses detailsId, any other
     * target uses recordId. Errors are ignored and no LiveData changes, so the isRead flag in
     * detailList stays stale.
     */
    fun updateNotificationRead(model: NotificationDetailDisplayModel) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                catItem.value?.apply {
                    if (endpointTarget == MessageTargetType.APP_USER) notificationRepo.updateNotificationRead(model.detailsId)
                    else notificationRepo.updateNotificationRead(model.recordId)
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Applies the same APP_USER rule to article segments: notificationDetailId for APP_USER,
     * otherwise notificationRecordId.
     */
    fun updateFollowNotificationRead(model: ArticleSegments) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                catItem.value?.apply {
                    if (endpointTarget == MessageTargetType.APP_USER) notificationRepo.updateNotificationRead(model.notificationDetailId)
                    else notificationRepo.updateNotificationRead(model.notificationRecordId)
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * A deepLinkCateId of -1, the default, loads the category of item; any other non-null value is
     * used directly as the category id and item is ignored. A null deepLinkCateId, or a null item
     * with -1, gives a null result and two empty lists.
     */
    fun getFollowNotificationList(item: NotificationCatCombinedList? = null, deepLinkCateId: Int? = -1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val serviceDomain = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
                val result = if (deepLinkCateId == -1) {
                    item?.let { notificationRepo.getNotificationByCategoryId(it.notificationCatId, serviceDomain) }
                } else {
                    deepLinkCateId?.let { notificationRepo.getNotificationByCategoryId(it, serviceDomain) }
                }


                if (result == null || result.isEmpty()) {
                    followStockList.postValue(listOf())
                    followSectorArticleList.postValue(listOf())
                } else {
                    //stock
                    result.filter { notificationListingItem -> notificationListingItem.appNotificationInfoId == 4 }.map {

                        // id becomes 0 when there is no articleId, while the articleId field stays
                        // null.
                        ArticleSegments(
                            id = it.customData?.articleId?.toLong() ?: 0,
                            lead = it.message ?: "", publishDateStr = StringUtils.getDate(it.displayDate) ?: "",
                            relatedStocks = it.customData?.articleRelatedStock?.map { model ->

                                try {
                                    // A non-empty stockId is parsed to a Long for the first
                                    // argument, so "0700" gives 700 with relatedStockId "0700". A
                                    // null or empty stockId gives -1, and a non-numeric one throws
                                    // and falls back to a default RelatedStock().
                                    RelatedStock(
                                        if (model.stockId?.isNotEmpty() == true) model.stockId.toLong()
                                        else -1,
                                        relatedStockId = model.stockId ?: "",
                                        relatedStockName = model.stockName ?: "",
                                    )
                                } catch (e: Exception) {
                                    RelatedStock()
                                }

                            } ?: listOf(),
                            headline = it.title ?: "",
                            notificationDetailId = it.appNotificationDetailsId ?: 0,
                            notificationCatId = it.appNotificationCategoryId ?: 0,
                            notificationInfoId = it.appNotificationInfoId ?: 0,
                            notificationRecordId = it.appNotificationRecordId ?: 0,
                            articleId = it.customData?.articleId?.toLong()

                        )

                    }.let { tagList ->
                        if (tagList.isNullOrEmpty()) followStockList.postValue(listOf())
                        else followStockList.postValue(tagList)
                    }

                    // Built the same way as the stock list, except that related sectors are mapped
                    // instead of related stocks.
                    result.filter { notificationListingItem -> notificationListingItem.appNotificationInfoId == 5 }.map {

                        ArticleSegments(
                            id = it.customData?.articleId?.toLong() ?: 0,
                            lead = it.message ?: "", publishDateStr = StringUtils.getDate(it.displayDate) ?: "",
                            relatedSectors = it.customData?.articleRelatedSector?.map { model ->
                                try {
                                    // A null sectorId gives 0 and "". An empty or non-numeric
                                    // sectorId throws in toLong and yields a default
                                    // RelatedSector(), so one bad entry does not drop the whole
                                    // article.
                                    RelatedSector(
                                        model.sectorId?.toLong() ?: 0, model.sectorId ?: "", model.sectorName ?: ""
                                    )
                                } catch (e: Exception) {
                                    RelatedSector()
                                }
                            } ?: listOf(),
                            headline = it.title ?: "",
                            notificationDetailId = it.appNotificationDetailsId ?: 0,
                            notificationCatId = it.appNotificationCategoryId ?: 0,
                            notificationInfoId = it.appNotificationInfoId ?: 0,
                            notificationRecordId = it.appNotificationRecordId ?: 0,
                            articleId = it.customData?.articleId?.toLong()

                        )
                    }.let { tagList ->
                        if (tagList.isNullOrEmpty()) followSectorArticleList.postValue(listOf())
                        else followSectorArticleList.postValue(tagList)
                    }
                }
            } catch (e: Exception) {
                // A failure anywhere, including inside the stock mapping, empties both lists
                // together.
                followStockList.postValue(listOf())
                followSectorArticleList.postValue(listOf())
            }

        }
    }

    /**
     * The result is posted as returned; on failure videoList keeps its previous value.
     */
    fun getVideoList(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = mainContentRepo.getVideoList(url)
                videoList.postValue(result)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Returns without posting anything when catItem or detailList is null. The delete body holds
     * the distinct category ids of the loaded items, so ids [3, 3, 7] become two items, 3 and 7.
     */
    fun cleanData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val serviceDomain = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
                val catInfo = catItem.value ?: return@launch
                val cateIdList = detailList.value?.map { it.categoryId }?.distinct() ?: return@launch

                val body = NotificationDeleteBody(delete = cateIdList.map { NotificationDeleteBodyItem(it) })
                if (catInfo.endpointTarget == MessageTargetType.APP_USER) {
                    val deleteItem = notificationRepo.deleteNotificationContent(body, serviceDomain)
                    // When the server does not report success, the method stops before the local
                    // clean, so the list stays on screen.
                    if (deleteItem.data?.isSuccess != true) return@launch
                    notificationRepo.cleanAllNotificationByCategoryId(catInfo.notificationCatId)
                } else {
                    // Other targets skip the server call and only clear locally by category id.
                    notificationRepo.cleanAllNotificationByCategoryId(catInfo.notificationCatId)
                }

                // Reached only after the local clean succeeds; any exception before this point
                // leaves the screen unchanged.
                isEmpty.postValue(true)
                detailList.postValue(listOf())

            } catch (e: Exception) {
            }
        }
    }
}
