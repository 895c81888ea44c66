/*
 * Shows a paid-zone list of article segments in a RecyclerView and picks one row layout for the
 * whole list from the constructor's type string. onCreateViewHolder inflates the article or column
 * layout, the holder's init finds the views and sets a placeholder image, and onBindViewHolder
 * fills the text and calls initImage. initImage looks for a local "_600" copy of the image under
 * three folders before it builds a remote URL from the segment's prefix. A tap opens the article
 * through ToPageUtil and logs a "content_tap" event, and binding errors are caught and printed.
 */
package com.dorvarix.android.text.iet.adapter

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
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.LocalFileUtil
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.io.File

/**
 * mType applies to every row: the adapter never mixes layouts within one list, and
 * mArticleListing.segments must not be null when the list is measured or bound.
 */
class PaidZoneArticleAdapter(
    private val mActivity: Activity,
    private var mArticleListing: ArticleListing,
    private val mType: String
) : RecyclerView.Adapter<PaidZoneArticleAdapter.ItemViewHolder>() {

    private val TAG = "PaidZoneArticleAdapter"
    /**
     * Filled from localFileUtil.dbMenuList during construction.
     */
    private var mMenuList: List<Menu> = ArrayList()
    private val layoutUtil: LayoutUtil
    private var preferencesUtils: PreferencesUtils
    private val localFileUtil: LocalFileUtil

    /**
     * The ordinals serve as RecyclerView view-type ints, so reordering the entries changes which
     * layout each type gets.
     */
    enum class ITEM_TYPE {
        ITEM_TYPE_DAILY_NEWS,
        ITEM_TYPE_TREND_ANALYSIS,
        ITEM_TYPE_COLUMN
    }

    init {
        layoutUtil = LayoutUtil.getInstance(mActivity)
        preferencesUtils = PreferencesUtils.getInstance(mActivity)
        localFileUtil = LocalFileUtil(mActivity)
        // If dbMenuList is null, the !! throws here and the adapter cannot be constructed.
        mMenuList = localFileUtil.dbMenuList!!
    }

    /**
     * The position is ignored. An unrecognised mType returns 0, which equals
     * ITEM_TYPE_DAILY_NEWS.ordinal, so such lists render as daily news.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mType == "dailyNewspaper_importnews") {
            ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal
        } else if (mType == "trendAnalysis_001") {
            ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal
        } else if (mType == "column_001") {
            ITEM_TYPE.ITEM_TYPE_COLUMN.ordinal
        } else {
            0
        }
    }

    /**
     * Daily news and trend analysis share paid_zone_article_item. Every other view type, including
     * column, uses paid_zone_column_item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View? = if (viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal
            || viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
            LayoutInflater.from(parent.context).inflate(R.layout.paid_zone_article_item, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.paid_zone_column_item, parent, false)
        }
        return ItemViewHolder(view!!, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // While segments is empty, getItemCount reports 4 rows. This return leaves those rows
            // showing the placeholders set in the holder's init, with no text and no click
            // listener.
            if (mArticleListing.segments!!.isEmpty())
                return

            // The position indexes segments directly, so it must be below segments.size. An
            // out-of-range index or a null segments list throws and is printed by the catch below.
            val segments: ArticleSegments = mArticleListing.segments!![position]

            when (holder.viewType) {
                ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal, ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal -> {
                    holder.title?.text = segments.headline

                    // Only trend rows show the subtitle layout, with the first author's name and
                    // the column name. With no authors the author text is the empty string.
                    if (holder.viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                        var authorName: String? = ""
                        if (segments.articleAuthors != null && segments.articleAuthors!!.isNotEmpty()) {
                            authorName = segments.articleAuthors!![0].authorName
                        }
                        holder.subtitleLayout?.visibility = View.VISIBLE
                        holder.author?.text = authorName
                        holder.subtitle?.text = if (segments.columnName != null) segments.columnName else ""
                    }

                    holder.initImage(mArticleListing, position, holder.imageView)

                }
                // Column rows put the label, not the column name, into the subtitle.
                ITEM_TYPE.ITEM_TYPE_COLUMN.ordinal -> {
                    var authorName: String? = ""
                    if (segments.articleAuthors != null && segments.articleAuthors!!.isNotEmpty()) {
                        authorName = segments.articleAuthors!![0].authorName
                    }
                    holder.author?.text = authorName
                    holder.title?.text = segments.headline
                    holder.subtitle?.text = segments.label
                    holder.initImage(mArticleListing, position, holder.imageView)
                }
            }

            // The listener captures the position at bind time, so the tap opens that index of
            // mArticleListing.
            holder.layout?.setOnClickListener {
                ToPageUtil.paidZoneToArticle(mActivity, mArticleListing, position)

                FirebaseLogHelper(mActivity).apply {
                    putString("screen_name", "paid_listing")
                    putString("content_type", "article")
                    putString("position", position.toString())
                    // The bottom-tab value is the string resource named "pay_zone", resolved
                    // through preferencesUtils.
                    putString("bot_tab", preferencesUtils?.getStringResourceByName(mActivity, "pay_zone"))
                }.logEvent("content_tap")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty list reports 4 placeholder rows instead of 0. A null segments list throws here,
     * outside any try.
     */
    override fun getItemCount(): Int =
        when {
            mArticleListing.segments!!.isEmpty() -> 4
            else -> mArticleListing.segments!!.size
        }

    /**
     * Fields whose ids are absent from the inflated layout stay null. subtitleLayout is looked up
     * only for trend rows.
     */
    inner class ItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var viewType: Int? = null
        var title: TextView? = null
        var imageView: ImageView
        var author: TextView? = null
        var subtitle: TextView? = null
        var subtitleLayout: LinearLayout? = null
        var layout: ConstraintLayout? = null
        var imageLayout: ConstraintLayout? = null

        init {
            this.viewType = viewType
            title = itemView.findViewById(R.id.title)
            imageView = itemView.findViewById(R.id.imageView)
            author = itemView.findViewById(R.id.author)
            subtitle = itemView.findViewById(R.id.subtitle)
            layout = itemView.findViewById(R.id.layout)

            // Daily and trend rows start with their own placeholder. Column rows start with
            // whatever the layout defines.
            if (viewType == ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal) {
                Picasso.get().load(R.drawable.news_no_photo).into(imageView)
            }

            if (viewType == ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal) {
                subtitleLayout = itemView.findViewById(R.id.subtitle_layout)
                Picasso.get().load(R.drawable.analysis_no_photo).into(imageView)
            }
        }

        /**
         * Loads the image for response.segments[position] into image. It takes a local file first,
         * then a remote URL, and in simple mode it does nothing beyond the empty-name reset.
         */
        fun initImage(response: ArticleListing, position: Int, image: ImageView) {
            try {
                val segments = response.segments!![position]

                var url = segments.imageName
                // A missing or empty imageName resets the image to the holder's placeholder.
                if (url.isNullOrEmpty()) {
                    Picasso.get().cancelRequest(image)
                    Glide.with(mActivity).clear(image)
                    when (viewType) {
                        ITEM_TYPE.ITEM_TYPE_DAILY_NEWS.ordinal -> image.setImageResource(R.drawable.news_no_photo)
                        ITEM_TYPE.ITEM_TYPE_TREND_ANALYSIS.ordinal -> image.setImageResource(R.drawable.analysis_no_photo)
                        else -> image.setImageDrawable(null)
                    }
                    return
                }

                // This overwrites the adapter-wide preferencesUtils field on every call.
                preferencesUtils = PreferencesUtils.getInstance(mActivity) // get the instance for use the simple mode and show or hide picture
                val isSimpleMode = preferencesUtils!!.simpleMode
                var file: File

                // determine show or hide picture and initial picture
                if (segments.imageName != null && !isSimpleMode.equals(mActivity.resources.getString(R.string.enable), ignoreCase = true)) {
                    Log.d("test", "result != null? ${segments.imageName}position = $position")

                    image.visibility = View.VISIBLE
                    // The name is split at its last dot. For "abc.jpg" the local lookup is
                    // "abc_600.jpg". A name with no dot makes strs[1] throw, which the catch below
                    // swallows.
                    val strs = url.split("\\.(?=[^.]*$)".toRegex()).toTypedArray()

                    // 3.Loop to check 3 image path location is available file

                    var result: String? = segments.prefix
                    // The loop tries the folders hket, mt and pt in order and stops at the first
                    // existing file. If none exists, file holds the pt candidate and result stays
                    // the segment prefix.
                    var path: String
                    file = File("")
                    for (i in 0..2) {
                        when (i) {
                            0 -> path = "hket"
                            1 -> path = "mt"
                            2 -> path = "pt"
                            else -> path = ""
                        }


                        url = "${strs[0]}.${strs[1]}"
                        // Example: for path "hket" with the folder name X from ImagePathName, the
                        // directory is filesDir/iet_text/image/hket/X/list. When no folder exists
                        // the name is empty, which leaves a double slash.
                        val dir = "${mActivity.filesDir.absolutePath}/iet_text/image/$path/${ImagePathName(path)}/list"
                        val name = "${strs[0]}_600.${strs[1]}"

                        file = File(dir, name)
                        Log.d("Recycle", "file = $file")
                        if (file.exists()) {
                            Log.d("test", "local have slideshow image")
                            result = "file://${mActivity.filesDir.absolutePath}/iet_text/image/$path/${ImagePathName(path)}/list"
                            break
                        }
                    }

                    // 4.Use the valid url to obtain the image.
                    path = "${strs[0]}_600.${strs[1]}"
                    // Only a "gif" extension takes the Glide path.
                    if (strs[1].contains("gif")) {
                        // gif
                        if (file.exists()) {
                            Glide.with(mActivity).load(file).into(image)
                        } else {
                            // With prefix P and "abc.jpg", the URL is P + "abc_600.jpg" unless the
                            // prefix contains the rule path or addImageSize is false, in which
                            // case it is P + "abc.jpg". Nothing is inserted between them, so P
                            // must end with "/".
                            if (result!!.contains("/v3/image/channel/001/rule/"))
                                path = "${strs[0]}.${strs[1]}"
                            if (!segments.addImageSize)
                                path = "${strs[0]}.${strs[1]}"

                            // GIFs are decoded as animated through Glide. All other extensions go
                            // through Picasso below.
                            Glide.with(mActivity).asGif()
                                .load(Uri.parse(result + path))
                                .into(image)
                        }
                    } else {
                        if (file.exists()) {
                            Picasso.get().load(file).into(image)
                        } else {
                            if (result!!.contains("/v3/image/channel/001/rule/"))
                                path = "${strs[0]}.${strs[1]}"
                            if (!segments.addImageSize)
                                path = "${strs[0]}.${strs[1]}"

                            // The same prefix and sized-name rule as the GIF branch, loaded with
                            // Picasso.
                            Picasso.get().load(Uri.parse(result + path)).into(image)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any failure, including an out-of-range position or a name without a dot, is
                // printed and leaves the image unchanged.
                e.printStackTrace()
            }
        }


        /**
         * Returns the name of the folder that localFileUtil.imagePathExist finds for type, or ""
         * when it finds none.
         */
        private fun ImagePathName(type: String): String {
            val file = localFileUtil.imagePathExist(type)
            return file?.name ?: ""
        }


    }

}
