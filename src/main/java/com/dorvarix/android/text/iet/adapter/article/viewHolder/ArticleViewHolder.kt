/*
 * Binds one VideoAndArticleSegment into the article row views inherited from
 * BaseArticleWidgetViewHolder. It fills the headline with search highlighting, the channel and
 * editor icon, labels, date, related stocks, image, columnist block and paid and invest tags, and
 * it wires the detail, channel, share and bookmark clicks to NewsListAdapterCallback. onBind is
 * the only entry point. What it shows depends on constructor state (fromWhere, searchText,
 * newListAdapter), on isArticleCardView, which must be set before binding, and on PreferencesUtils
 * settings. Image visibility and title line counts are set again inside Picasso callbacks, so they
 * can change after onBind returns.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.text.iet.adapter.article.ArticleRelatedStockLabelCallback
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.setColorSpan
import com.dorvarix.news.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * A fromWhere of "SEARCH_MAIN" switches on the search-only behaviour: the channel label
 * preference, the columnist block and the invest tag. Other fromWhere values only pick the event
 * id for item clicks. When newListAdapter has a matchingSegmentList, that list replaces the list
 * given to onBind for detail and channel navigation.
 */
class ArticleViewHolder(
    private val view: View,
    context: Context,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val channelTopic: String = "",
    private val callback: NewsListAdapter.NewsListAdapterCallback?,
    val fromWhere: String = "",
    var searchText: String? = null,
    private val widgetName: String? = null,
    private val menuChiName: String? = null,
    private val newListAdapter: NewsListAdapter? = null
) :
    BaseArticleWidgetViewHolder(view, context) {
    /**
     * Supplies the search listing label settings, simple mode and viewed-article state used while
     * binding.
     */
    private val preferencesUtils = PreferencesUtils.getInstance(context)
    /**
     * When true, onBind forces the image layout visible, hides share and bookmark, and limits the
     * title to 1–2 lines. It is read during onBind, so it must be set before each bind.
     */
    var isArticleCardView = false

    init {
        // This is only the starting state; onBind hides the bookmark button again for segments
        // without an articleId.
        bookmarkButton?.visibility = View.VISIBLE
    }

    val TAG = "ArticleViewHolder"
    /**
     * Binds every view of the row and installs fresh click listeners, so a recycled holder never
     * keeps handlers that capture an earlier segment. position is passed unchanged to detail and
     * channel callbacks, column is forwarded to toArticleDetail, and articleListOnBind is the list
     * used for navigation when the adapter has no matching list. Any exception inside the main try
     * stops the rest of the binding for this row. The card-view overrides at the end still run.
     */
    fun onBind(
        position: Int,
        mainContentResultModel: VideoAndArticleSegment,
        column: String = "",
        isNewsMainFragment: Boolean = false,
        articleListOnBind: List<VideoAndArticleSegment>? = null
    ) {
        val articleSegment = mainContentResultModel
        val tabs = NewsMainFragment.mainMenuTabsWithPageId
        if (tabs.isNotEmpty()) {
            val theTabIsExists = tabs.any { item: MenuNew ->
                item.id.toString() == NewsMainContentFragment.currentPageId
            }
        }

        try {
            // These columnist views are looked up by id on every bind and may be null in layouts
            // that lack them, hence the safe calls below.
            val columnistIcon = itemView.findViewById<ImageView>(R.id.columnistIcon)
            val columnistAuthor = itemView.findViewById<TextView>(R.id.columnistAuthor)
            val indicator = itemView.findViewById<TextView>(R.id.indicator)
            val columnistTitle = itemView.findViewById<TextView>(R.id.columnistTitle)
            val columnistInfo = itemView.findViewById<ConstraintLayout>(R.id.columnistInfo)

            when (articleSegment.showImageType) {
                "big" -> {
                }
                "small" -> {
                }
                "noPic" -> {
                }
            }

            // set article title
            val articleTitle = articleSegment.headline ?: ""
            // The local copy is read once, so the null-or-empty check and the highlight use the
            // same value. It also lets the compiler smart-cast the mutable property to non-null.
            // Example: headline "Hang Seng rises" and searchText "hang" match case-insensitively,
            // so the title gets a colored span.
            val searchText = this.searchText
            if (!searchText.isNullOrEmpty() && articleTitle.contains(searchText, true)) {
                val spannableStr = SpannableString(articleTitle)
                spannableStr.setColorSpan(
                    context, searchText, R.color.red_CC0022, true
                )
                title?.text = spannableStr
            } else {
                title?.text = articleTitle
            }

            // set channel name + author name
            if (fromWhere == "SEARCH_MAIN") {
                if (preferencesUtils.search.displayResultQuantity.displayListingLabel.channel) {
                    val channelName = articleSegment.editoralIconDetails?.title ?: ""
                    setChannelName(channelName)
                    setAuthorName("")
                    val iconUrl = articleSegment.editoralIconDetails?.iconUrl ?: ""
                    setEditorIcon(
                        iconUrl
                            .ifEmpty {
                                articleSegment.editoralIconDetails?.iconUrl
                                    ?: ""
                            })
                } else {
                    channelLayout?.visibility = View.GONE
                    val params = separator?.layoutParams
                    params?.height = 3
                }
            } else {
                // Outside search the channel name and editor icon always come from
                // editoralIconDetails. The author name is cleared so a recycled row shows none.
                val channelName = articleSegment.editoralIconDetails?.title ?: ""
                setChannelName(channelName)
                setAuthorName("")
                val iconUrl = articleSegment.editoralIconDetails?.iconUrl ?: ""
                setEditorIcon(
                    iconUrl
                        .ifEmpty {
                            articleSegment.editoralIconDetails?.iconUrl
                                ?: ""
                        })
            }

            // set label
            setLabelText(articleSegment)

            // set hot tag
            setHotTag(articleSegment.hotLabel)

            // set article visited color
            val articleId = articleSegment.articleId?.toString() ?: ""
            // A null articleId becomes "", which is what setArticleViewedColor receives.
            setArticleViewedColor(articleId, preferencesUtils)

            // set publish date
            setDate(articleSegment.publishDate)

            //set stock label
            val listOfRelatedStocks = articleSegment.relatedStocks
            // True only for a non-null, non-empty list. The `!!` on the next line depends on this
            // check.
            val hasStock =
                (listOfRelatedStocks != null && listOfRelatedStocks.isNotEmpty())
            if (hasStock) {
                val allStockId = listOfRelatedStocks!!
                    .map { relatedStock -> relatedStock.relatedStockId }
                setStockLabel(listOfRelatedStocks, object : ArticleRelatedStockLabelCallback {
                    override fun onClickStockLabel(stockId: String) {
                        // One tap logs two events through the shared firebaseLogUtil: an unnamed
                        // one and "stock_quote_tap". Each chain starts with clear() before its own
                        // putString calls.
                        firebaseLogUtil.clear()
                            .putString(
                                "screen_name",
                                "stock_quote"
                            )
                            .putString(
                                "content_type",
                                "data"
                            )
                            .putString("stock", stockId)
                            .putString(
                                "bot_tab",
                                context.getString(R.string.bottom_item3)
                            )
                            .putString("event_id", "2044")
                            .logEvent()

                        // stock_quote_tap
                        firebaseLogUtil.clear()
                            .putString(
                                "screen_name",
                                "article"
                            )
                            .putString(
                                "content_type",
                                "listing"
                            )
                            .putString("stock", allStockId.joinToString(","))
                            .putString(
                                "content_id",
                                articleSegment.articleId.toString()
                            )
                            .putString("title", articleSegment.headline.toString())
                            .putString("top_tab", NewsMainFragment.currentTabName)
                            .putString(
                                "bot_tab", context.getString(R.string.news)
                            )
                            .putString("tap_element", stockId)
                            .putString("event_id", "2044")
                            .logEvent("stock_quote_tap")
                    }
                })
            } else {
                // Rows without stocks hide the label, so a recycled row does not keep another
                // article's stocks.
                hideStockLabel()
            }

            // SET IMAGE
            try {
                // Offline, the image is loaded from a local file whose path ImagePathUtil builds
                // from prefix, imageName and addImageSize. An empty path means there is no image
                // to show.
                if (!ConnectivityUtil.isConnected(context)) {
                    // OFFLINE
                    val imagePath = ImagePathUtil.getImagePath(
                        context,
                        articleSegment.prefix,
                        articleSegment.imageName,
                        articleSegment.addImageSize
                    )

                    if (imagePath.isNotEmpty()) {
                        // The layout becomes visible only after a successful load, and not for
                        // "noPic" or for search-page column articles, which show the columnist
                        // block instead.
                        Picasso.get().load(File(imagePath)).into(imageView, object : Callback {
                            override fun onSuccess() {
                                if (articleSegment.showImageType != "noPic" &&
                                    !(fromWhere == "SEARCH_MAIN" && articleSegment.columnName != null)) {
                                    imageLayout?.visibility = View.VISIBLE
                                }
                            }

                            override fun onError(e: Exception) {
                                imageLayout?.visibility = View.GONE
                            }
                        })
                    } else {
                        imageLayout?.visibility = View.GONE
                    }
                } else {
                    // ONLINE MODE
                    // default show 3 image title lines
                    // force show 1 image title lines if turned on simple mode
                    if (preferencesUtils.isSimpleModeEnable) {
                        imageLayout?.visibility = View.GONE
                        if (articleSegment.showImageType != "big") {
                            title?.minLines = 1
                            title?.maxLines = 2
                        }
                    } else {
                        val imagePath = ImagePathUtil.getImagePath(
                            context,
                            articleSegment.prefix,
                            articleSegment.imageName,
                            articleSegment.addImageSize
                        )

                        if (imagePath.isNotEmpty()) {
                            // show 3 lines title when image is displayed
                            if (!isArticleCardView && articleSegment.showImageType != "big") {
                                title?.minLines = 3
                                title?.maxLines = 3
                            }
                            Picasso.get().load(imagePath ?: "").into(imageView, object : Callback {
                                override fun onSuccess() {
                                    // A "noPic" segment is still loaded by Picasso, but on success
                                    // the layout is hidden and the title shrinks as if there were
                                    // no image.
                                    if (articleSegment.showImageType == "noPic") {
                                        imageLayout?.visibility = View.GONE
                                        // no image shown for the noPic type
                                        if (articleSegment.showImageType != "big") {
                                            title?.minLines = 1
                                            title?.maxLines = 2
                                        }
                                    } else {
                                        // On the search page a segment with a non-null columnName
                                        // keeps the image hidden, because the columnist block
                                        // takes its place. Every other successful load shows the
                                        // image and hides the columnist block.
                                        if (fromWhere == "SEARCH_MAIN") {
                                            if (articleSegment.columnName != null) {
                                                imageLayout?.visibility = View.GONE
                                            } else {
                                                imageLayout?.visibility = View.VISIBLE
                                                columnistInfo?.visibility = View.GONE
                                            }
                                        } else {
                                            imageLayout?.visibility = View.VISIBLE
                                            columnistInfo?.visibility = View.GONE
                                        }

                                        // show 3 lines title when image is displayed
                                        if (!isArticleCardView && articleSegment.showImageType != "big") {
                                            title?.minLines = 3
                                            title?.maxLines = 3
                                        }
                                    }
                                }

                                // A failed load hides the layout. The title, which may already be
                                // set to 3 lines, goes back to 1–2 lines unless the type is "big".
                                override fun onError(e: Exception) {
                                    Log.e(TAG, "load imagePath ($imagePath) error: $e")
                                    imageLayout?.visibility = View.GONE
                                    // force 1 image title lines if image is loaded error
                                    if (articleSegment.showImageType != "big") {
                                        title?.minLines = 1
                                        title?.maxLines = 2
                                    }
                                }
                            })
                        } else {
                            // An empty online path is handled like a failed load: no image, and a
                            // short title for non-"big" rows.
                            imageLayout?.visibility = View.GONE
                            // force 1 image title lines if there is no image path
                            if (articleSegment.showImageType != "big") {
                                title?.minLines = 1
                                title?.maxLines = 2
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while setting up the image, such as one from path building or
                // connectivity checks, gives the same no-image layout as a failed load.
                Log.e(TAG, "ImageLayout error: $e")
                imageLayout?.visibility = View.GONE
                // force 1 image title lines if the image setup failed
                if (articleSegment.showImageType != "big") {
                    title?.minLines = 1
                    title?.maxLines = 2
                }
            }

            // for search main page
            try {
                // Only the search page uses the columnist block. Other pages hide it.
                if (fromWhere == "SEARCH_MAIN") {
                    val columnName = articleSegment.columnName
                    val articleAuthors = articleSegment.articleAuthors
                    // columnName is not null == it is a column category article
                    if (!columnName.isNullOrEmpty()) {
                        columnistTitle?.text = columnName
                        val imagePath = ImagePathUtil.getImagePath(
                            context,
                            articleSegment.prefix,
                            articleSegment.imageName,
                            articleSegment.addImageSize
                        )
                        if (imagePath.isNotEmpty()) {
                            Picasso.get().load(imagePath).into(columnistIcon)
                        }

                        columnistIcon?.setOnClickListener {
                            callback?.goToTemplateListByName(
                                columnName,
                                NewsListAdapter.ItemType.SEARCH
                            )
                        }

                        columnistInfo?.visibility = View.VISIBLE
                        imageLayout?.visibility = View.GONE
                    }

                    // An empty author list hides the indicator and leaves the author view as it
                    // was. A null list goes to the else branch, where `!!` throws and the catch
                    // hides the indicator and yields "". The next check then hides the author too.
                    // A non-empty list shows the first author's name.
                    if (articleAuthors != null && articleAuthors.isEmpty()) {
                        indicator?.visibility = View.GONE
                    } else {
                        val authorName: String? = try {
                            articleAuthors!![0].authorName
                        } catch (e: Exception) {
                            indicator?.visibility = View.GONE
                            ""
                        }

                        if (authorName == "") {
                            indicator?.visibility = View.GONE
                            columnistAuthor?.visibility = View.GONE
                        } else {
                            indicator?.visibility = View.VISIBLE
                            columnistAuthor?.visibility = View.VISIBLE
                        }

                        columnistAuthor?.text = authorName
                    }
                } else {
                    // Non-search pages hide the columnist block so recycled rows do not keep it.
                    columnistInfo?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The listener captures this bind's segment, position and list, so it must be
            // reinstalled on every bind, which onBind does.
            itemArticleView?.setOnClickListener {
                var list = articleListOnBind

                // The event id depends only on fromWhere. "TOPIC_WIDGET", "PAID_ZONE" and
                // "PAID_ZONE_SUBSECTION" each have their own id, and every other source, search
                // included, uses "2010".
                val eventId =
                    when (fromWhere) {
                        "TOPIC_WIDGET" -> {
                            "2050"
                        }
                        "PAID_ZONE" -> {
                            "7014"
                        }
                        "PAID_ZONE_SUBSECTION" -> {
                            "7029"
                        }
                        else -> {
                            "2010"
                        }
                    }

                val mListAdapter = newListAdapter
                // The adapter's matching list wins over articleListOnBind and is converted to
                // article segments at tap time. If neither exists, an empty list is passed so
                // toArticleDetail never gets null.
                if (mListAdapter?.matchingSegmentList != null) {
                    list =
                        NewsListAdapter.convertMatchingToArticleSegmentList(mListAdapter.matchingSegmentList!!)
                } else if (list == null) {
                    list = emptyList()
                }
                callback?.toArticleDetail(
                    list,
                    articleSegment,
                    position,
                    eventId,
                    column
                )
                // The title turns the viewed color at once when tapped, for segments with an id or
                // without a url. Other segments keep their color until the next bind.
                if (articleSegment.articleId != null || articleSegment.url == null) {
                    title?.setTextColor(context.resources.getColor(R.color.viewed_article_video))
                }
            }

            /**
             * Click event log:
             * screen_name: listing
             * content_type: article
             * top_tab: menu name
             * bot_tab: news
             * content_id: article id
             * position: listing position
             * event_id: 2009
             *
             * main_tab: channel title
             * image_dis:
             *  - large: big image
             *  - small: small image
             *  - none: no image
             */
            val openProIconNavigation = false
            // Channel tap. It opens the segment's appNavigation if present. Otherwise it calls
            // onChannelClick with the same list precedence as the item click, but only when the
            // channel title differs from channelTopic. Tapping the label of the channel already
            // shown therefore does nothing.
            channelLayout?.setOnClickListener {
                if (openProIconNavigation) {
                    try {
                        val data = articleSegment.proIconInfo?.appNavigation
                        if (data != null) {
                            val list: List<VideoAndArticleSegment>? =
                                if (newListAdapter?.matchingSegmentList != null) {
                                    NewsListAdapter.convertMatchingToArticleSegmentList(
                                        newListAdapter.matchingSegmentList!!
                                    )
                                } else {
                                    articleListOnBind
                                }
                            val position = list?.indexOf(articleSegment)?.plus(1).toString()
                            firebaseLogUtil.clear()
                                .putString(
                                    "screen_name",
                                    "listing"
                                )
                                .putString(
                                    "content_type",
                                    "article"
                                )
                                .putString(
                                    "top_tab",
                                    menuChiName ?: ""
                                )
                                .putString("bot_tab", "\u65b0\u95fb")
                                .putString(
                                    "content_id",
                                    articleSegment.articleId?.toString() ?: ""
                                )
                                .putString(
                                    "position",
                                    position
                                ).putString("event_id", "2009")

                            val articleChannelName = articleSegment.editoralIconDetails?.title
                            if (articleChannelName != null && articleChannelName.isNotEmpty()) {
                                firebaseLogUtil.putString(
                                    "main_tab",
                                    articleChannelName
                                )
                            } else {
                                firebaseLogUtil.putString("main_tab", "")

                            }
                            val imageDis = when (articleSegment.showImageType) {
                                "big" -> "large"
                                "small" -> "small"
                                "noPic" -> "none"
                                else -> "small"
                            }
                            firebaseLogUtil.putString(
                                "image_dis",
                                imageDis
                            ).logEvent("section_name_tap")

                            firebaseLogUtil.clear()
                                .putString(
                                    "screen_name",
                                    "listing"
                                )
                                .putString(
                                    "content_type",
                                    "article"
                                )
                                .putString("event_id", "2009")

                            val articleChannelName2 = articleSegment.editoralIconDetails?.title
                            if (articleChannelName2 != null && articleChannelName2.isNotEmpty()) {
                                firebaseLogUtil
                                    .putString("main_tab", articleChannelName2)
                            } else {
                                firebaseLogUtil
                                    .putString("main_tab", "")
                            }
                            firebaseLogUtil.logEvent()

                            ToPageUtil.openAppNavigation(
                                context,
                                data
                            )
                        } else {
                            callback?.goToTemplateListByName(articleSegment.columnName ?: "")
                        }
                    } catch (e: Exception) {
                        articleSegment.appNavigation?.let {
                            ToPageUtil.openAppNavigation(
                                context,
                                it
                            )
                        }
                            ?: run {
                                if (articleSegment.editoralIconDetails?.title != channelTopic) {
                                    callback?.onChannelClick(
                                        articleSegment,
                                        position,
                                        channelTopic,
                                        if (newListAdapter?.matchingSegmentList != null) {
                                            NewsListAdapter.convertMatchingToArticleSegmentList(newListAdapter.matchingSegmentList!!)
                                        } else {
                                            articleListOnBind ?: emptyList()
                                        }
                                    )
                                }
                            }
                    }
                } else {
                    // This branch needs no list or log data. The position passed on is the one
                    // given to onBind.
                    articleSegment.appNavigation?.let {
                        ToPageUtil.openAppNavigation(
                            context,
                            it
                        )
                    }
                        ?: run {
                            if (articleSegment.editoralIconDetails?.title != channelTopic) {
                                callback?.onChannelClick(
                                    articleSegment,
                                    position,
                                    channelTopic,
                                    if (newListAdapter?.matchingSegmentList != null) {
                                        NewsListAdapter.convertMatchingToArticleSegmentList(
                                            newListAdapter.matchingSegmentList!!
                                        )
                                    } else {
                                       articleListOnBind ?: emptyList()
                                    }
                                )
                            }
                        }
                }
            }
            // Share and bookmark need an article id, so segments without one hide both buttons.
            // This overrides the visible state set in init.
            if (articleSegment.articleId == null) {
                shareButton?.visibility = View.GONE
                bookmarkButton?.visibility = View.GONE
            } else {
                shareButton?.visibility = View.VISIBLE
                bookmarkButton?.visibility = View.VISIBLE
            }
            // A paid segment shows the subscription tag in two cases: its channelCode is "002", or
            // the user is logged in and is an IET paid user. Unpaid segments always hide it.
            if (articleSegment.isPaid) {
                if (articleSegment.channelCode == "002") {
                    subTag?.visibility = View.VISIBLE
                } else {
                    if (LoginUtil.isIetPaidUser && LoginUtil.isLogin) {
                        subTag?.visibility = View.VISIBLE
                    } else {
                        subTag?.visibility = View.GONE
                    }
                }
            } else {
                subTag?.visibility = View.GONE
            }

            // Invest tag visibility is decided here for every source. Only the search page can
            // show it.
            setInvestLabel(articleSegment)

            shareButton?.setOnClickListener {
                // widgetName goes with the share request and stays null unless the constructor was
                // given one.
                callback?.onShareArticle(articleSegment, widgetName)
            }

            // The button's look is set from the current bookmark status on every bind, so a
            // recycled row shows this article's state.
            bookmarkUtil.setBookmarkBtn(context, getBookmarkStatus(), bookmarkButton)

            // The tap toggles using getBookmarkStatus() at tap time: add when not bookmarked,
            // remove when bookmarked. The holder itself is passed so the callback can refer back
            // to it. Null text fields are sent as "".
            bookmarkButton?.setOnClickListener {
                if (articleSegment.articleId == null) {
                    return@setOnClickListener
                } else {
                    if (!getBookmarkStatus()) {
                        callback?.onAddBookMark(
                            articleSegment.articleId.toString(),
                            BookMarkType.Article,
                            articleSegment.headline ?: "",
                            articleSegment.contentimport ?: "",
                            articleSegment.sectionName ?: "",
                            articleSegment.sectionId ?: "",
                            this
                        )
                    } else {
                        callback?.onRemoveBookMark(
                            articleSegment.articleId.toString(),
                            BookMarkType.Article,
                            articleSegment.headline ?: "",
                            articleSegment.contentimport ?: "",
                            articleSegment.sectionName ?: "",
                            articleSegment.sectionId ?: "",
                            this
                        )
                    }
                }
            }
            // The card-view override runs after the image logic, so a card shows its image layout
            // even where an empty path hid it. A Picasso callback that fires later can still hide
            // it.
            if (isArticleCardView) {
                imageLayout?.visibility = View.VISIBLE
            }
            // Checked last so that on the search page a column article ends the bind with its
            // image hidden, even as a card.
            if (fromWhere == "SEARCH_MAIN" && articleSegment.columnName != null) {
                imageLayout?.visibility = View.GONE
            }
        } catch (ex: Exception) {
        }

        // This block sits outside the try, so cards always lose share and bookmark and get a 1–2
        // line title, even if binding threw earlier.
        if (isArticleCardView == true) {
            bookmarkButton?.visibility = View.GONE
            shareButton?.visibility = View.GONE
            title?.minLines = 1
            title?.maxLines = 2
        }
    }

    /**
     * Shows the invest tag only on the search page, only for segments whose classifications
     * contain every code of at least one rule list. Every other source hides it.
     */
    private fun setInvestLabel(segment: VideoAndArticleSegment) {
        if (fromWhere == "SEARCH_MAIN") {
            val investLabelRules = listOf(
                arrayListOf("008010007"),
                arrayListOf("009009008")
            )
            // Each rule holds one code, so one matching classification is enough. Null
            // classifications compare as not equal to true, so the tag is hidden.
            if (investLabelRules.any {
                    segment.classifications?.containsAll(it) == true
                }) {
                investTag?.visibility = View.VISIBLE
            } else {
                investTag?.visibility = View.GONE
            }
        } else {
            investTag?.visibility = View.GONE
        }
    }
}
