/*
 * Shows a bottom popup over MainActivity for an article in the personal topic feed and wires its
 * buttons to save a recommended topic, share the article, open the topic news screen, or close.
 * initMyTopicPopupView stores the context in the shared mContext field, slides the popup in, then
 * attaches the click listeners; each button hides the popup and runs its action, and most also log
 * an analytics event built from the article's fields. Saving needs a connection and a login, then
 * runs an async task whose callback refreshes the fragment tagged "myDetailFragment"; users who
 * are not logged in get a dialog that opens the login or registration screen.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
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
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

import kotlin.jvm.JvmStatic

object MyTopicPopupUtil {

    private val TAG = "MyTopicPopupUtil"
    /**
     * Context from the latest initMyTopicPopupView call. saveTopic reads it with !! and its
     * callback casts it to MainActivity, so saveTopic depends on initMyTopicPopupView having set
     * it first.
     */
    private var mContext: Context? = null


    /**
     * Acts only when context is a MainActivity; for any other context nothing happens. Any
     * exception from the view lookups or casts is caught and printed, which leaves the popup
     * partly or wholly unconfigured. Each call replaces the listeners set by earlier calls,
     * because a view keeps one click listener.
     */
    @JvmStatic
    fun initMyTopicPopupView(
            context: Context,
            myNewsId: Int,
            articleId: String,
            headline: String,
            shareUrl: String,
            isRecom: Boolean = false ,
            detail: ArticleSegments,
            topic: String
    ) {

        mContext = context
        Log.d(TAG, "initMyTopicPopupView")


        try {
            if (context is MainActivity) {
                // The views are looked up on the activity's own content, so the MainActivity
                // layout must contain all six ids; a missing id gives a null that fails the cast
                // or a later call and lands in the catch.
                val popupBackground =
                        context.findViewById<View>(R.id.popup_background) as ConstraintLayout
                val myTopicPopupLayout =
                        context.findViewById<View>(R.id.my_topic_popup_layout) as LinearLayout

                val saveTopic = context.findViewById<TextView>(R.id.save_topic)
                val shareTopic = context.findViewById<TextView>(R.id.share_topic)
                val goToMyTopic = context.findViewById<TextView>(R.id.go_to_my_topic)
                val cancel = context.findViewById<TextView>(R.id.layout_cancel)


                // The popup is made visible and animated before the listeners are attached, so the
                // buttons already show while the handlers are being set.
                popupIn(context, popupBackground, myTopicPopupLayout)

                // The save button is shown only for recommended topics. In the other case it is
                // set to GONE, so it cannot be tapped even if it kept an older listener.
                if(isRecom) {
                    saveTopic.visibility = View.VISIBLE
                    saveTopic.setOnClickListener(View.OnClickListener {

                        Log.d(TAG, "addBookmark on click ")
                        val firebaseLogHelper = FirebaseLogHelper(context)
                        firebaseLogHelper.putString("screen_name", "mine")
                        firebaseLogHelper.putString("content_type", "article")
                        firebaseLogHelper.putString("bot_tab", "我的")
                        firebaseLogHelper.putString("interest", topic)
                        firebaseLogHelper.putString("content_id", articleId)
                        firebaseLogHelper.putString("title", headline)
                        firebaseLogHelper.putString("content_import", detail.contentimport) //content_import >> 讀者率 contentimport
                        firebaseLogHelper.putString("source_sec", detail.sectionName) // source_sec >> section
                        firebaseLogHelper.logEvent("interest_add")


                        // The cast to Activity holds because this branch runs only for a
                        // MainActivity.
                        popupOut(context, popupBackground, myTopicPopupLayout)
                        saveTopic(context as Activity, myNewsId)
                    })
                }
                else{
                    saveTopic.visibility = View.GONE
                }

                shareTopic.setOnClickListener {

                    Log.d(TAG, "share on click")
                    Log.d(TAG, "haedline = $headline")
                    Log.d(TAG, "shareUrl = $shareUrl")

                    // The popup is hidden before the share chooser opens, and the share event is
                    // logged after the chooser has been started.
                    popupOut(context, popupBackground, myTopicPopupLayout)
                    articleShare(
                            context as Activity,
                            articleId,
                            headline,
                            shareUrl
                    )


                    val firebaseLogHelper = FirebaseLogHelper(context)
                    firebaseLogHelper.putString("screen_name", "mine")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("interest", topic)
                    firebaseLogHelper.putString("bot_tab", "我的")
                    firebaseLogHelper.putString("content_id", articleId)
                    firebaseLogHelper.putString("title", headline)
                    firebaseLogHelper.putString("content_import", detail.contentimport) //content_import >> 讀者率 contentimport
                    firebaseLogHelper.putString("source_sec", detail.sectionName) // source_sec >> section
                    firebaseLogHelper.logEvent("share")
                }

                goToMyTopic.setOnClickListener {
                    popupOut(context, popupBackground, myTopicPopupLayout)

                    val myTopicIntent = Intent(context, MyTopicNewsActivity::class.java)
                    context.startActivity(myTopicIntent)


                    val contentImport = detail.contentimport
                    val sectionName = detail.sectionName
                    // selectType is read from the MyNewsHelper singleton at tap time, not when the
                    // popup opens, and is logged as img_name.
                    val selectType = MyNewsHelper.getInstance().selectType




                    val firebaseLogHelper = FirebaseLogHelper(context)
                    firebaseLogHelper.putString("screen_name", "mine")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("interest", topic)
                    firebaseLogHelper.putString("bot_tab", "我的")
                    firebaseLogHelper.putString("img_name", selectType)

                    // Two events are sent for this tap: this unnamed logEvent() call with
                    // img_name, and the my_feed_article_tap event below with the article fields.
                    firebaseLogHelper.logEvent()


                    val careLogHelper = FirebaseLogHelper(context)
                    careLogHelper.putString("screen_name", "mine")
                    careLogHelper.putString("content_type", "article")
                    careLogHelper.putString("interest", topic)
                    careLogHelper.putString("bot_tab", "我的")
                    careLogHelper.putString("content_id", articleId)
                    careLogHelper.putString("title", headline)
                    careLogHelper.putString("content_import", contentImport) //content_import >> 讀者率 contentimport
                    careLogHelper.putString("source_sec", sectionName) // source_sec >> section
                    careLogHelper.logEvent("my_feed_article_tap")




                }
                // Tapping the dimmed background or cancel only hides the popup, with no logging.
                popupBackground.setOnClickListener {
                    popupOut(context, popupBackground, myTopicPopupLayout)
                }
                cancel.setOnClickListener {
                    popupOut(context, popupBackground, myTopicPopupLayout)
                }

            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * The connectivity check and the offline toast use the shared mContext, while the device id,
     * the toast on success and the login dialog use the passed activity. When offline, a long
     * toast is shown and no request is made.
     */
    private fun saveTopic(context: Activity, myNewsId: Int) {

        Log.d(TAG, "myNewsId = $myNewsId")

        if (ConnectivityUtil.isConnected(mContext!!)) {
            val uuId = SystemUtils.getUUID(context)

            if (LoginUtils.isLogin(mContext)) {

                // The request is built from the device UUID, the news id as a string and a true
                // flag, so an id of 42 is sent as "42".
                val task =
                        MyNewsAddUserSelectNewsAsyncTask(object : MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback {
                            override fun AsyncTaskResponse(result: String?) {

                                Log.d("addUserSelect", "$result")
                                // Any non-null result, even an empty string, counts as success. A
                                // null result shows nothing and does not refresh the fragment.
                                result?.let {

                                    Toast.makeText(context , "已添加" , Toast.LENGTH_SHORT).show()
                                    // If no fragment has the tag "myDetailFragment", or mContext
                                    // is not a MainActivity, the cast throws and the empty catch
                                    // swallows it, so the toast still appears but the list is not
                                    // refreshed.
                                    try {
                                        //notify myDetailFragment save topic change
                                        val fragmentManager = (mContext as MainActivity).supportFragmentManager

                                        val myDetailFragment =
                                                fragmentManager.findFragmentByTag("myDetailFragment") as MyDetailFragment

                                        myDetailFragment.onSaveRecomTopic()


                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }, uuId, myNewsId.toString(), true)


                // Runs on the thread pool executor, so it is not queued behind other AsyncTasks on
                // the default serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            } else {
                // GO TO REGISTRATION , LOGIN PAGE

                initAlertDialog(context)
            }
        } else {
            Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Public, so it can be called without the popup. An articleId that is null or equals "AD" in
     * any letter case shows a toast and is not shared. Any exception is caught and printed.
     */
    fun articleShare(
            context: Activity,
            articleId: String? ,
            headLine: String? ,
            shareUrl: String?
    ) {
        try {
            Log.d(TAG, "articleShare = $headLine shareUrl= $shareUrl ")
            if (ConnectivityUtil.isConnected(context)) {

                if (articleId == null || articleId.equals("AD", true)) {

                    Toast.makeText(context, "廣告不能分享", Toast.LENGTH_LONG).show()
                } else {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.setType("text/plain")
                    var text = headLine
                    if (shareUrl != null &&  !shareUrl.equals("") ) text =
                            "$headLine $shareUrl?r=cpstna"
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, headLine)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
                    context.startActivity(Intent.createChooser(sharingIntent, "文章分享"))

                }
            } else {
                Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The positive button, labelled with the cancel string, only dismisses. Login and register
     * both open UserLoginRegActivity with request code 0; register adds the extra "register" =
     * true. Touching outside does not close the dialog.
     */
    private fun initAlertDialog(context: Activity) {

        Log.d(TAG, "initAlettDialog")

        val dialog = AlertDialog.Builder(context)
        dialog.setTitle("")
        dialog.setMessage("請先成為免費會員，方可使用我的主題功能。")


        dialog.setPositiveButton(R.string.setting_cancel) { dialog, which
            ->
            dialog.dismiss()
        }
        dialog.setNegativeButton(R.string.login,  { dialog, which ->

            val loginIntent = Intent(context, UserLoginRegActivity::class.java)
            context.startActivityForResult(loginIntent, 0)
            dialog.dismiss()

        })
        dialog.setNeutralButton(R.string.register) { dialog, which -> // go to registration page
            val intent = Intent(context, UserLoginRegActivity::class.java)
            intent.putExtra("register", true)
            context.startActivityForResult(intent, 0)
            dialog.dismiss()
        }
        val alertDialog = dialog.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
    /**
     * Starts the slide-out animation and sets both views to GONE in the same call. Here
     * payMentOptionLayout receives the topic popup layout.
     */
    private fun popupOut(context: Context, popupBackground: View, payMentOptionLayout: View) {


        val slideOutAnim =
                AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom_drop)

        payMentOptionLayout.startAnimation(slideOutAnim)


        popupBackground.setVisibility(View.GONE)
        payMentOptionLayout.setVisibility(View.GONE)

    }

    private fun popupIn(context: Context, popupBackground: View, payMentOptionLayout: View) {

        // Both views are made visible before the animation starts, so the slide-in plays on a view
        // that is already shown.
        popupBackground.setVisibility(View.VISIBLE)
        payMentOptionLayout.setVisibility(View.VISIBLE)

        val slideInAnim =
                AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)

        payMentOptionLayout.startAnimation(slideInAnim)


    }

}
