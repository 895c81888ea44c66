/*
 * Shows a bottom-anchored action sheet for a list item or article, with cancel, bookmark and share
 * actions, and carries out those actions. The popup builder pulls an id, headline and share URL
 * out of whichever model type it is given. Its click handlers then call addBookmark or
 * articleShare. addBookmark sends a templated request through BookmarkAsyncTask only when the
 * device is online and the user is logged in; otherwise it shows a toast or a login/register
 * prompt. The share paths build chooser intents that append any promo entries. The instance keeps
 * the last item in listObject and the open sheet in mAlertDialog, which the Firebase callbacks and
 * popupOut read later, so the popup must be built before those handlers run. Separate helpers
 * style a bookmark icon, either from remote configuration or from local resources.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.ArticleBtn
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.Promo
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.widget.dialog.BookmarkDialogFragment
import com.dorvarix.android.text.iet.widget.view.setRemoteTTF
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

/**
 * One instance holds per-screen state, so a screen that needs Firebase callbacks must use the
 * constructor that supplies them; the other constructors leave mBookmarkFirebase null and every
 * callback call is skipped.
 */
class BookmarkUtil {

    /**
     * Receives analytics-style notifications for opening the popup, a successful or failed add
     * attempt, and a share; it is only set by the single-argument constructor.
     */
    private var mBookmarkFirebase: BookmarkFirebase? = null

    /**
     * Written by both button-styling methods so callers can read back the state they last drew;
     * nothing in this class toggles it on its own.
     */
    var isBookmarked: Boolean = false

    private val TAG: String = "BookMarkUtil"

    private var context: Context? = null

    /**
     * The item behind the current popup; it is replaced on every popup open or setSegment call and
     * handed to the Firebase callbacks.
     */
    private var listObject: Any? = null

    private var articleDetailSrc: ArticleDetailSrc? = null
    /**
     * The sheet most recently created by initBookMarkPopupView; popupOut dismisses whichever
     * dialog is stored here, so opening a second sheet orphans the first from popupOut.
     */
    private var mAlertDialog: AlertDialog? = null
    /**
     * When true, setBookmarkBtn styles the icon from articleDetailSrc instead of local string and
     * colour resources.
     */
    private var useRemoteConfig: Boolean = false

    constructor()

    constructor(context: Context, listObject: Any) {
        this.context = context
        this.listObject = listObject
    }

    constructor(bookmarkFirebase: BookmarkFirebase) {
        this.mBookmarkFirebase = bookmarkFirebase
    }

    constructor(useRemoteConfig: Boolean, articleDetailSrc: ArticleDetailSrc?) {
        this.useRemoteConfig = useRemoteConfig
        this.articleDetailSrc = articleDetailSrc
    }

    // Callbacks for Firebase bookmark events
    interface BookmarkFirebase {
        /**
         * Each callback receives the same listObject the popup was opened with, so implementations
         * must type-check it as this class does.
         */
        fun moreFirebase(listObject: Any)
        fun addBookmarkFirebase(listObject: Any)
        fun shareFirebase(listObject: Any)
    }

    fun getSegment(){
    }

    /**
     * Lets a caller attach the item that later bookmark or share callbacks report, without opening
     * the popup.
     */
    fun setSegment(listObject: Any) {
        this.listObject = listObject
    }

    /**
     * Extracts the fields first, then builds and shows the dialog; both stages have their own
     * try/catch, so a failure while extracting still shows a sheet with whatever defaults were
     * set. The click lambdas capture the local values, so each sheet acts on the item it was
     * opened for.
     */
    fun initBookMarkPopupView(context: Context, listObject: Any) {

        var articleId: String = ""
        var headLine: String? = ""
        var shareUrl: String? = ""
        var share: Share? = Share()

        try {
            this.listObject = listObject

            // Types that match no branch keep the defaults: an empty id and empty headline and
            // URL, plus a fresh Share object.
            when (listObject) {
                is ArticleSegments -> {
                    articleId = listObject.articleId.toString()
                    headLine = listObject.headline
                    shareUrl = listObject.shareDesktopUrl
                    share = listObject.share
                }
                is VideoAndArticleSegment -> {
                    val segmentVideoId = listObject.videoId
                    // A non-empty videoId takes priority over articleId, and the same test later
                    // hides the bookmark button, so video entries of this type can be shared but
                    // not bookmarked.
                    articleId = if (segmentVideoId != null && segmentVideoId.isNotEmpty()) segmentVideoId.toString() else listObject.articleId.toString()
                    headLine = listObject.headline.toString()
                    shareUrl = listObject.shareDesktopUrl.toString()
                }
                is VideoSegments -> {
                    articleId = listObject.videoId.toString()
                    headLine = listObject.headline.toString()
                    shareUrl = listObject.shareDesktopUrl.toString()
                }
                is Article -> {
                    articleId = listObject.articleId.toString()
                    headLine = listObject.mainHeadline.toString()
                    shareUrl = listObject.shareDesktopUrl.toString()
                }
                is Video -> {
                    // No id is read for Video, so articleId stays empty; articleShare still
                    // proceeds because an empty id is neither null nor "AD".
                    headLine = listObject.headline.toString()
                    shareUrl = listObject.shareDesktopUrl.toString()
                }
                is Map<*, *> -> {
                    // Missing keys become empty strings rather than the text "null", which is what
                    // toString on a null value would produce.
                    articleId = if (listObject["articleId"] != null) listObject["articleId"].toString() else ""
                    headLine = if (listObject["headline"] != null) listObject["headline"].toString() else ""
                    shareUrl = if (listObject["shareDesktopUrl"] != null) listObject["shareDesktopUrl"].toString() else ""
                }
            }

            // Fires after extraction, so the callback sees the same object even when a field read
            // above threw.
            mBookmarkFirebase?.moreFirebase(listObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.context = context

        Log.d(TAG, "BookMark activity $context")
        try {
            val mAlertDialogBuilder = AlertDialog.Builder(context)
            val mViewLayoutInflater = LayoutInflater.from(context)
            val mView: View =
                mViewLayoutInflater.inflate(R.layout.bookmark_popup_view, null)

            val popupLayout : CardView = mView.findViewById<CardView>(R.id.popup_layout) as CardView
            val tvCancel : TextView = mView.findViewById(R.id.layout_cancel)
            val tvBookmark: TextView = mView.findViewById(R.id.add_bookmark)
            val tvShare: TextView = mView.findViewById(R.id.share)
            val addBookmarkLine: LinearLayout = mView.findViewById(R.id.add_bookmark_line)

            mView.animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
            popupIn(popupLayout)

            mAlertDialogBuilder.setView(mView)
            mAlertDialog = mAlertDialogBuilder.create()

            val dialogWindow = mAlertDialog?.window
            // The window exists once create() has run; Gravity.BOTTOM together with the
            // slide_in_bottom animation makes the dialog appear as a bottom sheet.
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            mAlertDialog?.show()
            mAlertDialog?.setCanceledOnTouchOutside(true)

            val window: Window? = mAlertDialog?.window
            // The transparent window background lets the CardView's own shape show instead of the
            // default dialog frame.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // Visibility is reset to visible before the type checks, so only the two video cases
            // below hide the bookmark row.
            tvBookmark.visibility = View.VISIBLE
            addBookmarkLine.visibility = View.VISIBLE

            if(listObject is VideoSegments) {
                tvBookmark.visibility = View.GONE
                addBookmarkLine.visibility = View.GONE
            }

            if(listObject is VideoAndArticleSegment) {
                val videoId = listObject.videoId
                if(videoId != null && videoId.isNotEmpty()) {
                    tvBookmark.visibility = View.GONE
                    addBookmarkLine.visibility = View.GONE
                }
            }

            popupIn(popupLayout)

            tvCancel.setOnClickListener {
                popupOut()
            }

            // The sheet is dismissed before the request starts, so the result toast appears with
            // no dialog on screen.
            tvBookmark.setOnClickListener {

                Log.d(TAG, "bookmark_add")

                popupOut()

                addBookmark(context, articleId)

            }

            tvShare.setOnClickListener {
                popupOut()

                articleShare(context, articleId, headLine, shareUrl, share)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The callback is built first but only used on the online, logged-in path; offline or
     * logged-out calls never reach addBookmarkFirebase.
     */
    fun addBookmark(
        context: Context,
        articleId: String
    ) {
        val callback = BookmarkAsyncTask.BookmarkAsyncCallback {
            result ->
            Log.d(TAG, "bookmark add response = " + result + " articleId="+articleId)
            // Whitespace is stripped and case ignored, so a body of " Success\n" counts as
            // success; any other body, including an empty one, shows the failure toast.
            if (result.trim { it <= ' ' }.equals("success", true)) {
                Toast.makeText(context, R.string.bookmark_success, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, R.string.bookmark_fail, Toast.LENGTH_LONG).show()
            }

            if(listObject != null){
                mBookmarkFirebase?.addBookmarkFirebase(listObject!!)
            }
        }

        if (ConnectivityUtil.isConnected(context)) {

            if(LoginUtils.isLogin(context)){
                // Each placeholder is replaced case-sensitively at every occurrence; for example,
                // a template containing ARTICLEID with articleId "123" gets "123" in that spot.
                val addURL = Constant.URL_BOOKMARK_ADD
                    .replace("USERID", LoginUtils.getUserId(), false)
                    .replace("ARTICLEID", articleId, false)
                    .replace("DEVICEID", SystemUtils.getUUID(context), false)

                Log.d(TAG, "addURL = $addURL")
                BookmarkAsyncTask(context, callback).execute(addURL)
            } else {
                // Starting login needs an Activity, because initLoginAlertDialog casts the context
                // when a button is pressed.
                initLoginAlertDialog(context)
            }

        } else {
            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Promo lines are only added to the fallback text; when the share carries shareMessageContent,
     * that text is sent as it is and the headline, URL and promos are ignored.
     */
    fun articleShare(context: Context, articleId: String?, headLine: String?, shareUrl: String?, share: Share?) {
        try {
            Log.d(
                TAG,
                "bookmark articleShare = $headLine shareUrl= $shareUrl "
            )

            if (ConnectivityUtil.isConnected(context)) { // Don't ads share
                // Items whose id is "AD" in any letter case are refused with a toast; a null id is
                // refused the same way.
                if (articleId != null && !articleId.equals("AD", true)
                ) {

                    val promoList: List<Promo>? = share?.promoList

                    var promoListString = ""

                    if (promoList != null) {
                        for (promo: Promo in promoList) {

                            // Each promo adds a separator line followed by its title and URL, so
                            // two promos P1/u1 and P2/u2 give "\n ========= \nP1\nu1\n =========
                            // \nP2\nu2".
                            promoListString += "\n ========= \n" + promo.title + "\n" + promo.shareUrl
                        }
                    }

                    var sticker = ""
                    if (promoListString.isNotEmpty()) {
                        // The headline and URL are joined with no space between them; headline "H"
                        // and URL "U" with no promos give "HU?r=cpstna". A null headline or URL is
                        // inserted as the text "null".
                        sticker = headLine + shareUrl + "?r=cpstna" + promoListString
                    } else {
                        sticker = headLine + shareUrl + "?r=cpstna"
                    }

                    val shareMessageContent: String = share?.shareMessageContent ?: ""

                    context.startActivity(
                            Intent.createChooser(
                        if (shareMessageContent.isNotEmpty()) ShareUtil.getShareIntentWithoutHeadeLine(shareMessageContent)
                        else ShareUtil.getShareIntent(headLine.orEmpty(), sticker),
                        "文章分享")
                        )

                    // The share callback fires once the chooser has been launched, not when the
                    // user picks a target.
                    if (listObject != null) {
                        mBookmarkFirebase?.shareFirebase(listObject!!)
                    }
                } else {
                    Toast.makeText(context, "廣告不能分享", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike articleShare, there is no connectivity or ad check, and no Firebase callback is made.
     */
    fun share(context: Context, share: Share) {
        try {
            Log.d(
                TAG,
                "share = $share"
            )

            val promoList: List<Promo>? = share.promoList

            var promoListString = ""

            if (promoList != null) {
                for (promo: Promo in promoList) {

                    promoListString += "\n ========= \n" + promo.title + "\n" + promo.shareUrl
                }
            }

            var sticker = ""

            if (promoListString.isNotEmpty()) {
                // With promos the title and URL are joined by a space, and without promos by a
                // newline; title "T" and URL "U" give "T U" plus promo lines, or "T\nU".
                sticker = share.title + " " + share.shareUrl + promoListString
            } else {
                sticker = share.title + "\n" + share.shareUrl
            }

            val shareMessageContent: String = share.shareMessageContent ?: ""

            context.startActivity(
                Intent.createChooser(
                    if (shareMessageContent.isNotEmpty()) ShareUtil.getShareIntentWithoutHeadeLine(
                        shareMessageContent
                    )
                    else ShareUtil.getShareIntent(share.title, sticker),
                    "股票分享"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user has to pick cancel, login or
     * register.
     */
    private fun initLoginAlertDialog(context: Context) {
        try {
            Log.d(TAG, "initAlettDialog")

            val mAlertDialogBuilder = AlertDialog.Builder(context)
            mAlertDialogBuilder.setTitle("")

            mAlertDialogBuilder.setMessage("請先成為免費會員，方可使用我的書籤功能。")
            mAlertDialogBuilder.setPositiveButton(R.string.setting_cancel) { dialog, id ->
                dialog.dismiss()
            }
            // Both account buttons open the same activity; only the neutral button adds the
            // "register" extra, which tells that screen which mode to start in.
            mAlertDialogBuilder.setNegativeButton(R.string.login) { dialog, id ->

                val mIntent = Intent(context, UserLoginRegActivity::class.java)
                (context as Activity).startActivityForResult(mIntent, 0)
                dialog.dismiss()
            }
            mAlertDialogBuilder.setNeutralButton(R.string.register) { dialog, id ->
                val mIntent = Intent(context, UserLoginRegActivity::class.java)
                mIntent.putExtra("register", true)
                (context as Activity).startActivityForResult(mIntent, 0)
                dialog.dismiss()
            }

            val mAlertDialog = mAlertDialogBuilder.create()
            mAlertDialog.setCanceledOnTouchOutside(false)
            mAlertDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Safe to call when no sheet was ever built, because the dialog reference is null-checked.
     */
    private fun popupOut() {
        mAlertDialog?.dismiss()
    }

    private fun popupIn(popupLayout: View) {
        popupLayout.visibility = View.VISIBLE
    }

    /**
     * A null activity, or an activity without a fragment manager, shows nothing.
     */
    fun showBookmarkDialog(activity: FragmentActivity?, action: BookMarkAction, bookMarkType: BookMarkType) {
        activity?.supportFragmentManager?.let {
            BookmarkDialogFragment.newInstance(action, bookMarkType).show(it, "bookmarkDialog")
        }
    }

    /**
     * Remote mode reads the bookmarked and not-bookmarked button specs from articleDetailSrc; if
     * either spec is missing it is passed on as null to setRemoteTTF. Local mode swaps the icon
     * string and uses red for bookmarked.
     */
    fun setBookmarkBtn(context:Context, isBookmarked: Boolean = false, tvBookmark:TextView? = null){
        this.isBookmarked = isBookmarked
        if(useRemoteConfig){
            val remoteTextBtn: ArticleBtn? = articleDetailSrc?.articleDetail?.bookmarkBtn
            val remoteTextedBtn: ArticleBtn? = articleDetailSrc?.articleDetail?.bookmarkedBtn
            val preferencesUtils = PreferencesUtils.getInstance(context)
            if(isBookmarked) {
                tvBookmark?.setRemoteTTF(tvBookmark, remoteTextedBtn, preferencesUtils, context)
            } else {
                tvBookmark?.setRemoteTTF(tvBookmark, remoteTextBtn, preferencesUtils, context)
            }
        } else {
            if(isBookmarked) {
                tvBookmark?.text = context.resources.getString(R.string.general_icon_bookmark_action)
                tvBookmark?.setTextColor(context.resources.getColor(R.color.red_CC0022))
            } else {
                tvBookmark?.text = context.resources.getString(R.string.general_icon_bookmark_nonaction)
                tvBookmark?.setTextColor(context.resources.getColor(R.color.more_icon))
            }
        }
    }

    /**
     * Only the icon text changes with the state; the colour is white either way, which suits a
     * video overlay.
     */
    fun setPortraitVideoBookmarkBtn(context:Context, isBookmarked: Boolean = false, tvBookmark:TextView? = null){
        this.isBookmarked = isBookmarked
        if(isBookmarked) {
            tvBookmark?.text = context.resources.getString(R.string.general_icon_bookmark_action)
            tvBookmark?.setTextColor(context.resources.getColor(R.color.white))
        } else {
            tvBookmark?.text = context.resources.getString(R.string.general_icon_bookmark_nonaction)
            tvBookmark?.setTextColor(context.resources.getColor(R.color.white))

        }
    }

    /**
     * Shows the same login/register prompt as initLoginAlertDialog, but takes a FragmentActivity,
     * so no cast is needed when a button starts the login screen.
     */
    fun bookMarkLoginAlertDialog(context: FragmentActivity) {
        try {
            Log.d(TAG, "initAlettDialog")

            val mAlertDialogBuilder = AlertDialog.Builder(context)
            mAlertDialogBuilder.setTitle("")

            mAlertDialogBuilder.setMessage("請先成為免費會員，方可使用我的書籤功能。")
            mAlertDialogBuilder.setPositiveButton(R.string.setting_cancel) { dialog, id ->
                dialog.dismiss()
            }
            mAlertDialogBuilder.setNegativeButton(R.string.login) { dialog, id ->

                val mIntent = Intent(context, UserLoginRegActivity::class.java)
                context.startActivityForResult(mIntent, 0)
                dialog.dismiss()
            }
            mAlertDialogBuilder.setNeutralButton(R.string.register) { dialog, id ->
                val mIntent = Intent(context, UserLoginRegActivity::class.java)
                mIntent.putExtra("register", true)
                context.startActivityForResult(mIntent, 0)
                dialog.dismiss()
            }

            val mAlertDialog = mAlertDialogBuilder.create()
            mAlertDialog.setCanceledOnTouchOutside(false)
            mAlertDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
