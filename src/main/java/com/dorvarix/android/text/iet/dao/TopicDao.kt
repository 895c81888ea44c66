package com.dorvarix.android.text.iet.dao

import com.dorvarix.android.text.iet.model.notification.NotificationMainSubTopicCrossRef
import com.dorvarix.android.text.iet.model.notification.NotificationMainTopic
import com.dorvarix.android.text.iet.model.notification.NotificationSubTopic
import com.dorvarix.android.text.iet.model.notification.NotificationTopicListItem

/**
 * DAO header that holds all functions connected with notification topic model
 */
interface TopicDao {

    fun insertSubTopic(subTopic: NotificationSubTopic)

    fun insertMainTopic(mainTopic: NotificationMainTopic)

    fun insertNotificationMainSubTopicCrossRef(crossRef: NotificationMainSubTopicCrossRef)

    fun getAllMainTopic(): List<NotificationTopicListItem>?

    fun isMainTopicExist(name: String): Boolean

    fun getMainTopicWithName(name: String): NotificationTopicListItem?

    fun updateSubTopic(topicId: Int, subscribed: Boolean)

    fun updateMainTopic(topicName: String, subscribed: Boolean)

    fun updateSubTopicCustomEnabled(topicId: Int, customEnabled: Boolean)

    fun updateMainTopicCustomEnabled(topicName: String, customEnabled: Boolean)

    fun deleteSubTopic(subTopic: NotificationSubTopic)

    fun deleteMainTopic(mainTopic: NotificationMainTopic)

    /**
     * The main topic is inserted first. Each sub topic is then linked to it by main topic name and
     * subTopicId. A null subTopic list inserts only the main topic.
     */
    fun insertNotificationTopicListItems(mainTopicWithSubTopic: NotificationTopicListItem) {

        val mainTopic = mainTopicWithSubTopic.mainTopic

        insertMainTopic(mainTopic)

        mainTopicWithSubTopic.subTopic?.let {

            for (subTopic in it) {

                insertSubTopic(subTopic)

                val crossRef =
                    NotificationMainSubTopicCrossRef(
                        mainTopic.name,
                        subTopic.subTopicId
                    )

                insertNotificationMainSubTopicCrossRef(crossRef)
            }
        }
    }

    /**
     * Only the subscribed flags are copied. customEnabled is left as stored.
     */
    fun updateLocalMainTopicList(updatedList: List<NotificationTopicListItem>) {

        for (item in updatedList) {

            updateMainTopic(item.mainTopic.name, item.mainTopic.subscribed)

            item.subTopic?.let {

                for (subTopic in it) {
                    updateSubTopic(
                        subTopic.subTopicId,
                        subTopic.subscribed
                    )
                }
            }
        }
    }

    fun upsertNotificationTopicList(remoteMainTopicList: List<NotificationTopicListItem>) {

        // Get all local main topics
        val localMainTopicList = getAllMainTopic()

        val remoteTopicNameMap = remoteMainTopicList.associateBy { it.mainTopic.name }

        // Create list of main topics to be deleted in local Db
        val toBeDeletedList = localMainTopicList?.filterNot {
            // A null local list means nothing is deleted.
            remoteTopicNameMap.containsKey(it.mainTopic.name)
        }

        // Create list of main topics to be inserted to local Db
        val toBeInsertedList = remoteMainTopicList.filterNot {
            // Both lists are built before any delete or insert runs. New topics are therefore not
            // also passed through the update path.
            isMainTopicExist(it.mainTopic.name)
        }

        // Create list of main topics to be updated in local Db
        val toBeUpdatedList = remoteMainTopicList.filter {
            isMainTopicExist(it.mainTopic.name)
        }

        // Delete all unreferenced mainTopic in local Db
        toBeDeletedList?.let {
            for (mainTopic in it) {
                deleteNotificationTopicListItems(mainTopic)
            }
        }

        // Insert all new mainTopic into local Db
        for (mainTopic in toBeInsertedList) {
            insertNotificationTopicListItems(mainTopic)
        }

        // Handle the upsert method for each existing mainTopic
        for (remoteMainTopic in toBeUpdatedList) {

            // Sub topics are reconciled first, then the main topic's customEnabled. The main
            // topic's subscribed flag is not touched here.
            upsertNotificationTopicListItem(remoteMainTopic)

            updateMainTopicCustomEnabled(
                remoteMainTopic.mainTopic.name,
                remoteMainTopic.mainTopic.customEnabled
            )
        }
    }

    fun upsertNotificationTopicListItem(remoteMainTopic: NotificationTopicListItem) {

        val localMainTopic = getMainTopicWithName(remoteMainTopic.mainTopic.name)

        val remoteSubTopicList = remoteMainTopic.subTopic

        val localSubTopicList = localMainTopic?.subTopic

        val remoteSubTopicIdMap = remoteSubTopicList?.associateBy { it.subTopicId }

        val localSubTopicIdMap = localSubTopicList?.associateBy { it.subTopicId }

        // Create list of subTopics to be deleted in local Db
        val toBeDeletedSubTopicList = localSubTopicList?.filter {
            // A null remote list deletes nothing, while an empty remote list deletes every local
            // sub topic.
            remoteSubTopicIdMap != null && !remoteSubTopicIdMap.containsKey(it.subTopicId)
        }

        // Create list of subTopics to be inserted in local Db
        val toBeInsertedSubTopicList = remoteSubTopicList?.filter {
            // A null local list means nothing is inserted or updated.
            localSubTopicIdMap != null && !localSubTopicIdMap.containsKey(it.subTopicId)
        }

        // Create list of subTopics to be updated in local Db
        val toBeUpdatedSubTopicList = remoteSubTopicList?.filter {
            localSubTopicIdMap != null && localSubTopicIdMap.containsKey(it.subTopicId)
        }

        // Delete all unreferenced subTopicList instances in Local Db
        toBeDeletedSubTopicList?.let {
            for (topic in it) deleteSubTopic(topic)
        }

        // Insert all new subTopicList instances into local Db
        toBeInsertedSubTopicList?.let {
            for (topic in it) {
                insertSubTopic(topic)
                insertNotificationMainSubTopicCrossRef(
                    NotificationMainSubTopicCrossRef(
                        remoteMainTopic.mainTopic.name,
                        topic.subTopicId
                    )
                )
            }
        }

        // Modify all existing subTopicList instances in Local Db
        toBeUpdatedSubTopicList?.let {
            // Only customEnabled is written, taken from isToggleEnabled. subscribed keeps its
            // local value.
            for (subTopic in it) updateSubTopicCustomEnabled(
                subTopic.subTopicId,
                subTopic.isToggleEnabled
            )
        }
    }    // Delete all subTopic instances in Local Db belonging to a mainTopic

    /**
     * The main topic is deleted before its sub topics. The sub topics removed are those carried in
     * the given item, not re-read from the database.
     */
    fun deleteNotificationTopicListItems(mainTopicWithSubTopic: NotificationTopicListItem) {

        val mainTopic = mainTopicWithSubTopic.mainTopic

        deleteMainTopic(mainTopic)

        mainTopicWithSubTopic.subTopic?.let {
            for (subTopic in it) {
                deleteSubTopic(subTopic)
            }
        }
    }

}
