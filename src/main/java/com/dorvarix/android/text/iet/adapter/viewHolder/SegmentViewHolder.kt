/*
 * Binds one ArticleSegments item into a list row: a headline with an optional label tag and a
 * coloured search match, a section subtitle, a paid tag, the publish time, an image and up to
 * three related stock tags, plus share, bookmark and tap handlers. The adapter builds the holder
 * with one of the two longer constructors, which store the context, display flags and the full
 * list, then calls onBind for each position. onBind asks initImage to load a cached local copy of
 * the image from one of three folders under filesDir, falling back to a remote URL.
 * bookmarkFirebase supplies the analytics callbacks that BookmarkUtil calls on share and bookmark.
 * Every method reads mContext, which only the two longer constructors set, so the one-argument
 * constructor alone leaves the holder unable to bind.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.news.R
import com.bumptech.glide.Glide
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.android.text.iet.widget.view.TagTextView
import com.squareup.picasso.Picasso

import java.io.File

class SegmentViewHolder : RecyclerView.ViewHolder {
    val TAG = "SegmentViewHolder"
    /**
     * Views are looked up once when the holder is built; each id must exist in the item layout,
     * because assigning a missing view to these non-null properties makes construction fail.
     */
    val layout: ConstraintLayout = itemView.findViewById(R.id.layout)
    val title: TagTextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val time: TextView = itemView.findViewById(R.id.time)
    val date: TextView = itemView.findViewById(R.id.date)
    var line: TextView = itemView.findViewById(R.id.line)
    val subTag: TextView = itemView.findViewById(R.id.sub_tag)
    val imageView: ImageView = itemView.findViewById(R.id.imageView)
    val imageLayout: ConstraintLayout = itemView.findViewById(R.id.imageLayout)
    private val bookmarkButton: TextView = itemView.findViewById(R.id.bookmark_button)
    private val shareButton: TextView = itemView.findViewById(R.id.share_button)
    /**
     * Read only when the row is tapped, so changing it after binding still changes the tab label
     * logged for that tap.
     */
    var isInALlFilter = true
    val relatedStocksLayout: LinearLayout = itemView.findViewById(R.id.relatedStocksLayout)
    private lateinit var mContext: Context
    private var showRelatedStocks = false
    /**
     * Stays empty unless the search constructor is used; an empty query turns off headline
     * colouring and is logged as an empty value on tap.
     */
    private var query = ""
    private var showSubTitle = true
    /**
     * Null unless the second long constructor is used, in which case the first colour step in
     * onBind falls back to the not-viewed colour.
     */
    private var preferencesUtils: PreferencesUtils? = null
    /**
     * The whole list, handed to ToArticleUtil on tap; it differs from the single item that onBind
     * receives.
     */
    private lateinit var segments: List<Any>

    constructor(view: View) : super(view)

    /**
     * Search-result form: keeps the query and leaves preferencesUtils null.
     */
    constructor(view: View, context: Context, showRelatedStocks: Boolean,showSubTitle: Boolean, segments: List<Any>, query: String) : this(view) {
        this.mContext = context
        this.showRelatedStocks = showRelatedStocks
        this.showSubTitle = showSubTitle
        this.segments = segments
        this.query = query
    }

    /**
     * Listing form: keeps preferencesUtils and leaves the query empty, so no headline colouring
     * happens.
     */
    constructor(view: View, context: Context, showRelatedStocks: Boolean,showSubTitle: Boolean,  segments: List<Any>, preferencesUtils: PreferencesUtils) : this(view) {
        this.mContext = context
        this.showRelatedStocks = showRelatedStocks
        this.showSubTitle = showSubTitle
        this.segments = segments
        this.preferencesUtils = preferencesUtils
    }

    /**
     * position is zero-based and is used only for the logged tap position; items that are not
     * ArticleSegments return at once, leaving a recycled row showing whatever its previous bind
     * set.
     */
    fun onBind(position: Int, segment: Any?) {
        if (segment !is ArticleSegments)
            return
        val segments = segment
        initImage(segments, imageView, imageLayout)
        // A highLightLabel object replaces the home label instead of adding to it, so at most one
        // label reaches the title: with isHomeHighLight true and a label whose text is "X", the
        // list ends as ["X"].
        val highlightLabels = arrayListOf<String>()
        if (segments.isHomeHighLight){
            highlightLabels.add("推介")
        }
        if (segments.highLightLabel != null){
            val highLightLabel = segments.highLightLabel
            // Missing colour codes are passed as empty strings.
            title.setTagBackgroundColor(highLightLabel?.colorCodeFill ?: "")
            title.setTagStrokeColor(highLightLabel?.colorCodeStroke ?: "")

            highlightLabels.clear()
            highlightLabels.add(highLightLabel!!.labelText ?: "")
        }
        val headline = segments.headline
        Log.d(TAG, "test articleId in portfoliodetail:"+segments.articleId)
        // The try block below sets the colour again from the shared PreferencesUtils instance, so
        // the choice made here remains only if that later lookup throws.
        if(preferencesUtils != null) {
            if(preferencesUtils?.isViewedArticleVideo(segments.articleId.toString()) ?: false) {
                title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
            } else {
                title.setTextColor(mContext.resources.getColor(R.color.not_viewed_article_video))
            }
        } else {
            title.setTextColor(mContext.resources.getColor(R.color.not_viewed_article_video))
        }

        // Highlight the search query inside the headline
        if (query.isNotEmpty() && headline.contains(query, true)) {
            // contains ignores case, so the query "market" matches the headline "Market update";
            // title.text is assigned after setContentAndTag, so the coloured spannable is what the
            // view finally shows.
            val spannable: Spannable = SpannableString(headline)
            spannable.setColorSpan(mContext, query, R.color.red_CC0022, true)
            title.setContentAndTag(headline, highlightLabels)
            title.text = spannable
        } else {
            title.setContentAndTag(headline, highlightLabels)
        }

        // Any exception is swallowed, which keeps the colour chosen in the step above.
        try {
            val isViewed = PreferencesUtils.getInstance(mContext).isViewedArticleVideo(segments.articleId.toString())
            if (isViewed) {
                title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
            } else {
                title.setTextColor(mContext.resources.getColor(R.color.not_viewed_article_video))
            }
        } catch (e: Exception) {
        }

        // The separator line follows the subtitle, so the two are shown or hidden together.
        if (segments.sectionName!=null && showSubTitle) {
            subtitle.text = segments.sectionName
            subtitle.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
        } else {
            subtitle.visibility = View.GONE
            line.visibility = View.GONE
        }

        // A paid item with channel code "002" always shows the tag, and other paid items show it
        // only to a logged-in paid user. A paid item with a null channel code leaves the tag as
        // the previous bind left it.
        if (segments.isPaid) {
            if (segments.channelCode != null) {
                if (segments.channelCode=="002"){
                    subTag.visibility = View.VISIBLE
                } else {
                    if (LoginUtil.isLogin() && LoginUtil.isIetPaidUser()) {
                        subTag.visibility = View.VISIBLE
                    } else {
                        subTag.visibility = View.GONE
                    }
                }
            }
        } else {
            subTag.visibility = View.GONE
        }

        // The listener is cleared when articleId is null so that a recycled row cannot share the
        // article it showed before.
        if (segments?.articleId != null) {
            shareButton.setOnClickListener {
                BookmarkUtil(bookmarkFirebase()).articleShare(mContext, segment?.articleId?.toString()?:"", segment?.headline?:"", segment?.shareDesktopUrl?:"", segment?.share)
            }
        } else {
            shareButton.setOnClickListener(null)
        }

        // Always wired: a null articleId is passed on as an empty string.
        bookmarkButton.setOnClickListener {
            BookmarkUtil(bookmarkFirebase()).addBookmark(mContext, segment?.articleId?.toString()?:"")
        }

        // Null time and date strings are passed as empty strings for countDate to handle.
        time.text = DateUtil.countDate(
                mContext,
                segments.publishDate,
                segments.publishTimeStr ?: "",
                segments.publishDateStr ?: ""
        )

        // This runs after the subtitle block, so a null sectionName turns the separator from GONE
        // to INVISIBLE and it still takes up layout space.
        if (segments.sectionName == null) {
            line.visibility = View.INVISIBLE
        }

        // The tap logs a content_tap event and then opens the article; the logged position is
        // one-based, so the row at position 0 is logged as "1".
        layout.setOnClickListener {
            val tab: String
            // The tab label is picked at tap time from isInALlFilter, not at bind time.
            tab = if (isInALlFilter) {
                "全部"
            } else {
                "新聞"
            }

            // The title turns to the viewed colour at once, so the row already looks read when the
            // user comes back.
            title.setTextColor(mContext.resources.getColor(R.color.viewed_article_video))
            var firebase = FirebaseLogHelper(mContext)
            firebase.putString("screen_name", "search_result")
            firebase.putString("content_type", "article")
            firebase.putString("main_tab", tab)
            firebase.putString("sub_tab", "search_result")
            firebase.putString("position", (position + 1).toString())
            firebase.putString("event_id", "1021")
            firebase.putString("bot_tab",tab)
            firebase.putString("tap_element", segment.articleId?.toString()?:"")
            firebase.putString("query", query)
            firebase.logEvent("content_tap")
            title.setTextColor(ContextCompat.getColor(mContext, R.color.viewed_article_video))
            // Both the tapped item and the holder's full list are passed, along with a fixed
            // source tag and the headline and channel name, each defaulting to an empty string.
            ToArticleUtil.objectToArticle(mContext, segment, this.segments, "searchResultToDetail", title = segment.headline ?: "", headerName = segment.channelChiName ?: "")
        }


        Log.d(TAG, "segment = $segment")

        // Old tags are removed first because the holder is reused. relatedStocks must be non-null
        // when this flag is set, since the !! assertions throw otherwise, and at most three tags
        // are added: a list of five shows only the first three.
        if (showRelatedStocks) {
            relatedStocksLayout.removeAllViews()
            Log.d(TAG, "relatedStocks = ${segments.relatedStocks}")
            val maxSize = if (segments.relatedStocks?.size!! > 3) 3 else segments.relatedStocks!!.size
            for (i in 0 until maxSize) {
                val s = segments.relatedStocks!![i]
                // Pixels per dp: at 480 dpi the scale is 3.0, so the 5 dp end margin becomes 15
                // px.
                val scale = mContext.resources.displayMetrics.densityDpi / 160f
                // The view is inflated without a parent, so its layout params are built and set by
                // hand before it is added.
                val tagView = LayoutInflater.from(mContext).inflate(R.layout.related_stock_tag, null)
                val dp = 5 * scale
                val layoutParams = LinearLayout.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginEnd = dp.toInt()
                tagView.layoutParams = layoutParams

                val text = tagView.findViewById<TextView>(R.id.stock_code)
                text.text = s.relatedStockId

                Log.d(TAG, "relatedStockId = ${s.relatedStockId}")
                relatedStocksLayout.addView(tagView)

            }
            // Only ever set visible here; when showRelatedStocks is false the layout keeps
            // whatever visibility it had.
            relatedStocksLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The image container is hidden when the name is null, when it is the literal text "null",
     * when simple mode equals the enable string, or when any exception is thrown.
     */
    private fun initImage(segment: ArticleSegments, image: ImageView, imageLayout: ConstraintLayout){
        try {
            var imageUrl = segment.imageName
            val simpleMode = PreferencesUtils.getInstance(mContext).simpleMode
            if (imageUrl != null && imageUrl != "null"){
                if (!simpleMode.equals(mContext.resources.getString(R.string.enable), ignoreCase = true)) {
                    imageLayout.visibility = View.VISIBLE
                    // Only the first two pieces are used, so "pic.jpg" gives "pic" and "jpg", and
                    // "a.b.jpg" is treated as "a.b". A name with no dot makes splitImages[1]
                    // throw, and the catch then hides the image.
                    val splitImages: Array<String> = imageUrl.split("\\.".toRegex()).toTypedArray()
                    var imagePrefixesUrl = segment.prefix
                    var imageSize = "_600"
                    var file: File = File("")
                    // Look for a locally cached copy of the image in each source folder
                    for (i in 0..2 ){
                        var pathName:String = when(i){
                            0 -> {
                                "hket"
                            }
                            1 -> {
                                "mt"
                            }
                            2 -> {
                                "pt"
                            }
                            else ->  ""
                        }
                        imageUrl = splitImages[0] + "." + splitImages[1]
                        // For "pic.jpg" in folder "hket" this checks
                        // filesDir/iet_text/image/hket/<subfolder>/list/pic_600.jpg, where the
                        // subfolder comes from imagePathName.
                        var folderName:String = mContext.filesDir.absolutePath+"/iet_text/image/$pathName/${imagePathName(pathName)}/" + "list"
                        var fileName:String = splitImages[0] + "_600." + splitImages[1]

                        file = File(folderName,fileName)
                        Log.d("Recycle", "file = $file")
                        if (file.exists()){
                            // The prefix is switched to a file URI, but the branches below load
                            // the File object itself whenever it exists.
                            imagePrefixesUrl = "file://"+mContext.filesDir.absolutePath+"/iet_text/image/$pathName/${imagePathName(pathName)}/" + "list"
                            break
                        }

                    }

                    // A name containing "gif" anywhere goes to Glide as an animated GIF; any other
                    // name goes to Picasso.
                    if (imageUrl.contains("gif")){
                        if (file.exists()){
                            Glide.with(mContext).load(file).into(image)
                        } else {
                            // The remote URL is the prefix plus the base name, the suffix and the
                            // extension. With addImageSize true, "pic.jpg" becomes prefix +
                            // "pic_600.jpg"; the suffix is dropped when the prefix contains the
                            // rule path or when addImageSize is false.
                            imageSize = "_600"
                            if (imagePrefixesUrl.contains("/v3/image/channel/001/rule/")){
                                imageSize = ""
                            }
                            imageUrl = splitImages[0] + imageSize + "." + splitImages[1]
                            if (!segment.addImageSize) {
                                imageSize = ""
                                imageUrl = splitImages[0] + imageSize + "." + splitImages[1]
                            }
                            Glide.with(mContext).asGif().load(Uri.parse(imagePrefixesUrl+imageUrl)).into(image)
                        }

                    } else {
                        if (file.exists()){
                            Picasso.get().load(file).into(image)
                        } else {
                            // Same URL rule as the GIF branch, here loaded through Picasso.
                            imageSize = "_600"
                            if (imagePrefixesUrl.contains("/v3/image/channel/001/rule/")){
                                imageSize = ""
                            }
                            imageUrl = splitImages[0] + imageSize + "." + splitImages[1]

                            if (!segment.addImageSize) {
                                imageSize = ""
                                imageUrl = splitImages[0] + imageSize + "." + splitImages[1]
                            }
                            Picasso.get().load(Uri.parse(imagePrefixesUrl+imageUrl)).into(image)
                        }
                    }

                } else {
                    imageLayout.visibility = View.GONE
                }
            } else {
                imageLayout.visibility = View.GONE
            }
        } catch (e:Exception){
            e.printStackTrace()
            imageLayout.visibility = View.GONE
        }

    }

    /**
     * Returns the name of the directory found by LocalFileUtil, or an empty string when there is
     * none, which leaves an empty path segment in the folder checked.
     */
    private fun imagePathName(type:String) :String{
        return LocalFileUtil(mContext).imagePathExist(type)?.name ?: ""
    }
    /**
     * Builds a new callback object on each call. All three callbacks log the same fields and
     * differ only in the event name; they ignore items that are not ArticleSegments, and they add
     * main_tab only when the context is a MainActivity or a RelatedNewsActivity.
     */
    fun bookmarkFirebase(): BookmarkUtil.BookmarkFirebase {
        return object : BookmarkUtil.BookmarkFirebase {
            override fun moreFirebase(listObject: Any) {
                if (listObject is ArticleSegments) {
                    var listObject = listObject
                    var firebase = FirebaseLogHelper(mContext)
                    firebase.putString("screen_name", "listing")
                    firebase.putString("content_type", "article")
                    if (mContext is MainActivity)
                    {
                        firebase.putString("main_tab", (mContext as MainActivity).currentMainTab)
                    } else if (mContext is RelatedNewsActivity){
                        firebase.putString("main_tab", (mContext as RelatedNewsActivity).getCurrentMainTab())
                    }
                    firebase.putString("bot_tab", "新聞")
                    firebase.putString("content_id", listObject.articleId?.toString()?:"")
                    firebase.putString("title", listObject.headline?:"")
                    firebase.putString("content_import", listObject.contentimport?:"")
                    firebase.putString("source_sec", listObject.sectionName?:"")
                    firebase.logEvent("more_tap")
                }
            }
            /**
             * Logs the "share" event with the same fields as moreFirebase.
             */
            override fun shareFirebase(listObject: Any) {
                if (listObject is ArticleSegments) {
                    var listObject = listObject
                    var firebase = FirebaseLogHelper(mContext)
                    firebase.putString("screen_name", "listing")
                    firebase.putString("content_type", "article")
                    if (mContext is MainActivity)
                    {
                        firebase.putString("main_tab", (mContext as MainActivity).currentMainTab)
                    } else if (mContext is RelatedNewsActivity){
                        firebase.putString("main_tab", (mContext as RelatedNewsActivity).getCurrentMainTab())
                    }
                    firebase.putString("bot_tab", "新聞")
                    firebase.putString("content_id", listObject.articleId?.toString()?:"")
                    firebase.putString("title", listObject.headline?:"")
                    firebase.putString("content_import", listObject.contentimport?:"")
                    firebase.putString("source_sec", listObject.sectionName?:"")
                    firebase.logEvent("share")
                }
            }
            /**
             * Logs "bookmark_add" with the same fields as the other two callbacks.
             */
            override fun addBookmarkFirebase(listObject: Any) {
                if (listObject is ArticleSegments) {
                    var listObject = listObject
                    var firebase = FirebaseLogHelper(mContext)
                    firebase.putString("screen_name", "listing")
                    firebase.putString("content_type", "article")
                    if (mContext is MainActivity)
                    {
                        firebase.putString("main_tab", (mContext as MainActivity).currentMainTab)
                    } else if (mContext is RelatedNewsActivity){
                        firebase.putString("main_tab", (mContext as RelatedNewsActivity).getCurrentMainTab())
                    }
                    firebase.putString("bot_tab", "新聞")
                    firebase.putString("content_id", listObject.articleId?.toString()?:"")
                    firebase.putString("title", listObject.headline?:"")
                    firebase.putString("content_import", listObject.contentimport?:"")
                    firebase.putString("source_sec", listObject.sectionName?:"")
                    firebase.logEvent("bookmark_add")
                }

            }

        }
    }


}
