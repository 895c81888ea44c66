/*
 * Binds one article segment to a list row that uses either the large or the small news widget
 * layout, and wires that row's taps. The adapter builds each holder with one of the two binding
 * constructors, then calls onBind with the row position and its data object. onBind picks the
 * layout branch from the segment's image type and the simple-mode preference, fills the title,
 * labels, time, paid tag and image, and sets the click listeners. Share and bookmark taps build a
 * BookmarkUtil carrying the analytics hooks from bookmarkFirebase, and row taps go back to the
 * adapter through SubSectionCallBack. A tap on the channel area opens another sub-section listing,
 * the member page or the login page, or else acts as a row tap.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.HighLightLabel
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.TagTextView
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsListWidgetLargeBinding
import com.dorvarix.news.databinding.NewsListWidgetSmallBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Row holder whose lateinit fields are filled only by the binding constructors. At most one of the
 * two bindings is set per instance, and onBind must take the branch that matches it, because
 * reading the other binding throws UninitializedPropertyAccessException.
 */
class SubSectionViewHolder : RecyclerView.ViewHolder {
    private val TAG = "SubSectionViewHolder"

    private lateinit var bigBinding: NewsListWidgetLargeBinding
    private lateinit var smallBinding: NewsListWidgetSmallBinding
    /**
     * Supplies preferences, resources, connectivity checks and the analytics helpers used
     * throughout binding.
     */
    private lateinit var context: Context
    /**
     * Used for the member and login launches, which set a transition animation and may need
     * startActivityForResult.
     */
    private lateinit var activity: Activity
    /**
     * Receives row taps; the binding constructors require a non-null value and throw
     * NullPointerException through !! when given null.
     */
    private lateinit var subSectionItemCallBack: SubSectionAdapter.SubSectionCallBack
    /**
     * A channel tap whose editorial title equals this value opens no new page and is forwarded to
     * the row instead.
     */
    private lateinit var channelTopic: String

    /**
     * Bare constructor that sets no lateinit field, so a holder built this way cannot bind an
     * ArticleSegments: onBind reads context right after its type check.
     */
    constructor(view: View) : super(view)


    /**
     * Builds a holder for the small layout; bigBinding stays uninitialized, so every segment bound
     * here must resolve to the small branch.
     */
    constructor(
        smallBinding: NewsListWidgetSmallBinding,
        context: Context,
        activity: Activity,
        subSectionItemCallBack: SubSectionAdapter.SubSectionCallBack?,
        channelTopic: String
    ) : this(smallBinding.root) {
        this.context = context
        this.activity = activity
        this.subSectionItemCallBack = subSectionItemCallBack!!
        this.smallBinding = smallBinding
        this.channelTopic = channelTopic
    }


    /**
     * Builds a holder for the large layout; smallBinding stays uninitialized, so segments bound
     * here must have image type "big" and simple mode must be off.
     */
    constructor(
        bigBinding: NewsListWidgetLargeBinding,
        context: Context,
        activity: Activity,
        subSectionItemCallBack: SubSectionAdapter.SubSectionCallBack?,
        channelTopic: String
    ) : this(bigBinding.root) {
        this.context = context
        this.activity = activity
        this.subSectionItemCallBack = subSectionItemCallBack!!
        this.bigBinding = bigBinding
        this.channelTopic = channelTopic
    }

    /**
     * Fills the row from listObject; anything that is not an ArticleSegments is ignored and the
     * row keeps its previous content. Most sections sit in their own try, so a failure in one
     * still leaves the others bound. The position given here is captured by the row listener and
     * later passed to the callback.
     */
    fun onBind(position: Int, listObject: Any?) {
        Log.d(TAG, "onBind:$position")
        if (listObject !is ArticleSegments) return

        var preferencesUtils = PreferencesUtils.getInstance(context)

        // Large layout only when the segment asks for "big" and simple mode is off; for example,
        // image type "big" with simple mode on falls to the small branch.
        if (listObject.showImageType.equals("big") && !preferencesUtils.isSimpleModeEnable) {
            try {
                // A null icon URL loads the default editor icon directly; a URL that fails to load
                // falls back to the same drawable through error().
                if (listObject.editoralIconDetails?.iconUrl != null)
                    Picasso.get().load(listObject.editoralIconDetails?.iconUrl)
                        .error(R.drawable.default_editor_icon).into(bigBinding.channelIcon)
                else
                    Picasso.get().load(R.drawable.default_editor_icon).into(bigBinding.channelIcon)

                bigBinding.channelName.text = listObject.editoralIconDetails?.title
            } catch (e: Exception) {
                // Any exception while setting up the icon loads the default icon, with the logo as
                // its own error fallback.
                Picasso.get().load(R.drawable.default_editor_icon).error(R.drawable.hket_logo)
                    .into(bigBinding.channelIcon)

            }


            try {
                bigBinding.title.setText(listObject.headline)

                // The id is taken with toString on a nullable value, so a null articleId becomes
                // the text "null" and is looked up as such.
                val id = listObject.articleId.toString()
                val isView = preferencesUtils.isViewedArticleVideo(id)
                // Viewed articles get the viewed color; the row tap listener below switches to
                // that color at once, without waiting for a rebind.
                if (isView) {
                    bigBinding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
                } else {
                    bigBinding.title.setTextColor(context.resources.getColor(R.color.not_viewed_article_video))
                }

                val highLightLabel = listObject.highLightLabel
                // The label and its "|" separator are set together or both cleared, so a recycled
                // row never keeps an old label; e.g. labelText "Live" yields "Live" and "|", while
                // an empty labelText clears both.
                if (highLightLabel != null && highLightLabel.labelText.length > 0) {
                    bigBinding.channel.text = highLightLabel.labelText
                    bigBinding.line.text = "|"
                } else {
                    bigBinding.channel.text = ""
                    bigBinding.line.text = ""
                }

                val hotLabel = bigBinding.hotTag
                // hotLabel is a separate field from highLightLabel; setHotTag shows or hides the
                // tag view by itself.
                setHotTag(hotLabel, listObject.hotLabel)

                // The time is set only when both publish strings are present. Otherwise the time
                // view is cleared on this bind.
                if (listObject.publishTimeStr != null && listObject.publishDateStr != null) {
                    // DateUtil.countDate builds the display text from publishDate and the two
                    // publish strings.
                    bigBinding.time.text = DateUtil.countDate(
                        context,
                        listObject.publishDate,
                        listObject.publishTimeStr,
                        listObject.publishDateStr
                    )
                } else {
                    bigBinding.time.text = ""
                }
            } catch (e: Exception) {

            }

            try {
                // Paid articles show the sub tag; all others hide it, so a recycled row does not
                // keep it.
                if (listObject.isPaid) {
                    bigBinding.subTag.visibility = View.VISIBLE
                } else {
                    bigBinding.subTag.visibility = View.GONE
                }
            } catch (e: Exception) {

            }

            try {
                // Share is always shown here; the click reads the segment at tap time and passes
                // empty strings for a missing id, headline or desktop URL.
                bigBinding.shareButton.visibility = View.VISIBLE

                bigBinding.shareButton.setOnClickListener {
                    val articleId = listObject.articleId?.toString() ?: ""
                    val title = listObject.headline ?: ""
                    val desktopUrl = listObject.shareDesktopUrl ?: ""
                    val share = listObject.share
                    // A fresh BookmarkUtil per tap carries the analytics hooks from
                    // bookmarkFirebase, and the segment is set on it before the share call runs.
                    BookmarkUtil(bookmarkFirebase()).let {
                        it.setSegment(listObject)
                        it.articleShare(context, articleId, title, desktopUrl, share)
                    }
                }

                bigBinding.bookmarkButton.setOnClickListener {
                    // Bookmarking needs an article id; with a null id the tap does nothing.
                    val articleId = listObject?.articleId
                    if (articleId != null) {
                        BookmarkUtil(bookmarkFirebase()).let {
                            it.setSegment(listObject)
                            it.addBookmark(context, articleId.toString())
                        }
                    }
                }
            } catch (e: Exception) {

            }

            try {
                // The row tap reports the position captured at bind time to the callback, then
                // recolors the title as viewed.
                bigBinding.itemView.setOnClickListener {
                    subSectionItemCallBack.onClick(position)
                    bigBinding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
                }
            } catch (e: Exception) {

            }

            // The channel area has three outcomes: a non-empty editorial data source URL leads to
            // a sub-section page, an "event" channel leads to the member or login page, and
            // anything else acts as a row tap.
            bigBinding.channelLayout.setOnClickListener {
                // double check data - editorialIconDetails
                if (listObject.editoralIconDetails?.dataSource != null && listObject.editoralIconDetails?.dataSource?.url != null && listObject.editoralIconDetails?.dataSource?.url!!.length > 0) {
                    // When the editorial title equals channelTopic, no page is opened and the tap
                    // goes to the row; e.g. title "A" with channelTopic "A" calls
                    // itemView.callOnClick.
                    if (listObject.editoralIconDetails?.title != channelTopic) {
                        val iconUrl = listObject.editoralIconDetails?.iconUrl ?: ""
                        val title = listObject.editoralIconDetails?.title ?: ""
                        val sourceDataUrl: String =
                            listObject?.editoralIconDetails?.dataSource?.url ?: ""
                        // The listing URL is always passed empty; the other data source fields go
                        // through with empty-string defaults when missing.
                        val listingUrl: String = ""
                        val requestData =
                            listObject?.editoralIconDetails?.dataSource?.requestData ?: ""
                        val apiType = listObject?.editoralIconDetails?.dataSource?.apiURLType ?: ""

                        val httpRequest =
                            listObject?.editoralIconDetails?.dataSource?.httpMethod ?: ""

                        // ToPageUtil builds the intent, which is started from context, so no
                        // transition animation is set for this launch.
                        var intent = ToPageUtil.toSubSection(
                            context,
                            iconUrl,
                            title,
                            sourceDataUrl,
                            listingUrl,
                            requestData,
                            apiType,
                            httpRequest
                        )
                        context.startActivity(intent)
                    } else {
                        // The tap is forwarded to the row, and the channel listener stays set for
                        // later taps.
                        bigBinding.itemView.callOnClick()
                    }
                } else if (listObject.channelName == "event") {
                    // Logged-in users go to the member detail page, with a signature type chosen
                    // from the editorial title; logged-out users go to login and registration.
                    if (LoginUtils.isLogin(context)) {
                        val intent = Intent(context, UserDetailActivity::class.java)
                        // The first marker is tested first, so a title containing both markers
                        // gets MEMBER_IET, and a title with neither sends no signature extra.
                        if (listObject.editoralIconDetails?.title?.contains("hket") == true) {
                            intent.putExtra(
                                "KEY_SIGNATURE_TYPE",
                                SignatureType.MEMBER_IET
                            )
                        } else if (listObject.editoralIconDetails?.title?.contains("TOPick") == true) {
                            intent.putExtra(
                                "KEY_SIGNATURE_TYPE",
                                SignatureType.MEMBER_TOPICK
                            )
                        }
                        activity.startActivity(intent)
                        // The new page slides in from the bottom while the current one fades out.
                        activity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    } else {
                        val intent = Intent(context, UserLoginRegActivity::class.java)
                        intent.putExtra(
                            "source", "menu"
                        )
                        // Started for a result with request code 0 and source "menu"; the platform
                        // delivers the result to the hosting activity, not to this holder.
                        activity.startActivityForResult(intent, 0)
                        activity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    }
                } else {
                    // With no data source URL and a channel other than "event", the channel tap
                    // behaves like a row tap.
                    bigBinding.itemView.callOnClick()
                }
            }

            try {
                // Images load only when the device is online and simple mode is off; otherwise the
                // image area is hidden.
                if (ConnectivityUtil.isConnected(context) && !preferencesUtils.isSimpleModeEnable) {
                    // Both prefix and imageName must be non-empty to build a path; ImagePathUtil
                    // combines them with addImageSize.
                    if (listObject.prefix != null && listObject.prefix != "" && listObject.imageName != null && listObject.imageName != "") {
                        val imagePath = ImagePathUtil.getImagePath(
                            context,
                            listObject.prefix,
                            listObject.imageName,
                            listObject.addImageSize
                        )
                        // An empty path skips loading and leaves imageLayout with whatever
                        // visibility it had before this bind.
                        if (imagePath.length > 0) {
                            // Visibility follows the asynchronous load result: the image area
                            // appears only once Picasso succeeds, and is hidden on error.
                            Picasso.get().load(imagePath).into(
                                bigBinding.imageView,
                                object : Callback {
                                    override fun onSuccess() {
                                        bigBinding.imageLayout.visibility = View.VISIBLE
                                    }

                                    override fun onError(e: Exception) {
                                        bigBinding.imageLayout.visibility = View.GONE

                                    }
                                }
                            )
                        }
                    } else {
                        bigBinding.imageLayout.visibility = View.GONE
                    }
                } else {
                    bigBinding.imageLayout.visibility = View.GONE

                }
            } catch (e: Exception) {
                // Any exception while preparing the image also hides the image area.
                bigBinding.imageLayout.visibility = View.GONE
            }
        } else {
            // Small branch, used for every segment that is not "big" and for all segments in
            // simple mode. It repeats the large branch's steps, except that the hot tag is set
            // outside a try and the title's line count follows the image.
            try {
                if (listObject.editoralIconDetails?.iconUrl != null)
                    Picasso.get().load(listObject.editoralIconDetails?.iconUrl)
                        .error(R.drawable.default_editor_icon).into(smallBinding.channelIcon)
                else
                    Picasso.get().load(R.drawable.default_editor_icon).into(smallBinding.channelIcon)

                smallBinding.channelName.text = listObject.editoralIconDetails?.title
            } catch (e: Exception) {
                Picasso.get().load(R.drawable.default_editor_icon).error(R.drawable.hket_logo)
                    .into(smallBinding.channelIcon)
            }

            val hotLabel = smallBinding.hotTag
            setHotTag(hotLabel, listObject.hotLabel)

            try {
                smallBinding.title.setText(listObject.headline)

                val id = listObject.articleId.toString()
                val isView = preferencesUtils.isViewedArticleVideo(id)
                if (isView) {
                    smallBinding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))


                } else {
                    smallBinding.title.setTextColor(context.resources.getColor(R.color.not_viewed_article_video))
                }

                val highLightLabel = listObject.highLightLabel
                if (highLightLabel != null && highLightLabel.labelText.length > 0) {
                    smallBinding.channel.text = highLightLabel.labelText
                    smallBinding.line.text = "|"
                } else {
                    smallBinding.channel.text = ""
                    smallBinding.line.text = ""
                }

                if (listObject.publishTimeStr != null && listObject.publishDateStr != null) {
                    smallBinding.time.text = DateUtil.countDate(
                        context,
                        listObject.publishDate,
                        listObject.publishTimeStr,
                        listObject.publishDateStr
                    )
                } else {
                    smallBinding.time.text = ""
                }
            } catch (e: Exception) {

            }

            try {
                if (listObject.isPaid) {
                    smallBinding.subTag.visibility = View.VISIBLE
                } else {
                    smallBinding.subTag.visibility = View.GONE
                }
            } catch (e: Exception) {

            }

            try {
                smallBinding.shareButton.visibility = View.VISIBLE

                // Same share and bookmark wiring as the large layout, each tap building its own
                // BookmarkUtil with fresh hooks.
                smallBinding.shareButton.setOnClickListener {
                    val articleId = listObject.articleId?.toString() ?: ""
                    val title = listObject.headline ?: ""
                    val desktopUrl = listObject.shareDesktopUrl ?: ""
                    val share = listObject.share
                    BookmarkUtil(bookmarkFirebase()).let {
                        it.setSegment(listObject)
                        it.articleShare(context, articleId, title, desktopUrl, share)
                    }
                }
                smallBinding.bookmarkButton.setOnClickListener {
                    val articleId = listObject?.articleId
                    if (articleId != null) {

                        BookmarkUtil(bookmarkFirebase()).let {
                            it.setSegment(listObject)
                            it.addBookmark(context, articleId.toString())
                        }

                    }
                }
            } catch (e: Exception) {

            }

            try {
                smallBinding.itemView.setOnClickListener {
                    subSectionItemCallBack.onClick(position)
                    smallBinding.title.setTextColor(context.resources.getColor(R.color.viewed_article_video))
                }
            } catch (e: Exception) {

            }

            // Same three-way routing as the large layout: data source URL opens a sub-section
            // unless the title matches channelTopic, "event" opens member or login, else row tap.
            smallBinding.channelLayout.setOnClickListener {


                // double check data - editorialIconDetails
                if (listObject.editoralIconDetails?.dataSource != null && listObject.editoralIconDetails?.dataSource?.url != null && listObject.editoralIconDetails?.dataSource?.url!!.length > 0) {
                    if (listObject.editoralIconDetails?.title != channelTopic) {
                        val iconUrl = listObject.editoralIconDetails?.iconUrl ?: ""
                        val title = listObject.editoralIconDetails?.title ?: ""
                        val sourceDataUrl: String =
                            listObject?.editoralIconDetails?.dataSource?.url ?: ""
                        val listingUrl: String = ""
                        val requestData =
                            listObject?.editoralIconDetails?.dataSource?.requestData ?: ""
                        val apiType = listObject?.editoralIconDetails?.dataSource?.apiURLType ?: ""

                        val httpRequest =
                            listObject?.editoralIconDetails?.dataSource?.httpMethod ?: ""

                        var intent = ToPageUtil.toSubSection(
                            context,
                            iconUrl,
                            title,
                            sourceDataUrl,
                            listingUrl,
                            requestData,
                            apiType,
                            httpRequest
                        )
                        context.startActivity(intent)
                    } else {
                        smallBinding.itemView.callOnClick()
                    }
                } else if (listObject.channelName == "event") {
                    if (LoginUtils.isLogin(context)) {
                        val intent = Intent(context, UserDetailActivity::class.java)
                        if (listObject.editoralIconDetails?.title?.contains("hket") == true) {
                            intent.putExtra(
                                "KEY_SIGNATURE_TYPE",
                                SignatureType.MEMBER_IET
                            )
                        } else if (listObject.editoralIconDetails?.title?.contains("TOPick") == true) {
                            intent.putExtra(
                                "KEY_SIGNATURE_TYPE",
                                SignatureType.MEMBER_TOPICK
                            )
                        }
                        activity.startActivity(intent)
                        activity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    } else {
                        val intent = Intent(context, UserLoginRegActivity::class.java)
                        intent.putExtra(
                            "source", "menu"
                        )
                        activity.startActivityForResult(intent, 0)
                        activity.overridePendingTransition(
                            R.anim.slide_in_bottom,
                            R.anim.fade_out
                        )
                    }
                } else {
                    smallBinding.itemView.callOnClick()
                }
            }

            try {
                if (ConnectivityUtil.isConnected(context) && !preferencesUtils.isSimpleModeEnable) {

                    // Same image rules as the large branch, plus a fixed title height: three lines
                    // when the image shows, two when it is absent or fails.
                    if (listObject.prefix != null && listObject.prefix != "" && listObject.imageName != null && listObject.imageName != "") {
                        val imagePath = ImagePathUtil.getImagePath(
                            context,
                            listObject.prefix,
                            listObject.imageName,
                            listObject.addImageSize
                        )
                        // As in the large branch, an empty path changes neither the image
                        // visibility nor the title line count.
                        if (imagePath.length > 0) {
                            Picasso.get().load(imagePath).into(
                                smallBinding.imageView,
                                object : Callback {
                                    // A successful load shows the image and locks the title to
                                    // exactly three lines, by setting min and max to 3.
                                    override fun onSuccess() {
                                        smallBinding.imageLayout.visibility = View.VISIBLE
                                        smallBinding.title.setMinLines(3)
                                        smallBinding.title.setMaxLines(3)
                                    }

                                    override fun onError(e: Exception) {
                                        smallBinding.imageLayout.visibility = View.GONE
                                        smallBinding.title.setMinLines(2)
                                        smallBinding.title.setMaxLines(2)
                                    }
                                }
                            )
                        }
                    } else {
                        // Missing prefix or image name, offline or simple mode all give the
                        // no-image state with a two-line title.
                        smallBinding.imageLayout.visibility = View.GONE
                        smallBinding.title.setMinLines(2)
                        smallBinding.title.setMaxLines(2)
                    }
                } else {
                    smallBinding.imageLayout.visibility = View.GONE
                    smallBinding.title.setMinLines(2)
                    smallBinding.title.setMaxLines(2)
                }
            } catch (e: Exception) {
                // Exceptions also fall back to the no-image state with a two-line title.
                smallBinding.imageLayout.visibility = View.GONE
                smallBinding.title.setMinLines(2)
                smallBinding.title.setMaxLines(2)
            }
        }
    }


    /**
     * Builds the analytics hooks that BookmarkUtil receives. Each hook ignores arguments that are
     * not ArticleSegments, creates a new FirebaseLogHelper, puts screen_name "listing" and
     * content_type "article" with the article fields, and logs one event. A null articleId is sent
     * as an empty content_id.
     */
    fun bookmarkFirebase(): BookmarkUtil.BookmarkFirebase {
        return object : BookmarkUtil.BookmarkFirebase {
            /**
             * Logs "more_tap" with bot_tab, id, headline, contentimport and sectionName; unlike
             * the other two hooks it sends no section_id or event_id.
             */
            override fun moreFirebase(listObject: Any) {
                if (listObject is ArticleSegments) {
                    listObject?.let {
                        val mFirebaseLogHelper = FirebaseLogHelper(context)
                        mFirebaseLogHelper.putString("screen_name", "listing")
                        mFirebaseLogHelper.putString("content_type", "article")
                        mFirebaseLogHelper.putString(
                            "bot_tab",
                            "新聞"
                        )
                        mFirebaseLogHelper.putString(
                            "content_id",
                            listObject.articleId?.toString() ?: ""
                        )
                        mFirebaseLogHelper.putString("title", listObject.headline)
                        mFirebaseLogHelper.putString("content_import", listObject.contentimport)
                        mFirebaseLogHelper.putString("source_sec", listObject.sectionName)
                        mFirebaseLogHelper.logEvent("more_tap")
                    }
                }
            }

            /**
             * Logs "share" with the same fields as more_tap plus section_id and a fixed event_id.
             */
            override fun shareFirebase(listObject: Any) {
                if (listObject is ArticleSegments) {
                    listObject?.let {
                        val mFirebaseLogHelper = FirebaseLogHelper(context)
                        val mMatomoInLogUtil = MatomoInLogUtil(context.applicationContext)
                        mFirebaseLogHelper.putString("screen_name", "listing")
                        mFirebaseLogHelper.putString("content_type", "article")
                        mFirebaseLogHelper.putString("bot_tab", "新聞")
                        mFirebaseLogHelper.putString(
                            "content_id",
                            listObject.articleId?.toString() ?: ""
                        )
                        mFirebaseLogHelper.putString("title", listObject.headline)
                        mFirebaseLogHelper.putString("content_import", listObject.contentimport)
                        mFirebaseLogHelper.putString("source_sec", listObject.sectionName)
                        mFirebaseLogHelper.putString("section_id", listObject.sectionId)
                        mFirebaseLogHelper.putString("event_id", "2908")
                        mFirebaseLogHelper.logEvent("share")
                    }
                }
            }

            /**
             * Logs "bookmark_add"; it sends main_tab from the editorial title in place of bot_tab,
             * plus section_id and its own fixed event_id.
             */
            override fun addBookmarkFirebase(listObject: Any) {
                if (listObject is ArticleSegments) {
                    listObject?.let {
                        val mFirebaseLogHelper = FirebaseLogHelper(context)
                        val mMatomoInLogUtil = MatomoInLogUtil(context.applicationContext)
                        mFirebaseLogHelper.putString("screen_name", "listing")
                        mFirebaseLogHelper.putString("content_type", "article")
                        mFirebaseLogHelper.putString(
                            "main_tab",
                            listObject.editoralIconDetails?.title
                        )
                        mFirebaseLogHelper.putString(
                            "content_id",
                            listObject.articleId?.toString() ?: ""
                        )
                        mFirebaseLogHelper.putString("title", listObject.headline)
                        mFirebaseLogHelper.putString("content_import", listObject.contentimport)
                        mFirebaseLogHelper.putString("source_sec", listObject.sectionName)
                        mFirebaseLogHelper.putString("section_id", listObject.sectionId)
                        mFirebaseLogHelper.putString("event_id", "2907")
                        mFirebaseLogHelper.logEvent("bookmark_add")
                    }
                }
            }
        }
    }

    /**
     * Shows the hot tag only when hotLabel has non-empty text, using its fill and stroke color
     * codes (empty when missing) and that text as the single tag; otherwise hides the view. An
     * exception leaves the view as it was.
     */
    private fun setHotTag(hotTag: TagTextView, hotLabel: HighLightLabel?) {
        try {
            val labelText = hotLabel?.labelText
            if (hotLabel != null && labelText != null && labelText.isNotEmpty()) {
                val tagTextList: MutableList<String> = ArrayList()
                hotTag.setTagBackgroundColor(hotLabel.colorCodeFill ?: "")
                hotTag.setTagStrokeColor(hotLabel.colorCodeStroke ?: "")
                tagTextList.add(hotLabel.labelText ?: "HOT")
                hotTag.setContentAndTag("", tagTextList)
                hotTag.visibility = View.VISIBLE
            } else {
                hotTag.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

}
