/*
 * Shows article segments as cards with an image, headline and relative date, and on tap logs
 * analytics events and opens an article reader. onBindViewHolder fills each card from mList and
 * sets a click listener that calls setOnClick. setOnClick finds the groups in matchingList whose
 * matchingItemId equals itemId, logs Firebase events through the shared firebaseLogUtil builder,
 * and then starts ArticleActivity with the tapped id and that group's article list. Each event
 * begins with clear() on the shared builder before its keys are put, so events must be built one
 * after another.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.MatchingSegmentModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat

/**
 * mList holds the rows that are shown. itemId picks which MatchingSegmentModel groups in
 * matchingList supply the reader's article list. A non-empty widgetTitle is logged as widget_name;
 * otherwise the current tab name is logged.
 */
class MemberEventAdapter(private val mContext: Context,
                         private val mList: List<VideoAndArticleSegment>,
                         private val itemId: Int,
                         private val matchingList: ArrayList<MatchingSegmentModel>,
                         private val imagePathUtil: ImagePathUtil,
                         private val firebaseLogUtil: FirebaseLogUtil,
                         private val widgetTitle: String?) :
        RecyclerView.Adapter<MemberEventAdapter.ItemViewHolder>() {

    /**
     * Keeps the three views each card binds, looked up once per inflated view so rebinding skips
     * findViewById.
     */
    inner class ItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
        var title: TextView = itemView.findViewById(R.id.title)
        var date: TextView = itemView.findViewById(R.id.date)
    }

    private val TAG = "MemberEventAdapter"
    private val dateFormat = SimpleDateFormat("yyyyMMdd")
    /**
     * If this is null, the simple-mode check in onBindViewHolder counts as off, so images load
     * whenever the device is online.
     */
    private val preferencesUtils: PreferencesUtils? = PreferencesUtils.getInstance(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        Log.d(TAG, "onCreateViewHolder")
        val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.member_event_card_item, parent, false)

        return ItemViewHolder(itemView, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // If position is past the end of the list, binding stops and the holder keeps whatever it
        // showed before.
        val item = mList.getOrNull(position) ?: return

        // Images load only when online and simple mode is off. Otherwise Picasso is not called and
        // the default image is shown.
        if (ConnectivityUtil.isConnected(mContext) && preferencesUtils?.isSimpleModeEnable() != true) {
            val imageStr = ImagePathUtil.getImagePath(
                    mContext, item.prefix, item.imageName, true
            )

            // If the load fails, Picasso shows default_image instead.
            Picasso.get().load(imageStr).error(R.drawable.default_image).into(holder.imageView)


        } else {
            // Cancelling stops a request started by an earlier bind of this recycled holder from
            // later overwriting the default image.
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageResource(R.drawable.default_image)
        }
        holder.title.text = item.headline
        // The date is set only when both strings are present. If either is null, the date text is
        // cleared.
        if (item.publishTimeStr != null && item.publishDateStr != null) {
            // A null publishDate is passed as 0L. The string fallbacks never apply, because both
            // strings were checked for null above.
            holder.date.text = DateUtil.countDate(
                    mContext,
                    item.publishDate ?: 0L,
                    item.publishTimeStr ?: "",
                    item.publishDateStr ?: ""
            )
        } else {
            holder.date.text = ""
        }

        // The listener captures the item bound at this time, so a tap acts on that item even after
        // the list scrolls.
        holder.itemView.setOnClickListener {
            setOnClick(position, item, itemId, matchingList)
        }
    }

    private fun setOnClick(
            position: Int,
            articleSegments: VideoAndArticleSegment,
            itemId: Int,
            matchingList: ArrayList<MatchingSegmentModel>
    ) {
        // If no group matches itemId, this stays "0" and ArticleActivity gets "0" with an empty
        // list.
        var currentId = "0"
        val result = arrayListOf<HashMap<String, Any>>()


        // If several groups share itemId, each one is processed, and result collects articles from
        // all of them.
        for (segmentModel in matchingList) {
            if (segmentModel.matchingItemId == itemId) {
                for (segment in segmentModel.segmentList as List<VideoAndArticleSegment>) {
                    // Only the tapped article is logged
                    try {
                        if (segment.articleId != null && segment.articleId == articleSegments.articleId) {
                            currentId = articleSegments.articleId.toString()
                            Log.d(TAG, "test currentId:" + currentId);
                        } else {
                            continue
                        }
                    } catch (_: Exception) {
                        continue
                    }
                    // position is 1-based from indexOf, which returns the first element equal to
                    // segment. A tapped article that is second in the group logs "2". Exceptions
                    // are swallowed so a logging failure never stops navigation.
                    try {
                        firebaseLogUtil.clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("top_tab", NewsMainFragment.currentTabName ?: "")
                                .putString("bot_tab", "新聞")
                                .putString("tap_element", articleSegments.articleId?.toString() ?: "")
                                .putString("event_id", "2021")
                                .putString("position", (segmentModel.segmentList.indexOf(segment) + 1).toString())

                        if (widgetTitle != null && widgetTitle.isNotEmpty()) {
                            firebaseLogUtil.putString("widget_name", widgetTitle ?: "")
                        } else {
                            firebaseLogUtil.putString(
                                    "widget_name", NewsMainFragment.currentTabName ?: ""
                            )
                        }
                        firebaseLogUtil.logEvent("widget_tap")

                        // content_tap carries the same keys as widget_tap plus content_id.
                        firebaseLogUtil.clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("top_tab", NewsMainFragment.currentTabName ?: "")
                                .putString("bot_tab", "新聞")
                                .putString("content_id", articleSegments.articleId?.toString() ?: "")
                                .putString("event_id", "2021")
                                .putString("position", (segmentModel.segmentList.indexOf(segment) + 1).toString())
                                .putString("tap_element", articleSegments.articleId?.toString() ?: "")

                        if (widgetTitle != null && widgetTitle.isNotEmpty()) {
                            firebaseLogUtil.putString("widget_name", widgetTitle ?: "")
                        } else {
                            firebaseLogUtil.putString(
                                    "widget_name", NewsMainFragment.currentTabName ?: ""
                            )
                        }

                        firebaseLogUtil.logEvent("content_tap")
                    } catch (_: Exception) {
                    }
                }
                // This event logs the tapped item's metadata once per matching group, whether or
                // not the tapped article was found in it.
                try {
                    firebaseLogUtil.clear()
                            .putString("screen_name", "detail")
                            .putString("content_type", "article")
                            .putString("main_tab", NewsMainFragment.currentTabName ?: "")
                    if (articleSegments.articleId != null) {
                        firebaseLogUtil.putString("content_id", articleSegments.articleId?.toString() ?: "")
                    }
                    firebaseLogUtil
                            .putString("section_id", articleSegments.sectionId ?: "")
                            .putString("content_import", articleSegments.contentimport ?: "")
                            .putString("source_sec", articleSegments.sectionName ?: "")
                            .putString("title", articleSegments.headline ?: "")
                            .putString("bot_tab", "新聞")
                    // An empty list logs "". A null list goes to the else branch and also logs ""
                    // through the elvis. A non-empty list logs its toString.
                    if (articleSegments.relatedStocks?.isEmpty() == true) {
                        firebaseLogUtil.putString("related_stock", "")
                    } else {
                        firebaseLogUtil.putString(
                                "related_stock",
                                articleSegments.relatedStocks?.toString() ?: ""
                        )
                    }
                    firebaseLogUtil
                            .putString("event_id", "2021")
                            .logEvent()
                } catch (_: Exception) {
                }
                // A link-only item opens a web view and returns early, so no article list is built
                // and ArticleActivity is not started.
                if (articleSegments.articleId == null && articleSegments.url != null) {
                    ToPageUtil.openWebView(mContext, articleSegments.url ?: "", "", true, false)
                    return
                }
                // Every segment with an articleId is added, not only the tapped one, so the reader
                // can page through the group. For example, with segments whose articleIds are 5, 7
                // and null, tapping 7 gives two maps and currentId "7".
                for (segment in segmentModel.segmentList as List<VideoAndArticleSegment>) {
                    try {
                        if (segment.articleId != null) {
                            if (segment.articleId == articleSegments.articleId) {
                                currentId = articleSegments.articleId.toString()
                                Log.d(TAG, "test currentId:" + currentId);
                            }

                            val articleHashMap = hashMapOf<String, Any>(
                                    "id" to (segment.id),
                                    "articleId" to (segment.articleId ?: 0L),
                                    "channelCode" to (segment.channelCode?.toString() ?: "")
                            )

                            result.add(articleHashMap)
                        }
                    } catch (_: Exception) {

                    }
                }
                Log.d(TAG, "resultresult " + result);
            }
        }

        // The ArrayList of HashMaps is passed as a Serializable extra along with fixed header and
        // type values.
        val intent = Intent(mContext, ArticleActivity::class.java)
        intent.putExtra("currentId", currentId)
        intent.putExtra("arraylist", result)
        intent.putExtra("type", "hket")
        intent.putExtra("signatureCode", "")
        intent.putExtra("title", mContext.getString(R.string.main_tab))
        intent.putExtra("headerName", mContext.getString(R.string.main_tab))
        intent.putExtra("menuHeader", false)
        mContext.startActivity(intent)
    }

    /**
     * The count comes only from mList; matchingList is read only when a card is tapped.
     */
    override fun getItemCount(): Int {
        return mList.size
    }
}
