/*
 * Shows an action popup over MainActivity for one article in a topic feed and wires its buttons to
 * save, share, open the topic list or close. initMyTopicPopupView finds the popup views in the
 * activity layout, animates them in with popupIn and attaches click listeners. Each action
 * listener closes the popup with popupOut, then does its work and logs an analytics event built
 * from the article and topic fields. Saving goes through saveTopic, which checks network and login
 * before it starts a background task. Sharing goes through articleShare, which builds a plain-text
 * send intent.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.text.iet.base.MyNewsAddUserSelectNewsAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment
import com.dorvarix.android.text.iet.ui.member.personal.topick.MyTopickActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

/**
 * Holds the application context from the most recent initMyTopicPopupView call; saveTopic reads
 * it for connectivity and login checks and uses its activity argument for fragment lookup.
 */
object MyTopicPopupUtil {
    private const val TAG = "MyTopicPopupUtil"

    /**
     * Because only the application context is kept, the singleton holds no reference to the
     * Activity.
     */
    private var mContext: Context? = null

    /**
     * Apart from storing the context, it acts only when mContext is a MainActivity, and that
     * layout must contain all six popup ids. isRecom decides whether the save action is offered.
     * Any exception while finding views or wiring listeners is caught and only printed.
     */
    @JvmStatic
    fun initMyTopicPopupView(
        mContext: Context,
        myNewsId: Int,
        articleId: String,
        headline: String,
        shareUrl: String,
        isRecom: Boolean= false,
        detail: ArticleSegments,
        topic: String
    ) {
        this.mContext = mContext.applicationContext
        Log.d(TAG, "initMyTopicPopupView")
        try {
            // Inside this branch mContext is smart-cast to MainActivity, so the `mContext as
            // Activity` casts in the listeners always succeed.
            if (mContext is MainActivity) {
                val popupBackground =
                    mContext.findViewById<ConstraintLayout>(R.id.popup_background)
                val popupLayout =
                    mContext.findViewById<LinearLayout>(R.id.my_topic_popup_layout)
                val saveTopicView = mContext.findViewById<TextView>(R.id.save_topic)
                val shareTopicView = mContext.findViewById<TextView>(R.id.share_topic)
                val goToMyTopicView = mContext.findViewById<TextView>(R.id.go_to_my_topic)
                val layoutCancel = mContext.findViewById<TextView>(R.id.layout_cancel)

                popupIn(mContext, popupBackground, popupLayout)


                // GONE rather than INVISIBLE, so a hidden save row takes no space in the popup.
                if (isRecom) {
                    saveTopicView.visibility = View.VISIBLE

                    // Order is: log interest_add, close the popup, then save. The event is logged
                    // even when saveTopic later finds no network or no login.
                    saveTopicView.setOnClickListener {
                        Log.d(TAG, "addBookmark on click ")
                        val helper = FirebaseLogHelper(mContext)
                        helper.putString("screen_name", "mine")
                        helper.putString("content_type", "article")
                        helper.putString("bot_tab", "我的")
                        helper.putString("interest", topic)
                        helper.putString("content_id", articleId)
                        helper.putString("title", headline)
                        helper.putString("content_import", detail.contentimport)
                        helper.putString("source_sec", detail.sectionName)
                        helper.logEvent("interest_add")
                        popupOut(mContext, popupBackground, popupLayout)
                        saveTopic(mContext as Activity, myNewsId)
                    }
                } else {
                    saveTopicView.visibility = View.GONE
                }

                // The popup closes before the chooser opens. The share event is logged after the
                // chooser starts, whether or not the user completes a share.
                shareTopicView.setOnClickListener {
                    Log.d(TAG, "share on click")
                    Log.d(TAG, "haedline = " + headline)
                    Log.d(TAG, "shareUrl = " + shareUrl)
                    popupOut(mContext, popupBackground, popupLayout)
                    articleShare(mContext as Activity, articleId, headline, shareUrl)
                    val helper = FirebaseLogHelper(mContext)
                    helper.putString("screen_name", "mine")
                    helper.putString("content_type", "article")
                    helper.putString("interest", topic)
                    helper.putString("bot_tab", "我的")
                    helper.putString("content_id", articleId)
                    helper.putString("title", headline)
                    helper.putString("content_import", detail.contentimport)
                    helper.putString("source_sec", detail.sectionName)
                    helper.logEvent("share")
                }

                // Starts MyTopickActivity and then logs two events: one with the shared helper's
                // selectType under img_name, and one named my_feed_article_tap that carries the
                // article fields.
                goToMyTopicView.setOnClickListener {
                    popupOut(mContext, popupBackground, popupLayout)

                    var intent: Intent  = Intent (mContext, MyTopickActivity::class.java);
                    mContext.startActivity(intent)

                    val contentImport = detail.contentimport
                    val sourceSec = detail.sectionName

                    val nh = MyNewsHelper.getInstance()
                    val helper = FirebaseLogHelper(mContext)
                    helper.putString("screen_name", "mine")
                    helper.putString("content_type", "article")
                    helper.putString("interest", topic)
                    helper.putString("bot_tab", "我的")
                    helper.putString("img_name", nh.selectType)
                    helper.logEvent()

                    val articleHelper = FirebaseLogHelper(mContext)
                    articleHelper.putString("screen_name", "mine")
                    articleHelper.putString("content_type", "article")
                    articleHelper.putString("interest", topic)
                    articleHelper.putString("bot_tab", "我的")
                    articleHelper.putString("content_id", articleId)
                    articleHelper.putString("title", headline)
                    articleHelper.putString("content_import", contentImport)
                    articleHelper.putString("source_sec", sourceSec)
                    articleHelper.logEvent("my_feed_article_tap")
                }


                // Tapping the dimmed background or the cancel row only closes the popup.
                popupBackground.setOnClickListener {
                    popupOut(mContext, popupBackground, popupLayout)
                }

                layoutCancel.setOnClickListener {
                    popupOut(mContext, popupBackground, popupLayout)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connectivity and login are checked with the stored application context, while the toast, the
     * dialog and the fragment lookup use the activity. Offline shows a long toast; online but
     * logged out shows the login dialog.
     */
    private fun saveTopic(activity: Activity, myNewsId: Int) {
        Log.d(TAG, "myNewsId = " + myNewsId)
        if (ConnectivityUtil.isConnected(mContext)) {
            if (LoginUtils.isLogin(mContext)) {
                // Arguments are the device UUID, the item id as a string and true.
                // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
                // queuing on the serial default executor.
                MyNewsAddUserSelectNewsAsyncTask(object :
                    MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback {
                    override fun AsyncTaskResponse(s: String?) {
                        Log.d("addUserSelect", "$s")
                        // A null response is treated as failure and produces no message.
                        if (s != null) {
                            Toast.makeText(activity, "已添加", Toast.LENGTH_SHORT).show()
                            // If the activity is not a MainActivity, or no fragment tagged
                            // myDetailFragment exists, the cast throws. The empty catch swallows
                            // this, so only the toast appears.
                            try {
                                val fragment = (activity as MainActivity).supportFragmentManager
                                    .findFragmentByTag("myDetailFragment") as MyDetailFragment
                                fragment.onSaveRecomTopic()
                            } catch (e: Exception) {}
                        }
                    }
                }, SystemUtils.getUUID(activity), myNewsId.toString(), true).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR
                )
            } else {
                initAlertDialog(activity)
            }
        } else {
            Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks run in order: connectivity, then the article id. A null id or the id "AD", in any
     * letter case, is refused with a toast.
     */
    fun articleShare(activity: Activity, articleId: String?, headLine: String?, shareUrl: String?) {
        try {
            Log.d(
                TAG,
                "articleShare = $headLine shareUrl= $shareUrl "
            )
            if (ConnectivityUtil.isConnected(activity)) {
                if (articleId != null && !articleId.equals("AD", ignoreCase = true)) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                    }

                    // Example: headline "X" with shareUrl "u" gives "X u?r=cpstna". A null or
                    // empty shareUrl gives just "X".
                    val shareBody = if (shareUrl == null || shareUrl == "") {
                        headLine
                    } else {
                        "$headLine $shareUrl?r=cpstna"
                    }

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, headLine)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    // createChooser makes the system show the app picker every time, even if the
                    // user has set a default share target.
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "文章分享"
                        )
                    )
                } else {
                    Toast.makeText(activity, "廣告不能分享", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(activity, "請檢查網絡連線", Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three buttons: positive dismisses, negative opens UserLoginRegActivity, and neutral opens
     * the same activity with register=true. Both login and registration use request code 0, so the
     * caller's onActivityResult cannot tell them apart by code.
     */
    private fun initAlertDialog(
        activity: Activity,

        ) {
        Log.d(TAG, "initAlettDialog")
        val builder = AlertDialog.Builder(activity)
        //設置標題
        builder.setTitle("")
        //設置內容
        builder.setMessage("請先成為免費會員，方可使用我的主題功能。")
        builder.setPositiveButton(
            R.string.setting_cancel
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.setNegativeButton(
            R.string.login,
            DialogInterface.OnClickListener { dialogInterface, i ->
                val newIntent = Intent(activity, UserLoginRegActivity::class.java)
                activity.startActivityForResult(newIntent, 0)
                dialogInterface.dismiss()
            })

        builder.setNeutralButton(
            R.string.register,
            DialogInterface.OnClickListener { dialogInterface, i ->
                val newIntent = Intent(activity, UserLoginRegActivity::class.java)
                newIntent.putExtra("register", true)
                activity.startActivityForResult(newIntent, 0)
                dialogInterface.dismiss()
            })

        val dialog = builder.create()
        // Only touches outside the dialog are blocked. The dialog stays cancelable, so the back
        // key can still close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show()
    }


    /**
     * The slide-out animation starts, and both views are set to GONE in the same call without
     * waiting for it to finish. This method is public so other code can close the popup too.
     */
    fun popupOut(context: Context, background: View, popupLayout: View) {
        val bottomDown =
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_out_bottom_drop
            )
        popupLayout.startAnimation(bottomDown)
        background.visibility = View.GONE
        popupLayout.visibility = View.GONE
    }

    /**
     * Views are made visible before the slide-in starts, because an animation on a GONE view would
     * not be drawn.
     */
    private fun popupIn(context: Context, background: View, popupLayout: View) {
        background.visibility = View.VISIBLE
        popupLayout.visibility = View.VISIBLE
        val bottomUp = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        popupLayout.startAnimation(bottomUp)
    }
}
