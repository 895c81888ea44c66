/*
 * Keeps one shared manager that builds a single floating video view, attaches it to the root of
 * the current activity, and tears it down on the main thread. Callers get the manager from
 * newInstance, call createFloatView once to build the view and its player, then call showFloatView
 * to move the view under the current screen's root. A tap hands the player's position, volume and
 * speed to the video detail page. The close button and dismissFloatView destroy the view, and
 * dismissFloatView logs an analytics event first. floatContainerView stays non-null from
 * createFloatView until the posted teardown clears it, and the registered callback is told about
 * both close and destroy.
 */
package com.dorvarix.android.text.iet.widget.floatView.floatVideoWindow

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.floatView.FloatViewManager

class FloatVideoManager(baseActivity: BaseSlidingMenuFragmentActivity, private val matomoUtil : MatomoUtil, private val firebaseLogUtil : FirebaseLogUtil): FloatViewManager(baseActivity) {

    private var floatViewManagerCallBack : FloatViewManagerCallBack? = null
    private var activity: BaseSlidingMenuFragmentActivity
    private var currentFragment: Fragment? = null
    private var currentActivity: Activity? = null

    var instance: FloatVideoManager? = null
    var floatContainerView: FloatVideoContentView? = null

    interface FloatViewManagerCallBack{
        fun onCloseFloatingVideo()
        fun onDestroy()
    }

    companion object {
        var instance: FloatVideoManager? = null

        /**
         * Only the first call's util objects are used. Later calls return the same instance,
         * rebind it to the activity passed in and ignore the util objects passed in.
         */
        @Synchronized
        fun newInstance(activity: BaseSlidingMenuFragmentActivity, matomoUtil: MatomoUtil, firebaseLogUtil: FirebaseLogUtil): FloatVideoManager {
            if (instance == null) {
                instance =
                        FloatVideoManager(activity, matomoUtil, firebaseLogUtil)
            } else {
                // Only the activity field is updated here; containerView keeps the old root until
                // showFloatView picks a new one.
                instance!!.activity = activity
            }
            return instance!!
        }

        /**
         * Only the exact tab type "videoReplace" returns true; every other value, such as "video",
         * returns false.
         */
        fun canShowFloatView(currentTabType: String): Boolean {
            var canShow = false
            canShow = when(currentTabType){
                "videoReplace" ->{
                    true
                }
                else ->{
                    false
                }
            }
            return canShow
        }
    }

    init{
        activity = baseActivity
        // Starts with the root of the activity passed to the constructor, so the manager has a
        // container before showFloatView is ever called.
        containerView = getActivityRoot(activity)
    }

    fun setUpVideoData(
        entryVideo: VideoContentModel?, videoId: String, title: String, currentVideoSegments: VideoSegments?, currentVideoMenuItem: VideoMenu?, videoList: List<VideoSegments>?, deeplink: Boolean, notificationPush: Boolean, notificationCreateTimes: String,
    ) {
    }

    fun createFloatView(context: Context){
        // A second call returns early, so the existing view and its player survive and the context
        // passed in is ignored.
        if(floatContainerView != null) return
        val applicationContext = context.applicationContext
        floatContainerView = FloatVideoContentView(applicationContext, matomoUtil, firebaseLogUtil)
        // Hands the new view to FloatViewManager as floatRootView; initFloatContentView then wires
        // its listener, close button and layout params.
        floatRootView = floatContainerView
        initFloatContentView()
    }

    fun setFloatViewManagerCallBack(floatViewManagerCallBack: FloatViewManagerCallBack){
        this.floatViewManagerCallBack = floatViewManagerCallBack
    }

    fun showFloatView(currentFragment : Fragment?, currentActivity : Activity?) {
        this.currentFragment = currentFragment
        this.currentActivity = currentActivity
        if(currentActivity != null){
            // Prefers the activity passed in and falls back to the one bound through the
            // constructor or newInstance.
            containerView = getActivityRoot(currentActivity)
        }else{
            containerView = getActivityRoot(activity)
        }
       Log.i("test", "check showFloatView run ~~ ")

        // Without a prior createFloatView there is nothing to attach, although containerView above
        // has already been switched.
        if(floatContainerView == null) return
        if(floatContainerView?.parent != null){
            (floatContainerView?.parent as ViewGroup).removeView(floatContainerView)
        }
        containerView?.addView(floatContainerView)
    }

    private fun initFloatContentView(){
        if(floatContainerView == null) return
        floatContainerView!!.translationZ = 50F
        // Registers this manager as the view's listener, so the view's events can reach onClick,
        // onMove and onClose below.
        floatContainerView!!.mFloatViewListener = this
        floatContainerView?.floatClose?.setOnClickListener {
            onClose()
            // This callback runs before the teardown finishes, because onClose only posts
            // destroyFloatView to the main looper.
            floatViewManagerCallBack?.onCloseFloatingVideo()
        }
        floatContainerView!!.layoutParams = params
        // playerView!! throws if the view has no player; both mini volume buttons are hidden while
        // the video plays in the floating window.
        floatContainerView!!.playerView!!.miniVolumeIconBtn.visibility = View.GONE
        floatContainerView!!.playerView!!.miniVolumeIconBtnWithoutBg.visibility = View.GONE
    }


    override fun destroyFloatView() {
        // Posting defers teardown to the main thread until after the current call returns, which
        // is why onClick can still read floatContainerView after calling onClose.
        Handler(Looper.getMainLooper()).post {
            // This check sits inside the post because an earlier posted teardown may already have
            // cleared the view, for example when close runs twice.
            if(floatContainerView == null) return@post
            floatContainerView?.releaseFloatingPlayer()
            // The view is removed only when it is attached and a container exists; the field is
            // nulled either way so createFloatView can build a fresh one.
            if (ViewCompat.isAttachedToWindow(floatContainerView!!) && containerView != null) {
                containerView?.removeView(floatContainerView!!)
            }
            floatContainerView = null
            floatViewManagerCallBack?.onDestroy()
        }
    }

    override fun dismissFloatView() {
        // An unknown URL is logged as an empty content_id; the whole event is skipped when there
        // are no current segments.
        val videoUrl = floatContainerView?.currentVideoUrl ?: ""
        floatContainerView?.currentVideoSegments?.let {
            val fbLogHelper = FirebaseLogHelper(activity)
            fbLogHelper.putString("screen_name", "video_detail")
            fbLogHelper.putString("content_type", "video")
            fbLogHelper.putString("content_id", videoUrl)
            fbLogHelper.putString("title", it.headline ?: "")
            fbLogHelper.putString("content_import", it.sectionName ?: "")
            fbLogHelper.putString("source_sec", it.sectionName ?: "")
            fbLogHelper.putString("program", it.columnName ?: "")
            fbLogHelper.logEvent("close_miniplayer")
        }
        // Analytics state is reset before the posted teardown runs.
        matomoUtil.resetAll()
        destroyFloatView()
    }

    override fun onClick() {
        Log.i("FloatVideoManager", "floatView onClick check :: ")
        // Missing player state falls back to start position 0, unmuted, volume 0.5 and normal
        // speed 1.0.
        val seekTime = floatContainerView?.floatPlayerManager?.seekTime ?: 0L
        val isMute = floatContainerView?.floatPlayerManager?.isMute ?: false
        val defaultVolumeFloat = floatContainerView?.floatPlayerManager?.defaultVolume ?: 0.5F
        val playBack : Float? = floatContainerView?.floatPlayerManager?.playBack
        val playBack_param : Float = playBack ?: 1.0f
        Log.d("FloatVideoManager", "test floatContainerView?.floatPlayerManager?.playBack:$playBack_param")
        // Each non-null target saved by showFloatView gets its own navigation call, fragment first
        // and then activity.
        currentFragment?.let {
            ToPageUtil.goVideoDetailPage(
                null,
                it,
                isManuallyLoadJsonUrl = true,
                seekTime = seekTime,
                isMute = isMute,
                defaultVolume = defaultVolumeFloat,
                title = floatContainerView?.title ?: "",
                videoSegmentId = floatContainerView?.videoId ?: "",
                firstVideoSegment = floatContainerView?.currentVideoSegments ?: VideoSegments(),
                videoSegmentList = floatContainerView?.videoList ?: ArrayList<VideoSegments>(),
                isManuallyNextVideo = false,
                trackingPageViewId = floatContainerView?.matomoUtil?.matomoId,
                trackingCustomDimensionPosition = floatContainerView?.matomoUtil?.ma_st ?: 0,
                trackingCustomDimensionPositionWithinList = floatContainerView?.matomoUtil?.ma_ttp ?: 0,
                previousScreenName = "floatView",
                playbackRate = playBack_param
            )
        }
        currentActivity?.let {
            ToPageUtil.goVideoDetailPage(
                it,
                null,
                isManuallyLoadJsonUrl = true,
                seekTime = seekTime,
                isMute = isMute,
                defaultVolume = defaultVolumeFloat,
                title = floatContainerView?.title ?: "",
                videoSegmentId = floatContainerView?.videoId ?: "",
                firstVideoSegment = floatContainerView?.currentVideoSegments ?: VideoSegments(),
                videoSegmentList = floatContainerView?.videoList ?: ArrayList<VideoSegments>(),
                isManuallyNextVideo = false,
                trackingPageViewId = floatContainerView?.matomoUtil?.matomoId,
                trackingCustomDimensionPosition = floatContainerView?.matomoUtil?.ma_st ?: 0,
                trackingCustomDimensionPositionWithinList = floatContainerView?.matomoUtil?.ma_ttp ?: 0,
                previousScreenName = "floatView",
                playbackRate = playBack_param
            )
        }
        // onClose only schedules the teardown, so the tap_miniplayer event below still reads the
        // live view's URL and segments.
        onClose()
        val videoUrl = floatContainerView?.currentVideoUrl ?: ""
        floatContainerView?.currentVideoSegments?.let {
            val fbLogHelper = FirebaseLogHelper(activity)
            fbLogHelper.putString("screen_name", "video_detail")
            fbLogHelper.putString("content_type", "video")
            fbLogHelper.putString("content_id", videoUrl)
            fbLogHelper.putString("title", it.headline ?: "")
            fbLogHelper.putString("content_import", it.sectionName ?: "")
            fbLogHelper.putString("source_sec", it.sectionName ?: "")
            fbLogHelper.putString("program", it.columnName ?: "")
            fbLogHelper.logEvent("tap_miniplayer")
        }
    }

    override fun onMove() {
        // Dragging is only logged; no position is saved here.
        Log.i("test", "floatView onMove check :: ")
    }

    override fun onClose() {
        destroyFloatView()
    }


}
