/*
 * Sends the read state of locally read notifications to the server in a single request. Read rows
 * are grouped by their category id and notification info id pair, and one update item is built per
 * pair. For each item, ids go into the details list when the category type is "app_user", and into
 * the record list otherwise. An empty list sends nothing, and a failed request is caught and
 * dropped.
 */
package com.dorvarix.android.text.iet.util.general

import android.util.Log
import androidx.collection.ArraySet
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateBody
import com.dorvarix.android.text.iet.model.notification.NotificationUpdateBodyItem
import com.dorvarix.android.text.iet.model.notification.PreUpdateItem
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo

object UpdateNotificationReadUtil {
    val TAG = "UpdateNotificationRead"

    @JvmStatic
    suspend fun updateNotificationRead(notificationRepo: NotificationRepo, baseUrl: String) {
        val readNotificationList = notificationRepo.getAllReadNotificationList(true)
        Log.d(TAG, "test allCateIdSet readNotificationList:$readNotificationList")


        if (readNotificationList.isEmpty()) {
            return
        }
        // ArraySet drops entries equal to one already added, so getting one item per pair depends
        // on how PreUpdateItem defines equality.
        val allCateIdSet = ArraySet<PreUpdateItem>()
        readNotificationList.forEach {
            allCateIdSet.add(PreUpdateItem().apply {
                this.catId = it.cateId
                this.notificationInfoId = it.notificationInfoId
            })
        }
        Log.d(TAG, "test allCateIdSet:${allCateIdSet}")

        val updateBody = NotificationUpdateBody()
        val notificationItemList = ArrayList<NotificationUpdateBodyItem>()
        allCateIdSet.forEach {
            val updateItem = NotificationUpdateBodyItem()
            updateItem.appNotificationCategoryId = it.catId
            updateItem.appNotificationInfoId = it.notificationInfoId

            val notificationDetailsIds: ArrayList<Int> = ArrayList()
            val appNotificationRecordId: ArrayList<Int> = ArrayList()
            // Rescans all read rows for each pair; with rows (cat 5, info 9), (cat 5, info 9) and
            // (cat 6, info 9), two items are built and the first collects two ids.
            readNotificationList.forEach { item ->
                if (item.cateId == it.catId && item.notificationInfoId == it.notificationInfoId) {
                    // Looks up the category once for each matching row; a category that is not
                    // found falls to the record-id branch.
                    if (notificationRepo.searchCategoryById(it.catId)?.type == "app_user") {
                        notificationDetailsIds.add(item.notificationDetailsId)
                    } else {
                        appNotificationRecordId.add(item.id)
                    }
                }
            }
            updateItem.appNotificationDetailsIds = notificationDetailsIds
            updateItem.appNotificationRecordId = appNotificationRecordId
            notificationItemList.add(updateItem)
        }
        Log.d(TAG, "test allCateIdSet notificationItemList:" + notificationItemList)
        updateBody.updateRead = notificationItemList
        // A thrown error ends the call without a retry and without rethrowing.
        try {
            val response = notificationRepo.updateNotificationRead(updateBody, baseUrl)
            Log.d(TAG, "test allCateIdSet notification response:$response")
        } catch (e: Exception) {
            return
        }
    }



}
