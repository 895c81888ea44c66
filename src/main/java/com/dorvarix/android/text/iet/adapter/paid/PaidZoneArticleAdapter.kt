/*
 * Binds the paid-zone article list to a RecyclerView, choosing one of three row styles from the
 * listing type string given at construction. getItemViewType turns that string into an ITEM_TYPE
 * ordinal. onCreateViewHolder picks a layout from that ordinal, and the ItemViewHolder keeps it so
 * that onBindViewHolder and initImage can branch on the row style. Binding fills the headline,
 * author and subtitle from the ArticleListing segment at the same position, colours the title by
 * whether the article's video was viewed, and wires a tap to open the article and log an analytics
 * event. initImage prefers a cached copy under the app's files directory and otherwise loads the
 * image from the segment's prefix, using Glide for GIFs and Picasso for all other images.
 */
package com.dorvarix.android.text.iet.adapter.paid

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.io.File

@Deprecated("did not use")
class PaidZoneArticleAdapter(
    private val mActivity: Activity,
    private var mArticleListing: ArticleListing,
    private val mType: String
) :
    RecyclerView.Adapter<PaidZoneArticleAdapter.ItemViewHolder>() {
    private val TAG = "PaidZoneArticleAdapter"
    /**
     * Shared with ItemViewHolder, which stores a fresh instance here on every image load; it is
     * read for the viewed-video flags, the simple mode setting and the analytics tab name.
     */
    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(mActivity)
    /**
     * Used only by ImagePathName to find the cached image folder for each domain.
     */
    private val localFileUtil = LocalFileUtil(mActivity)

    /**
     * Only the ordinals are used; they are the view type ints passed between getItemViewType,
     * onCreateViewHolder and the holder.
     */
    enum class ITEM_TYPE {
        ITEM_TYPE_DAILY_NEWS,
        ITEM_TYPE_TREND_ANALYSIS,
        ITEM_TYPE_COLUMN
    }

    /**
     * Every position gets the same type, because the result depends only on mType; an unrecognised
     * mType returns 0, the ITEM_TYPE_DAILY_NEWS ordinal, so such a list is drawn as daily news.
     */
    override fun getItemViewType(position: Int): Int {
        if (mType == "dailyNewspaper_importnews") {
            return ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal
        } else if (mType == "trendAnalysis_001") {
            return ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal
        } else if (mType == "column_001") {
            return ITEM_TYPE.ITEM_TYPE_COLUMN.ordinal
        }

        return 0
    }

    // Inflates the item views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        var itemView: View
        // Daily news and trend analysis share the article layout; column rows and any other view
        // type use the column layout.
        itemView =
            if (viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal || viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                LayoutInflater.from(parent.context).inflate(R.layout.paid_zone_article_item, parent, false)
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.paid_zone_column_item, parent, false)
            }
        // The view type is passed on so the holder can set its placeholder and look up the
        // subtitle layout only for trend rows.
        return ItemViewHolder(itemView, viewType)
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        try {
            // With no segments, the four rows counted by getItemCount stay as the holder built
            // them and show only their placeholder images.
            if (mArticleListing.segments.isEmpty()) return
            val segment: ArticleSegments = mArticleListing.segments[position]
            // Only trend analysis rows use this; a null columnName becomes an empty subtitle.
            val subtitle = if (segment.columnName != null) segment.columnName.toString() else ""
            if (holder.viewType == ITEM_TYPE.ITEM_TYPE_COLUMN.ordinal) {
                // Column rows show the first listed author, or nothing when the list is null or
                // empty, and take their subtitle from segment.label instead of columnName.
                val author =
                    if (segment.articleAuthors?.isNotEmpty() == true) segment.articleAuthors[0].authorName else ""
                holder.author?.text = author
                holder.title?.text = segment.headline
                try {
                    // Any error in the viewed-flag lookup or the colour lookup leaves the title
                    // colour unchanged.
                    val isViewVideo = preferencesUtils.isViewedArticleVideo(segment.articleId.toString())
                    if (isViewVideo) {
                        holder.title?.setTextColor(mActivity.resources.getColor(R.color.viewed_article_video))
                    } else {
                        holder.title?.setTextColor(mActivity.resources.getColor(R.color.not_viewed_article_video))
                    }
                } catch (e: Exception) {
                }
                holder.subtitle?.text = segment.label
                holder.initImage(mArticleListing, position, holder.imageView)
            } else if (holder.viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal || holder.viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                holder.title?.text = segment.headline
                try {
                    val isViewVideo = preferencesUtils.isViewedArticleVideo(segment.articleId.toString())
                    if (isViewVideo) {
                        // Daily news and trend rows use gray for a viewed article and black
                        // otherwise, which differs from the column colours above.
                        holder.title?.setTextColor(mActivity.resources.getColor(R.color.gray_9FA3A8))
                    } else {
                        holder.title?.setTextColor(mActivity.resources.getColor(R.color.black))
                    }
                } catch (e: Exception) {
                }
                // Only trend rows reveal subtitle_layout, because the holder looks it up only for
                // that type and leaves it null for the others.
                if (holder.viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                    val author =
                        if (segment.articleAuthors?.isNotEmpty() == true) segment.articleAuthors[0].authorName else ""
                    holder.subtitleLayout?.visibility = View.VISIBLE
                    holder.author?.text = author
                    holder.subtitle?.text = subtitle
                }
                holder.initImage(mArticleListing, position, holder.imageView)
            }
            // The listener captures the position at bind time and replaces any listener left from
            // the row's earlier binding.
            holder.layout?.setOnClickListener { _ ->
                if (holder.viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal || holder.viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                    // The title is greyed at once, in the same colour bind uses for a viewed
                    // article, so the row looks read before the list rebinds.
                    holder.title?.setTextColor(mActivity.resources.getColor(R.color.gray_9FA3A8))
                } else if (holder.viewType == ITEM_TYPE.ITEM_TYPE_COLUMN.ordinal) {
                    holder.title?.setTextColor(mActivity.resources.getColor(R.color.viewed_article_video))
                }
                // Navigation receives the whole listing plus the index, not just the tapped
                // segment.
                ToPageUtil.paidZoneToArticle(mActivity, mArticleListing, position)
                // Logs a content_tap event tagged with the paid listing screen, the tapped
                // position and the localized pay_zone tab name.
                FirebaseLogHelper(mActivity).apply {
                    putString("screen_name", "paid_listing")
                    putString("content_type", "article")
                    putString("position", position.toString())
                    putString("bot_tab", preferencesUtils?.getStringResourceByName(mActivity, "pay_zone"))
                    logEvent("content_tap")
                }
            }
        } catch (e: Exception) {
            // Any bind error, such as a position past the end of segments, is printed and can
            // leave the row partly filled.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // How many items are in the data set
        return if (mArticleListing == null || mArticleListing.segments.isEmpty()) {
            // Reports four rows for an empty listing so that placeholder rows appear;
            // onBindViewHolder returns early for each of them.
            4
        } else mArticleListing.segments.size
    }

    // Stores and recycles views as they are scrolled off screen
    inner class ItemViewHolder :
        RecyclerView.ViewHolder {
        /**
         * Views are looked up by id in whichever layout was inflated, and they are nullable so
         * that ids missing from that layout stay null.
         */
        var title: TextView? = null
        lateinit var imageView: ImageView
        var subtitle: TextView? = null
        var author: TextView? = null
        var imageLayout: ConstraintLayout? = null
        var layout: ConstraintLayout? = null
        var viewType: Int? = null
        var subtitleLayout: LinearLayout? = null

        constructor(
            itemView: View,
            viewType: Int
        ) : super(itemView) {
            title = itemView.findViewById(R.id.title)
            imageView = itemView.findViewById(R.id.imageView)
            author = itemView.findViewById(R.id.author)
            subtitle = itemView.findViewById(R.id.subtitle)
            layout = itemView.findViewById(R.id.layout)
            // Placeholders are set once here, so a row that never reaches a successful image load
            // still shows the news or analysis artwork; column rows get no placeholder.
            if (viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal) {
                Picasso.get().load(R.drawable.news_no_photo).into(imageView)
            }
            if (viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                subtitleLayout = itemView.findViewById(R.id.subtitle_layout)
                Picasso.get().load(R.drawable.analysis_no_photo).into(imageView)
            }
            this.viewType = viewType
        }

        /**
         * Loads the segment's image into image, but loads nothing when the simple mode setting
         * equals the enable string, ignoring case.
         */
        fun initImage(response: ArticleListing, position: Int, image: ImageView) {
            try {
                val segment = response.segments[position]
                // A missing or empty imageName first resets the image to the holder's placeholder.
                // A null imageName then throws here and is swallowed by the catch below. An empty
                // name returns.
                if (segment.imageName.isNullOrEmpty()) {
                    Glide.with(mActivity).clear(image)
                    Picasso.get().cancelRequest(image)
                    when (viewType) {
                        ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal -> Picasso.get().load(R.drawable.news_no_photo).into(image)
                        ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal -> Picasso.get().load(R.drawable.analysis_no_photo).into(image)
                        else -> image.setImageDrawable(null)
                    }
                }
                var imageName = segment.imageName!!
                if (imageName == "") return
                preferencesUtils = PreferencesUtils.getInstance(mActivity)
                val isSimpleMode = preferencesUtils.simpleMode
                if (segment.imageName != null && !isSimpleMode.equals(mActivity.resources.getString(R.string.enable), true)) {
                    image.visibility = View.VISIBLE
                    // Splits on the last dot only, so photo.v2.jpg gives [photo.v2, jpg]; a name
                    // with no dot gives one part, and the later use of index 1 throws into the
                    // catch, so no image loads.
                    val fileImageList = imageName.split(Regex("\\.(?=[^.]*$)"))
                    var fileImagePath = segment.prefix
                    // Domain folders are checked in this order, and the first cached file found
                    // wins.
                    val domainPosition = arrayOf("hket", "mt", "pt")
                    var file = File("")
                    // Look for a locally cached copy of the image in each domain folder
                    for (i in domainPosition.indices) {
                        val domain = domainPosition[i]
                        // Builds filesDir/iet_text/image/<domain>/<folder>/list, where folder
                        // comes from ImagePathName and can be empty.
                        val newPath =
                            mActivity.filesDir.absolutePath + "/iet_text/image/" + domain + "/" + ImagePathName(
                                domain
                            ) + "/list"
                        imageName = fileImageList[0] + "." + fileImageList[1]
                        // Cached copies carry the _600 size suffix, so photo.jpg is looked for as
                        // photo_600.jpg.
                        file = File(
                            newPath,
                            fileImageList[0] + "_600." + fileImageList[1]
                        )
                        Log.d("Recycle", "file = $file")
                        // If no domain holds the file, file ends as the pt candidate, which does
                        // not exist, so the loads below use the network path.
                        if (file.exists()) {
                            fileImagePath = "file://" + mActivity.filesDir.absolutePath + "/iet_text/image/" + domain + "/" + ImagePathName(
                                domain
                            ) + "/list"
                            break
                        }
                    }
                    // An extension containing gif goes through Glide so it can animate; every
                    // other image goes through Picasso.
                    if (fileImageList[1].contains("gif")) {
                        if (file.exists()) {
                            Glide.with(mActivity).load(file)
                                .into(image)
                        } else {
                            val urlList = fileImageList[0] + "_600." + fileImageList[1]
                            // The remote URL is prefix plus name; a prefix containing
                            // /v3/image/channel/001/rule/ or an addImageSize of false drops the
                            // suffix, and otherwise photo.jpg becomes photo_600.jpg, which
                            // includes the case where addImageSize is null.
                            val newUrl =
                                if (fileImagePath.contains("/v3/image/channel/001/rule/")) fileImageList[0] + "." + fileImageList[1] else urlList
                            val imageUrl =
                                if (segment.addImageSize == false) {
                                    fileImageList[0] + "." + fileImageList[1]
                                } else {
                                    newUrl
                                }
                            Glide.with(mActivity)
                                .asGif().load(Uri.parse(fileImagePath + imageUrl))
                                .into(image)
                        }
                    } else {
                        if (file.exists()) {
                            Picasso.get().load(file).into(image)
                        } else {
                            val urlList = fileImageList[0] + "_600." + fileImageList[1]
                            // The same suffix rules as the GIF branch apply here.
                            val newUrl =
                                if (fileImagePath.contains("/v3/image/channel/001/rule/")) fileImageList[0] + "." + fileImageList[1] else urlList
                            val imageUrl =
                                if (segment.addImageSize == false) {
                                    fileImageList[0] + "." + fileImageList[1]
                                } else {
                                    newUrl
                                }
                            Picasso.get().load(Uri.parse(fileImagePath + imageUrl))
                                .into(image)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun ImagePathName(type: String): String {
            // Returns the name of the folder that localFileUtil reports for the domain, or an
            // empty string when it reports none.
            val pathExist = localFileUtil.imagePathExist(type)
            return if (pathExist == null) {
                ""
            } else pathExist.name
        }
    }

}
