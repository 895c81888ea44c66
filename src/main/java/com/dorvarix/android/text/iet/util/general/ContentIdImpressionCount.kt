/*
 * Collects IDs of article and video rows that become fully visible in a RecyclerView and reports
 * them to Firebase in batches of up to ten. checkItemFullOnScreen resolves positions to IDs
 * through the adapter and records them in a companion map that all instances share. checkListCount
 * and clickToSendLog pass pending entries to sendLog, which logs one event and then nulls the sent
 * entries. A nulled entry keeps its key, so each ID is reported at most once until resetCount
 * clears the map.
 */
package com.dorvarix.android.text.iet.util.general

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

class ContentIdImpressionCount(private var firebaseLogUtil: FirebaseLogUtil){

    data class FirebaseLog (
        val contentId: String = "",
        var fromWhere: String = ""
    )

    companion object {
        /**
         * Insertion-ordered map from content ID to its pending log; a null value means the ID was
         * already sent.
         */
        val articleVideoCount: MutableMap<String, FirebaseLog?> = mutableMapOf()
        /**
         * Records an ID only for the two accepted sources and only on first sighting; an existing
         * key, even one with a null value, is left unchanged.
         */
        fun articleVideoCount(firebaseLog: FirebaseLog) {
            if (checkIsValid(firebaseLog.fromWhere)){
                if (!articleVideoCount.containsKey(firebaseLog.contentId)){
                    articleVideoCount[firebaseLog.contentId] = firebaseLog
                }
            }
        }

        private fun checkIsValid(fromWhere: String): Boolean {
            return fromWhere == "PAID_ZONE" || fromWhere == "NEWS_MAIN"
        }
    }
    private val TAG = javaClass.simpleName
    /**
     * Becomes true once the last fully visible position reaches 5; after that, earlier rows are no
     * longer backfilled.
     */
    private var isAddFirstArticle = false
    private var topTab: String = ""
    private var isLoading: Boolean = false

    fun setTopTab(value: String) {
        Log.d(TAG, "setTopTab:" +value)
        topTab = value
    }
    /**
     * Sends only once ten pending entries exist; with nine or fewer, nothing is sent and the
     * entries stay pending.
     */
    fun checkListCount() {
        val list:ArrayList<ContentIdImpressionCount.FirebaseLog> = arrayListOf()
        for (firebaseLog in articleVideoCount) {
            if (firebaseLog.value?.contentId.isNullOrEmpty()){continue}
            firebaseLog.value?.let { list.add(it) }
            if (list.size==10){
                sendLog(list)
                break
            }
        }
    }

    fun clickToSendLog(clickContentId: String = "") {
        sendLog(clickContentId = clickContentId)
    }

    /**
     * With an empty list, gathers up to ten pending entries in map order, logs them with the
     * tapped ID and nulls them. Otherwise it logs the given list, and the setIsSend call below
     * nulls those entries.
     */
    fun sendLog(list: List<ContentIdImpressionCount.FirebaseLog> = listOf(), clickContentId: String = ""){
        if (list.isEmpty()){
            val pendingLogs:ArrayList<ContentIdImpressionCount.FirebaseLog> = arrayListOf()
            for (firebaseLog in articleVideoCount) {
                if (firebaseLog.value?.contentId.isNullOrEmpty()){continue}
                firebaseLog.value?.let { pendingLogs.add(it) }
                if (pendingLogs.size==10){break}
            }
            firebaseLog(pendingLogs, clickContentId)
            setIsSend(pendingLogs)
        }else{
            firebaseLog(list, clickContentId)
        }
        setIsSend(list)
        isLoading = false
    }

    private fun firebaseLog(
        list: List<ContentIdImpressionCount.FirebaseLog>,
        clickContentId: String = ""
    ) {
        // Skipping an empty batch also keeps list[0] below from failing.
        if (list.isEmpty()) return

        val contentIds:ArrayList<String> = arrayListOf()
        for (firebaseLog in list) {
            contentIds.add(firebaseLog.contentId)
        }

        var botTab = ""
        var eventId = ""
        // The first entry's source labels the whole batch; any other source leaves both tabs' bot
        // value and the event id empty.
        when (list[0].fromWhere) {
            "NEWS_MAIN" -> {
                botTab = "新聞"
                eventId = "2035"
            }
            "PAID_ZONE" -> {
                botTab = "付費區"
                eventId = "7032"
            }
            else -> {
            }
        }

        firebaseLogUtil.clear()
            .putString("screen_name",  "listing")
            .putString("content_type", "article")
            .putString("top_tab", topTab)
            .putString("bot_tab", botTab)
            .putString("content_id", contentIds.toString())
            .putString("tap_element", clickContentId)
            .putString("event_id", eventId)
            .logEvent("listing_content_impression")
    }

    private fun setIsSend(list: List<ContentIdImpressionCount.FirebaseLog>) {
        for (firebaseLog in list){
            try {
                articleVideoCount[firebaseLog.contentId] = null
            }catch (e:Exception){}
        }
    }

    /**
     * Any exception, such as a layout manager that is not a LinearLayoutManager, is caught and
     * ignored.
     */
    fun checkItemFullOnScreen(
        recyclerView: RecyclerView,
        newsMainListAdapter: NewsListAdapter?,
        fromWhere: String
    ) {
        if (newsMainListAdapter == null) {
            return
        }
        try {
            val layoutManager: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            // Returns -1 when no row is fully visible; the loop then runs zero times and
            // itemViewTypeSetCount ignores the negative position.
            val position = layoutManager.findLastCompletelyVisibleItemPosition()
            // Example: on first display with position 3, rows 0 to 2 are recorded here and row 3
            // is recorded below. At position 5, rows 0 to 4 are recorded and the flag is set.
            if (!isAddFirstArticle&&position<=5){
                // 未滑動時，把最後完全可見項目之前的項目也計入
                for (i in 0 until position) {
                    itemViewTypeSetCount(newsMainListAdapter, i, fromWhere)
                }
            }
            // 可見位置達到5後，不再重複計入前面的項目
            if (!isAddFirstArticle&& position >= 5) {
                isAddFirstArticle = true
            }
            itemViewTypeSetCount(newsMainListAdapter, position, fromWhere)
        } catch (e: Exception) {
        }
    }

    /**
     * Article view types use articleId as text and the video type uses videoId. Other types,
     * non-segment items and null IDs are skipped.
     */
    private fun itemViewTypeSetCount(
        newsMainListAdapter: NewsListAdapter,
        completelyVisibleItemPosition: Int,
        fromWhere: String,
    ) {
        if (completelyVisibleItemPosition <= -1)  return

        val itemViewType = newsMainListAdapter.getItemViewType(completelyVisibleItemPosition)
        if (itemViewType == NewsListAdapter.ItemType.ARTICLE_SMALL_SEGMENT.ordinal
            || (itemViewType == NewsListAdapter.ItemType.ARTICLE_LARGE_SEGMENT.ordinal)
            || (itemViewType == NewsListAdapter.ItemType.ARTICLE_NO_PICTURE_SEGMENT.ordinal)
        ) {
            val data = newsMainListAdapter.dataList[completelyVisibleItemPosition]
            val item = data.item
            if (item is VideoAndArticleSegment) {
                val articleId: Long? = item.articleId
                if (!(articleId==null)){
                    articleVideoCount(FirebaseLog(articleId.toString(), fromWhere))
                }
            }
        } else if (itemViewType == NewsListAdapter.ItemType.VIDEO_SEGMENT.ordinal) {
            val data = newsMainListAdapter.dataList[completelyVisibleItemPosition]
            val item = data.item
            if (item is VideoAndArticleSegment) {
                val videoId: String? = item.videoId
                if (!(videoId==null)) {
                    articleVideoCount(FirebaseLog(videoId.toString(), fromWhere))
                }
            }
        }
    }

    /**
     * Clears the map shared by every instance, dropping unsent entries, and re-enables backfill
     * for this instance only.
     */
    fun resetCount() {
        articleVideoCount.clear()
        isAddFirstArticle = false
    }

}
