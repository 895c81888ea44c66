/*
 * Runs one floating mini video window that sits over an activity's root view and is shared through
 * a static instance in the companion object. The order of use is createFloatView to build the
 * view, then setUpVideoData and setPlayerToView to fill it, then showFloatView to attach it to the
 * current activity's root. Calls made before createFloatView do nothing. Taps on the window and
 * its close button come back through the overridden listener methods. Those post removal work to
 * the main thread, which nulls floatContainerView and reports to the registered
 * FloatViewManagerCallBack, while release drops references to a destroyed activity.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import androidx.media3.exoplayer.ExoPlayer
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.floatView.FloatViewManager
import com.dorvarix.android.text.iet.widget.floatView.floatVideoWindow.FloatVideoContentView

/**
 * A utility class to handle the tiny float video
 */
class FloatVideoManager(baseActivity: Activity, private val matomoUtil: MatomoUtil, private val firebaseLogUtil: FirebaseLogUtil) : FloatViewManager(baseActivity.applicationContext) {


    var instance: FloatVideoManager? = null
    private var activity: Activity? = baseActivity

    /**
     * Set by showFloatView; onClick only navigates when currentActivity is non-null, and release
     * clears both when their activity is destroyed.
     */
    private var currentFragment: Fragment? = null
    private var currentActivity: Activity? = null

    /**
     * Non-null only from createFloatView until a posted destroy or close sets it back to null.
     */
    var floatContainerView: FloatVideoContentView? = null

    /**
     * A single slot, so each setFloatViewManagerCallBack call replaces the previous listener.
     */
    private var floatViewManagerCallBack: FloatViewManagerCallBack? = null

    init {
        activity?.let {
            containerView = getActivityRoot(it)
        }
    }

    companion object {

        /**
         * Case-sensitive exact match, so only the tab type "videoReplace" allows the window.
         */
        fun canShowFloatView(currentTabType: String): Boolean {
            return currentTabType == "videoReplace"

        }

        private var instance: FloatVideoManager? = null

        fun getInstance(): FloatVideoManager? {
            return instance
        }

        fun setInstance(instance: FloatVideoManager?) {
            this.instance = instance
        }

        /**
         * Returns the existing shared instance when there is one, rebound to the activity passed
         * in (until that one is destroyed, see release); the utils passed on later calls are
         * ignored until setInstance(null).
         */
        @Synchronized
        fun newInstance(activity: Activity, matomoUtil: MatomoUtil, firebaseLogUtil: FirebaseLogUtil): FloatVideoManager {
            if (getInstance() == null) {
                setInstance(
                    FloatVideoManager(
                        activity,
                        matomoUtil,
                        firebaseLogUtil
                    )
                )
            } else {
                getInstance()!!.activity = activity
            }
            return getInstance()!!
        }
    }


    /**
     * Called as an activity is destroyed: the shared manager lets go of it, of its root and of the
     * float view shown there, so the static instance keeps no finished activity or view tree.
     */
    fun release(activity: Activity) {
        if (this.activity === activity) this.activity = null
        if (currentActivity === activity) {
            currentActivity = null
            currentFragment = null
        }
        if (containerView != null && containerView === getActivityRoot(activity)) {
            floatContainerView?.let { containerView?.removeView(it) }
            containerView = null
        }
    }

    fun createFloatView(context: Context, videoDetailViewModel: VideoDetailViewModel, viewLifecycleOwner: LifecycleOwner) {
        // A second call while a window exists is ignored, including its view model and lifecycle
        // owner, until a destroy or close nulls the field.
        if (floatContainerView != null) {
            return
        }
        floatContainerView = FloatVideoContentView(context.applicationContext, matomoUtil, firebaseLogUtil, videoDetailViewModel, viewLifecycleOwner)

        floatContainerView?.let {
            // Hands the new view to the base manager as floatRootView before initFloatContentView
            // configures it.
            floatRootView = it
        }
        initFloatContentView()

    }

    fun setUpVideoData(
        entryVideo: VideoContentModel?,
        videoId: String,
        title: String,
        currentVideoSegments: VideoSegments?,
        videoList: List<VideoSegments>?,
        deeplink: Boolean,
        notificationPush : Boolean,
        notificationCreateTimes : String) {

        floatContainerView?.setUpVideoData(entryVideo, videoId, title, currentVideoSegments, videoList, deeplink,notificationPush , notificationCreateTimes)
    }

    /**
     * The manager is assigned first, so the player lands on the new manager rather than on any
     * earlier one.
     */
    fun setPlayerToView(play: ExoPlayer, playerManager: PlayerManager) {
        floatContainerView?.floatPlayerManager = playerManager
        floatContainerView?.floatPlayerManager?.player = play
    }

    fun setFloatViewManagerCallBack(floatViewManagerCallBack: FloatViewManagerCallBack) {
        this.floatViewManagerCallBack = floatViewManagerCallBack
    }

    fun showFloatView(currentFragment: Fragment?, currentActivity: Activity?) {

        this.currentFragment = currentFragment
        this.currentActivity = currentActivity

        // Uses the current activity's root when given, else that of the last activity the manager
        // was bound to, none once that one is destroyed.
        currentActivity?.let {
            // Get a new Activity container view
            containerView = getActivityRoot(it)
        } ?: run {
            activity.let {
                // Here to preset the default container view
                containerView = getActivityRoot(activity)
            }
        }

        Log.i("test", "check showFloatView run ~~ ")

        // With no window built yet, only containerView is updated, so a later show can still
        // attach to the right root.
        if (floatContainerView == null) {
            return
        }

        // Remove add views (avoid to re-add the view, cause AndroidRuntime: android.util.AndroidRuntimeException: The specified child already has a parent)
        floatContainerView?.let {
            if (floatContainerView?.parent != null) {
                (floatContainerView?.parent as ViewGroup).removeView(floatContainerView)
            }
        }

        // Does nothing when neither activity root could be resolved.
        containerView?.addView(floatContainerView)

    }

    // Init tiny player setting
    private fun initFloatContentView() {
        if (floatContainerView == null) {
            return
        }

        // Raises the window's elevation so it draws above sibling views in the root.
        floatContainerView?.translationZ = 50.0f

        // Makes the view report taps, moves and dismissals to this manager's overrides.
        floatContainerView!!.mFloatViewListener = this
        floatContainerView?.floatClose?.setOnClickListener {
            onClose()
            // This runs before the posted destroy clears floatContainerView, so the current
            // segment can still be read here.
            floatContainerView?.let { videoContentView ->
                videoContentView.currentVideoSegments?.let { segment ->
                    floatViewManagerCallBack?.onCloseFloatingVideo(segment)
                }
            }
        }
        floatContainerView!!.layoutParams = getParams()
        // These calls throw if the view has no playerView.
        floatContainerView!!.playerView!!.miniVolumeIconBtn.visibility = View.GONE
        floatContainerView!!.playerView!!.miniVolumeIconBtnWithoutBg.visibility = View.GONE
    }

    override fun destroyFloatView() {
        // Posting to the main looper keeps view removal on the UI thread and lets the current
        // caller finish reading floatContainerView first.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            // Handle player destroy
            if (floatContainerView == null) {
                return@post
            }
            // The player is released here, unlike in closeFloating, which only detaches the view.
            floatContainerView?.releaseFloatingPlayer()

            // Handle View destroy
            if (floatContainerView != null &&
                ViewCompat.isAttachedToWindow(floatContainerView!!) &&
                containerView != null) {
                containerView?.removeView(floatContainerView!!)
            }
            floatContainerView = null

            // Fires after the field is nulled, so a callback can call createFloatView again right
            // away.
            floatViewManagerCallBack?.onDestroy()
        }
    }

    override fun dismissFloatView() {
        // content_id falls back to an empty string when the view or its URL is missing.
        val videoUrl: String =
            if (floatContainerView?.currentVideoUrl != null) {
                floatContainerView?.currentVideoUrl!!
            } else {
                ""
            }

        val videoSegments: VideoSegments? = floatContainerView?.currentVideoSegments
        // The analytics event is only logged when a segment is loaded. Matomo reset and destroy
        // run either way.
        videoSegments?.let {
            val builder = FirebaseLogHelper(context)
            builder.putString("screen_name", "video_detail")
            builder.putString("content_type", "video")
            builder.putString("content_id", videoUrl)
            builder.putString("title", it.headline ?: "")
            builder.putString("content_import", it.sectionName ?: "")
            builder.putString("source_sec", it.sectionName ?: "")
            builder.putString("program", it.columnName ?: "")
            builder.putString("screen_orientation", "landscape")
            builder.putString("event_id", "3016")
            builder.logEvent("close_miniplayer")
        }
        // Matomo - Tiny player closed
        matomoUtil.apply {
            resetAll()
        }
        destroyFloatView()
    }

    override fun onClick() {
        Log.i("FloatVideoManager", "floatView onClick check :: ")
        // floatContainerView is forced non-null here, and seek time falls back to 0 when no player
        // manager is set.
        currentActivity?.let {
            ToPageUtil.goVideoDetailPage(it, floatContainerView!!.videoId, floatContainerView!!.isPlaying, floatContainerView!!.floatPlayerManager?.seekTime ?: 0L, false)
        }

        // Tiny player close and directed to video full screen page
        closeFloating()

        // closeFloating is posted, so the view is still present here and its segment reaches
        // onClickFloatingVideo.
        floatContainerView?.currentVideoSegments?.let { videoSegments ->
            floatViewManagerCallBack?.onClickFloatingVideo(videoSegments)
        }


    }

    override fun onMove() {
        Log.i("test", "floatView onMove check :: ")
    }

    /**
     * Reached from the close button and through the base listener, and it releases the player.
     */
    override fun onClose() {
        destroyFloatView()

    }


    // Tiny floating player close, but not destroy
    private fun closeFloating() {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {

            if (floatContainerView == null) {
                return@post
            }

            // The flag is set before detaching, and the player is left unreleased for the detail
            // page that onClick navigates to.
            floatContainerView?.isFloatingClose = true


            // Handle View destroy
            if (floatContainerView != null &&
                ViewCompat.isAttachedToWindow(floatContainerView!!) &&
                containerView != null) {

                containerView?.removeView(floatContainerView!!)
            }

            floatContainerView = null
            floatViewManagerCallBack?.onDestroy()

        }
    }

    /**
     * onDestroy fires after both destroyFloatView and closeFloating. The other two fire for the
     * close button and for a tap, each only when a segment is loaded.
     */
    interface FloatViewManagerCallBack {
        fun onDestroy()
        fun onCloseFloatingVideo(videoSegments: VideoSegments)

        fun onClickFloatingVideo(videoSegments: VideoSegments)

    }

    fun showAutoPlayLayout(){
        floatContainerView?.showAutoPlayLayout()
    }
}
