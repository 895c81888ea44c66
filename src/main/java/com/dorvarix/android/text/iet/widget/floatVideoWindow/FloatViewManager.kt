/*
 * Manages one floating mini video player that sits in the content FrameLayout of an activity. The
 * companion newInstance keeps a single shared manager. createFloatView builds the FloatContentView
 * once, setUpVideoData hands it the video state, and showFloatView moves it into the root of the
 * current activity. Tapping the overlay opens the video detail page with the player's position,
 * mute state and volume, then closes the overlay. Closing logs an analytics event, resets Matomo
 * state and posts the teardown to the main thread, where the callback, if one is set, gets
 * onDestroy.
 */
package com.dorvarix.android.text.iet.widget.floatVideoWindow

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.MatomoUtil
import com.dorvarix.android.text.iet.util.ToPageUtil

// 懸浮式連接

class FloatViewManager private constructor(activity: BaseSlidingMenuFragmentActivity,matomoUtil:MatomoUtil, firebaseLogUtil: FirebaseLogUtil) : FloatViewListener {
    /**
     * Set by showFloatView and read by onClick to choose the navigation target; when both this and
     * currentActivity are non-null, onClick opens the detail page twice.
     */
    private var currentFragment: Fragment? = null
    private var currentActivity: Activity? = null
    /**
     * Used for Firebase logging and for dp conversion; newInstance rebinds it on each later call.
     */
    private var activity: BaseSlidingMenuFragmentActivity
    private var containerView: FrameLayout? = null
    private var floatViewManagerCallBack: FloatViewManagerCallBack? = null
    /**
     * A null value means no overlay exists; createFloatView sets it and the posted block in
     * destroyFloatView clears it.
     */
    var floatContainerView: FloatContentView? = null
    var instance: FloatViewManager? = null
    private val matomoUtil:MatomoUtil
    private val firebaseLogUtil:FirebaseLogUtil

    /**
     * The container starts as the first activity's content root; showFloatView replaces it later.
     */
    init {
        this.activity = activity
        containerView = getActivityRoot(activity)
        this.matomoUtil = matomoUtil
        this.firebaseLogUtil = firebaseLogUtil
    }


    /**
     * Returns null for a null activity, and also when the content view lookup or the FrameLayout
     * cast throws, since any exception is caught and printed.
     */
    private fun getActivityRoot(activity: Activity?): FrameLayout? {
        if (activity == null) {
            return null
        }
        try {
            val contentView = activity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
            return contentView
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Places the overlay at the bottom end, 16dp from the end edge and 100dp from the bottom; the
     * left and top margins keep their default values.
     */
    private fun getParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // 设置悬浮框初始位置
        params.gravity = Gravity.BOTTOM or Gravity.END
        params.setMargins(params.leftMargin, params.topMargin, dp2px(16f), dp2px(100f))
        return params
    }

    // 建立懸浮式連接
    fun createFloatView(context: Context) {
        // A second call keeps the existing view and ignores the new context.
        if (floatContainerView != null) {
            return
        }
        // The view is built on the application context, so it is not tied to one activity and
        // showFloatView can move it between activity roots.
        floatContainerView = FloatContentView(context.applicationContext,this.matomoUtil,this.firebaseLogUtil)
        initFloatContentView()
    }

    fun setUpVideoData(
        entryVideo: Video?,
        videoId: String,
        title: String,
        currentVideoSegments: VideoSegments?,
        currentVideoMenuItem: VideoMenu?,
        videoList: List<VideoSegments>?,
        deeplink: Boolean,
        notificationPush: Boolean,
        notificationCreateTimes: String
    ) {
        // Does nothing unless createFloatView has already run.
        if (floatContainerView != null) {
            floatContainerView!!.setUpVideoData(
                entryVideo,
                videoId = videoId,
                title = title,
                currentVideoSegments = currentVideoSegments,
                currentVideoMenuItem = currentVideoMenuItem,
                videoList = videoList,
                deeplink = deeplink,
                notificationPush = notificationPush,
                notificationCreateTimes = notificationCreateTimes
            )
        }
    }

    fun setFloatViewManagerCallBack(floatViewManagerCallBack: FloatViewManagerCallBack) {
        this.floatViewManagerCallBack = floatViewManagerCallBack
    }

    //切换页面播放
    fun showFloatView(currentFragment: Fragment?, currentActivity: Activity?) {
        this.currentFragment = currentFragment
        this.currentActivity = currentActivity

        // Falls back to the activity bound through newInstance when no current activity is given.
        if (currentActivity != null) {
            containerView = getActivityRoot(currentActivity)
        } else {
            containerView = getActivityRoot(activity)
        }
        Log.i("test", "check showFloatView run ~~ ")

        // containerView is still updated even when no overlay exists yet.
        if (floatContainerView == null) {
            return
        }
        // A View can have only one parent, and addView throws if the child is still attached
        // elsewhere, so the view is detached first.
        if (floatContainerView!!.parent != null) {
            (floatContainerView?.parent as ViewGroup).removeView(floatContainerView)
        }
        containerView?.addView(floatContainerView)
    }

    private fun initFloatContentView() {
        if (floatContainerView == null) {
            return
        }
        // The high Z keeps the overlay drawn above its sibling views in the content frame.
        floatContainerView!!.translationZ = 50f
        // Lets the content view report taps, moves and closes back to onClick, onMove and onClose.
        floatContainerView!!.mFloatViewListener = (this)

        floatContainerView?.let { it.floatClose?.setOnClickListener { onClose() } }

        floatContainerView!!.layoutParams = (getParams())
    }

    /**
     * True only when the view exists, is attached to a window, and a container root was found.
     */
    val isShowingFloatView: Boolean
        get() = (floatContainerView != null && ViewCompat.isAttachedToWindow(floatContainerView!!) && containerView != null)

    //完全移除懸浮視窗
    fun destroyFloatView() {
        // The teardown is posted to the main looper, so view removal runs on the UI thread. Until
        // it runs, floatContainerView stays set, so createFloatView and isShowingFloatView still
        // see the old view.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (floatContainerView == null) {
                    return
                }
                // The player is released before the view is detached.
                floatContainerView?.releaseFloatingPlayer()  //release video
                if (ViewCompat.isAttachedToWindow(floatContainerView!!) && containerView != null) {
                    containerView?.removeView(floatContainerView!!)
                }
                // Clearing the field lets a later createFloatView build a fresh view.
                floatContainerView = null
                if (floatViewManagerCallBack != null) {
                    floatViewManagerCallBack!!.onDestroy()
                }
            }
        })
    }

    fun dismissFloatView() {
        // Falls back to an empty content id when there is no view.
        var currentVideoUrl:String = floatContainerView?.currentVideoUrl ?: ""
        var currentVideoSegments:VideoSegments? = floatContainerView?.currentVideoSegments
        // The close event is logged only when the current segment is known.
        if(currentVideoSegments != null){
            val firebaseHelper = FirebaseLogHelper(activity)
            firebaseHelper.putString("screen_name", "video_detail")
            firebaseHelper.putString("content_type", "video")
            firebaseHelper.putString("content_id", currentVideoUrl)

            firebaseHelper.putString("title", currentVideoSegments.headline ?: "")
            firebaseHelper.putString("content_import", currentVideoSegments.sectionName ?: "")
            firebaseHelper.putString("source_sec", currentVideoSegments.sectionName ?: "")
            firebaseHelper.putString("program", currentVideoSegments.columnName ?: "")

            firebaseHelper.logEvent("close_miniplayer")
        }
        // Matomo state is reset before the view is torn down.
        matomoUtil.resetAll()
        destroyFloatView()
    }


    /**
     * Called on the main thread after the overlay has been removed and the field cleared.
     */
    interface FloatViewManagerCallBack {
        fun onDestroy()
    }

    /**
     * Playback state is read before navigating, so the detail page can resume from it. If there is
     * no player, the defaults are position 0, not muted and volume 0.5.
     */
    override fun onClick() {
        var seekTime:Long = floatContainerView?.floatPlayerManager?.getSeekTime() ?: 0L
        var isMute:Boolean = floatContainerView?.floatPlayerManager?.getIsMute() ?: false
        var defaultVolume:Float = floatContainerView?.floatPlayerManager?.getDefaultVolume() ?: 0.5f

        if (currentFragment != null) {
            ToPageUtil.goVideoDetailPage(
                null,
                currentFragment,
                true,
                seekTime,
                isMute,
                defaultVolume,
                floatContainerView?.title ?: "",
                floatContainerView?.videoId ?: "",
                floatContainerView?.currentVideoSegments ?: VideoSegments(),
                floatContainerView?.currentVideoMenuItem ?: VideoMenu(),
                floatContainerView?.videoList ?: ArrayList(),
                false,
                floatContainerView?.matomoUtil?.getMatomoId(),
                floatContainerView?.matomoUtil?.getMa_st() ?: 0,
                floatContainerView?.matomoUtil?.getMa_ttp() ?: 0,
                "floatView"
            )
        }
        if (currentActivity != null) {
            ToPageUtil.goVideoDetailPage(
                currentActivity,
                null,
                true,
                seekTime,
                isMute,
                defaultVolume,
                floatContainerView?.title ?: "",
                floatContainerView?.videoId ?: "",
                floatContainerView?.currentVideoSegments ?: VideoSegments(),
                floatContainerView?.currentVideoMenuItem ?: VideoMenu(),
                floatContainerView?.videoList ?: ArrayList(),
                false,
                floatContainerView?.matomoUtil?.getMatomoId(),
                floatContainerView?.matomoUtil?.getMa_st() ?: 0,
                floatContainerView?.matomoUtil?.getMa_ttp() ?: 0,
                "floatView"
            )
        }
        // This runs dismissFloatView, which logs close_miniplayer. Its teardown is only posted, so
        // floatContainerView is still readable below, and one tap logs close_miniplayer and then
        // tap_miniplayer with the same data.
        onClose()
        var currentVideoUrl:String = floatContainerView?.currentVideoUrl ?: ""
        var currentVideoSegments:VideoSegments? = floatContainerView?.currentVideoSegments
        if(currentVideoSegments != null){
            val firebaseHelper = FirebaseLogHelper(activity)
            firebaseHelper.putString("screen_name", "video_detail")
            firebaseHelper.putString("content_type", "video")
            firebaseHelper.putString("content_id", currentVideoUrl)

            firebaseHelper.putString("title", currentVideoSegments.headline ?: "")
            firebaseHelper.putString("content_import", currentVideoSegments.sectionName ?: "")
            firebaseHelper.putString("source_sec", currentVideoSegments.sectionName ?: "")
            firebaseHelper.putString("program", currentVideoSegments.columnName ?: "")

            firebaseHelper.logEvent("tap_miniplayer")
        }
    }

    /**
     * Only logs; the default position comes from getParams.
     */
    override fun onMove() {
        Log.i("test", "floatView onMove check :: ")
    }

    /**
     * Both the floatClose button and the listener callback end here.
     */
    override fun onClose() {
        dismissFloatView()
    }

    // dp转px
    private fun dp2px(dpValue: Float): Int {
        // The scale is densityDpi / 160. At 480 dpi, 16dp gives 16 × 3 + 0.5 = 48.5, which
        // truncates to 48px, and 100dp gives 300px. If resources are null the scale is 0, so every
        // value becomes 0.
        val scale = activity.resources?.displayMetrics
            ?.densityDpi?.toFloat() ?: 0f
        return (dpValue * (scale / 160) + 0.5f).toInt()
    }

    companion object {
        /**
         * Only the exact string "videoReplace" allows the overlay.
         */
        fun canShowFloatView(currentTabType: String): Boolean {
            return currentTabType == "videoReplace"
        }

        var instance: FloatViewManager? = null

        /**
         * Synchronized on the companion, so concurrent first calls cannot build two managers.
         */
        @Synchronized
        fun newInstance(activity: BaseSlidingMenuFragmentActivity,matomoUtil:MatomoUtil, firebaseLogUtil: FirebaseLogUtil): FloatViewManager {
            // Only the first call builds the manager. Later calls return that same instance,
            // rebound to the activity passed in; their other arguments are ignored.
            if (instance == null) {
                instance = FloatViewManager(activity,matomoUtil, firebaseLogUtil)
                return instance as FloatViewManager
            }
            // Only the activity is rebound; containerView keeps its old root until showFloatView
            // runs again.
            instance!!.activity = activity
            return instance as FloatViewManager
        }
    }

}
