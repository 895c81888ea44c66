/*
 * Shows a bottom-anchored action popup with cancel, bookmark and share for a listed article or
 * video, and carries out the bookmark and share requests. initBookMarkPopupView pulls an id,
 * headline and share URL out of whichever supported type it receives, reports the open to the
 * BookmarkFirebase callback, and then builds the dialog. The dialog's buttons report again,
 * dismiss the dialog through popupOut, and call addBookmark or articleShare. addBookmark sends a
 * templated URL through BookmarkAsyncTask only when the device is online and the user is logged
 * in; otherwise it shows a network toast or a login and register prompt.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

/**
 * The callback given here is told about every popup open, bookmark tap and share tap, each time
 * receiving the raw list object.
 */
class BookmarkUtil(private val mBookmarkFirebase: BookmarkFirebase) {
    /**
     * Overwritten on each initBookMarkPopupView call.
     */
    var activity: Activity? = null
    val TAG = "BookMarkUtil"
    /**
     * Holds only the most recently built popup, which is the one popupOut dismisses.
     */
    private var mAlertDialog: AlertDialog? = null

    interface BookmarkFirebase {
        fun moreFirebase(any: Any)
        fun shareFirebase(any: Any)
        fun addBookmarkFirebase(any: Any)
    }

    fun initBookMarkPopupView(activity: Activity, listObject: Any) {
        // Unrecognised types keep these empty strings; a Video also leaves articleId empty, since
        // only its headline and URL are read.
        var articleId = ""
        var headLine = ""
        var shareUrl = ""
        try {
            if (listObject is ArticleSegments) {
                articleId = listObject.articleId.toString()
                headLine = listObject.headline
                shareUrl = listObject.shareDesktopUrl
            } else if (listObject is VideoSegments) {
                articleId = listObject.videoId.toString()
                headLine = listObject.headline.toString()
                shareUrl = listObject.shareDesktopUrl.toString()
            } else if (listObject is Article) {
                articleId = listObject.articleId.toString()
                headLine = listObject.mainHeadline.toString()
                shareUrl = listObject.shareDesktopUrl.toString()
            } else if (listObject is Video) {
                headLine = listObject.headline.toString()
                shareUrl = listObject.shareDesktopUrl.toString()
            } else if (listObject is Map<*, *>) {
                articleId = listObject["articleId"]?.toString() ?: ""
                headLine = listObject["headline"]?.toString() ?: ""
                shareUrl = listObject["shareDesktopUrl"]?.toString() ?: ""
            }
            // Runs only if the extraction above did not throw, but the popup below is built either
            // way.
            mBookmarkFirebase?.moreFirebase(listObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.activity = activity
        Log.d(TAG, "BookMark activity $activity")
        try {
            val mBuilder = AlertDialog.Builder(activity)
            val mInflater = LayoutInflater.from(activity)
            val bookmarkView = mInflater.inflate(R.layout.bookmark_popup_view, null)
            val popup_layout = bookmarkView.findViewById(R.id.popup_layout) as CardView
            val layout_cancel = bookmarkView.findViewById(R.id.layout_cancel) as TextView
            val add_bookmark = bookmarkView.findViewById(R.id.add_bookmark) as TextView
            val share = bookmarkView.findViewById(R.id.share) as TextView
            val add_bookmark_line = bookmarkView.findViewById(R.id.add_bookmark_line) as LinearLayout

            val procOut = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
            bookmarkView.animation = procOut
            popupIn(popup_layout)

            mBuilder.setView(bookmarkView)

            mAlertDialog = mBuilder.create()
            // Gravity is set on the window before show so the dialog appears at the bottom of the
            // screen.
            mAlertDialog?.window!!.setGravity(Gravity.BOTTOM)
            mAlertDialog?.show()
            mAlertDialog?.setCanceledOnTouchOutside(true)

            val window = mAlertDialog?.window
            // A transparent background leaves only the card layout visible.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // Only VideoSegments hides the bookmark action and its divider; every other type,
            // including Video, shows it.
            if (listObject is VideoSegments) {
                add_bookmark.visibility = View.GONE
                add_bookmark_line.visibility = View.GONE
            } else {
                add_bookmark.visibility = View.VISIBLE
                add_bookmark_line.visibility = View.VISIBLE
            }

            popupIn(popup_layout)

            layout_cancel.setOnClickListener { popupOut() }

            // The tap is reported first, then the popup is dismissed, and then the bookmark
            // request starts using the articleId captured above.
            add_bookmark.setOnClickListener {
                Log.d(TAG, "bookmark_add")
                mBookmarkFirebase?.addBookmarkFirebase(listObject)
                popupOut()
                addBookmark(activity, articleId)
            }

            share.setOnClickListener {
                mBookmarkFirebase?.shareFirebase(listObject)
                popupOut()
                articleShare(activity, articleId, headLine, shareUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun popupIn(popup_layout: View) {
        popup_layout.visibility = View.VISIBLE
    }

    private fun popupOut() {
        // hide dialog
        mAlertDialog?.dismiss()
    }

    /**
     * bookmark addBookmark
     * @param activity
     * @param articleId
     */
    fun addBookmark(activity: Activity, articleId: String) {
        // The response is trimmed of whitespace and control characters, then compared
        // case-insensitively, so "  SUCCESS\n" counts as success and any other text shows the
        // failure toast.
        val mBookmarkAsyncCallback = object : BookmarkAsyncTask.BookmarkAsyncCallback {
            override fun BookmarkResponse(response: String) {
                Log.d(TAG, "bookmark add response = $response articleId=$articleId")
                if (response.trim { it <= ' ' }.equals(
                        "success",
                        ignoreCase = true
                    )
                ) {
                    Toast.makeText(activity, R.string.bookmark_success, Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(activity, R.string.bookmark_fail, Toast.LENGTH_LONG).show()
                }
            }
        }
        // Connectivity is checked before login state, so an offline user sees the network toast
        // and not the login prompt.
        if (ConnectivityUtil.isConnected(activity)) {
            if (LoginUtils.isLogin(activity)) {
                // The USERID, ARTICLEID and DEVICEID tokens in the URL template are replaced
                // wherever they occur, because String.replace substitutes every match.
                var addURL = Constant.URL_BOOKMARK_ADD.replace("USERID", LoginUtils.getUserId())
                addURL =
                    addURL.replace("ARTICLEID", articleId).replace("DEVICEID",
                        SystemUtils.getUUID(
                            activity
                        )
                    )
                Log.d(TAG, "addURL = $addURL")
                val mBookmarkAsyncTask = BookmarkAsyncTask(activity, mBookmarkAsyncCallback)
                mBookmarkAsyncTask.execute(addURL)
            } else {
                initAlertDialog(activity)
            }
        } else {
            Toast.makeText(activity, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    fun articleShare(activity: Activity, articleId: String?, headLine: String?, shareUrl: String?) {
        try {
            Log.d(
                TAG,
                "bookmark articleShare = $headLine shareUrl= $shareUrl "
            )
            if (ConnectivityUtil.isConnected(activity)) {
                // A null id, or "AD" in any case, gets the refusal toast. An empty id still
                // shares.
                if (articleId != null && !articleId.equals("AD", ignoreCase = true)) {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"

                    // With headline H and URL U, the text is "H U?r=cpstna"; with a null or empty
                    // URL, it is the headline alone.
                    val shareText =
                        if (shareUrl != null && shareUrl != "") "$headLine $shareUrl?r=cpstna" else headLine

                    share.putExtra(Intent.EXTRA_SUBJECT, headLine)
                    share.putExtra(Intent.EXTRA_TEXT, shareText)

                    activity.startActivity(Intent.createChooser(share, "文章分享"))
                } else {
                    Toast.makeText(activity, "廣告不能分享", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(activity, "請檢查網絡連線", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The positive button, labelled cancel, only dismisses the prompt. The login and register
     * buttons both open UserLoginRegActivity with request code 0, and register also adds the
     * register flag.
     */
    private fun initAlertDialog(activity: Activity) {
        Log.d(TAG, "initAlettDialog")
        val bookmark = AlertDialog.Builder(activity)
        bookmark.setTitle("")
        bookmark.setMessage("請先成為免費會員，方可使用我的書籤功能。")

        bookmark.setPositiveButton(R.string.setting_cancel) { dialog, which -> dialog.dismiss() }
        bookmark.setNegativeButton(R.string.login) { dialog, which ->
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            activity.startActivityForResult(intent, 0)
            dialog.dismiss()
        }
        bookmark.setNeutralButton(R.string.register) { dialog, which ->
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            intent.putExtra("register", true)
            activity.startActivityForResult(intent, 0)
            dialog.dismiss()
        }

        val alertDialog = bookmark.create()
        // Touches outside the prompt do not dismiss it, so the user must pick a button.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
