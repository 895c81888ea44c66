/*
 * Shows a video detail screen inside a full-height bottom sheet dialog and, when the sheet closes,
 * hands the video to the host activity's floating player or live banner. The caller's bundle is
 * passed through to a child VideoDetailFragment, which is added when the view is created and
 * removed when it is destroyed. hiddenCommand is the shared closing step: dismissDialog, a drag to
 * STATE_HIDDEN, the back key or a tap outside all call it, and so does onDestroyView. It records
 * whether playback was running, restores the activity chrome and logs the close. onDestroyView
 * then calls initFloatVideo, which uses that recorded state to choose between continuing the
 * child's player and only loading the playlist.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChild
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.databinding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoBottomSheetDialogFragment : Hilt_VideoBottomSheetDialogFragment() {

    private val TAG = VideoBottomSheetDialogFragment::class.java.simpleName

    lateinit var binding: FragmentContainerBinding
    private var videoDetailFragment: VideoDetailFragment? = null
    private var dialog: Dialog? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    companion object {
        /**
         * Wraps the caller's bundle under the "detailBundle" key, so the child fragment later
         * receives exactly that bundle as its own arguments.
         */
        fun newInstance(bundle: Bundle): VideoBottomSheetDialogFragment {
            val detailBundle = Bundle()
            detailBundle.putBundle("detailBundle", bundle)
            val dialogFragment = VideoBottomSheetDialogFragment()
            dialogFragment.arguments = detailBundle
            return dialogFragment
        }
    }

    /**
     * Copied from the child in hiddenCommand; if the child reports null, the previous value is
     * kept.
     */
    private var isOnCompletion = false
    /**
     * Starts true and is rewritten by each hiddenCommand; initFloatVideo reads it to decide
     * whether the floating player resumes playback or only shows progress.
     */
    private var isVideoPlaying = true

    /**
     * Writes nothing into outState and does not call super.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContainerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // replace detail Fragment to bottom dialog
        videoDetailFragment = VideoDetailFragment()
        videoDetailFragment?.setVideoBottomSheetDialogCallback(object : VideoBottomSheetDialogCallback {
            override fun close() {
                dismissDialog()
            }
        })
        // Unwraps the bundle stored by newInstance; with no arguments the child gets null.
        videoDetailFragment?.arguments = arguments?.getBundle("detailBundle")
        videoDetailFragment?.isVideoBottomSheet = true
        // commitNow runs the transaction at once, so the child is attached before initObserver
        // reads its view model on the next line.
        childFragmentManager.beginTransaction().replace(binding.dialogContainer.id, videoDetailFragment!!).commitNowAllowingStateLoss()
        initObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState)
        dialog?.window?.apply {
            // Without the dim flag, the screen behind the sheet is not darkened.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog?.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = d.behavior as BottomSheetBehavior<FrameLayout>
                // Sets the peek height to the full screen height and skips the collapsed state, so
                // the sheet moves only between expanded and hidden.
                behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                behavior.isFitToContents = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isHideable = true
                behavior.addBottomSheetCallback(MyBottomSheetCallback())
                // Forces the sheet container to fill its parent, so the child layout gets the
                // whole screen height instead of wrapping its content.
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return dialog!!
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The back key and a tap outside cancel the sheet while it is expanded, without
        // dismissDialog, so the playing state that onDestroyView hands to the floating player is
        // taken here; a drag to STATE_HIDDEN has taken it already.
        if ((dialog as BottomSheetDialog).behavior.state != BottomSheetBehavior.STATE_HIDDEN) hiddenCommand()
    }

    override fun onStart() {
        super.onStart()
        // A new listener is registered each time onStart runs.
        dialog?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(MyOnGlobalLayoutListener())
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            updateBehavior()
        }

        private fun updateBehavior() {
            val view = binding.root
            // Gets the private field and makes it accessible only if the view tree contains a
            // nested-scrolling child; a failed lookup is swallowed.
            if (findScrollingChild(view) != null) {
                try {
                    val viewRefField = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
                    if (viewRefField != null) {
                        viewRefField.isAccessible = true
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Searches depth-first in child order and returns the first NestedScrollingChild it finds,
         * which may be the root itself; it returns null for a leaf view that does not match.
         */
        private fun findScrollingChild(view: View): View? {
            return if (view is NestedScrollingChild) {
                view
            } else if (view is ViewGroup) {
                var i = 0
                val count = view.childCount
                while (i < count) {
                    findScrollingChild(view.getChildAt(i))?.let {
                        return it
                    }
                    i++
                }
                null
            } else {
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // initFloatVideo reads isVideoPlaying from an earlier hiddenCommand (dismissDialog, a
        // drag to STATE_HIDDEN, the back key or a tap outside) and still needs the child's player,
        // so it runs before hiddenCommand and before the child is removed.
        initFloatVideo()
        hiddenCommand()
        // Removes the child synchronously, after initFloatVideo and hiddenCommand have finished
        // reading its player and flags.
        childFragmentManager.beginTransaction().remove(videoDetailFragment!!).commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the child's onDestroy directly, then drops the references so this fragment holds
        // no player or dialog after destruction.
        videoDetailFragment?.onDestroy()
        videoDetailFragment = null
        dialog = null
    }

    private inner class MyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val activity = requireActivity()
            // A drag past the bottom ends here; onCancel checks this state so that the same close
            // is not handled twice.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                hiddenCommand()
            }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // Only MainActivity has its chrome hidden and its view model flags set; any other
                // host activity is left unchanged.
                if (activity is MainActivity) {
                    val videoDetailViewModel = videoDetailFragment?.videoDetailViewModel
                    (activity).hideBottomNavigation()
                    activity.hideHeader()

                    videoDetailViewModel?.isBottomSheetOpen?.value = true
                    // Auto play is switched off while the sheet is open; hiddenCommand also sets
                    // it to false when the sheet closes.
                    videoDetailViewModel?.canAutoPlay?.value = false
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Hide the player controls while the sheet is being dragged
            videoDetailFragment?.binding?.playerView?.hideController()
        }
    }

    private fun initObserver() {
        // Observed with the view lifecycle, so a true value emitted after onDestroyView is not
        // delivered.
        videoDetailFragment?.videoDetailViewModel?.closeVideoDetail?.observe(viewLifecycleOwner) { close ->
            if (close) dismissDialog()
        }
    }

    private fun dismissDialog() {
        // hiddenCommand runs before dismiss, so the playing state is read while the child's player
        // is still running; onDestroyView later calls it again.
        hiddenCommand()
        dialog?.dismiss()
    }

    private fun initFloatVideo() {
        val activity = activity
        if (activity is MainActivity) {
            // Does nothing if the child or its current content model is null; the MainActivity and
            // ArticleActivity branches run the same steps on their own activity types.
            videoDetailFragment?.let { videoDetailFragment ->
                videoDetailFragment.videoContentModel?.let { currentContentModel ->

                    val playerManager = videoDetailFragment.playerManager
                    val upcomingSvpList = videoDetailFragment.getUpcomingPlayList()

                    // Matches on videoInformation.id rather than object identity, so an equal
                    // video that is already queued is not added twice.
                    var hasItem: VideoContentModel? = null
                    for (item in upcomingSvpList) {
                        if (item.videoInformation.id == currentContentModel.videoInformation.id) {
                            hasItem = item
                            break
                        }
                    }
                    if (hasItem == null) {
                        // Prepends the current video when it is missing, so the index search below
                        // always finds it: ids [B, C] with current A become [A, B, C] at index 0,
                        // and [B, A] stays unchanged with index 1.
                        currentContentModel.let { upcomingSvpList.add(0, it) }
                    }

                    // Converted after the insertion, so indexes in convertDataList match indexes
                    // in upcomingSvpList.
                    val convertDataList = VideoUtil.contentModelToSvp(upcomingSvpList)

                    val currentArticleIndex = run initIndex@{
                        upcomingSvpList.forEachIndexed { index, playList ->
                            if (playList.videoInformation.id == currentContentModel.videoInformation.id) {
                                return@initIndex index
                            }
                        }
                        -1
                    }

                    // seekTime is truncated to Int; with no player manager the floating player
                    // starts at 0.
                    val position = playerManager?.seekTime?.toInt() ?: 0

                    if (currentContentModel.videoInformation.isLive) {
                        (activity).mLiveBannerUtil?.initBanner()
                    } else {
                        // Live videos only set up the banner; for other videos the banner is
                        // closed and the playlist goes to the floating player.
                        activity.mLiveBannerUtil?.closeLiveBanner()
                        activity.svpPlayerCreator?.let { creator ->
                            if (isVideoPlaying) {
                                playerManager?.hideControlLayout()
                                playerManager?.onVideoPause()
                                // When playing, the detail player is paused and its manager is
                                // handed over through continuePlayerFromTvDetail, so no new player
                                // is set up; the !! throws if the manager is null.
                                creator.setDataWithoutInitPlayer(convertDataList, currentArticleIndex, position,  true)
                                creator.continuePlayerFromTvDetail(playerManager!!)
                            } else {
                                // When not playing, a fresh player is loaded at the same index and
                                // position, and its progress bar is synced with the detail
                                // player's manager.
                                creator.setData(convertDataList, currentArticleIndex, position, true)
                                creator.setProgressBar(playerManager)
                            }
                        }
                    }
                }
            }
        } else if (activity is ArticleActivity) {
            videoDetailFragment?.let { videoDetailFragment ->
                videoDetailFragment.videoContentModel?.let { currentContentModel ->

                    val playerManager = videoDetailFragment.playerManager
                    val upcomingSvpList = videoDetailFragment.getUpcomingPlayList()

                    var hasItem: VideoContentModel? = null
                    for (item in upcomingSvpList) {
                        if (item.videoInformation.id == currentContentModel.videoInformation.id) {
                            hasItem = item
                            break
                        }
                    }
                    if (hasItem == null) {
                        currentContentModel.let { upcomingSvpList.add(0, it) }
                    }

                    val convertDataList = VideoUtil.contentModelToSvp(upcomingSvpList)

                    val currentArticleIndex = run initIndex@{
                        upcomingSvpList.forEachIndexed { index, playList ->
                            if (playList.videoInformation.id == currentContentModel.videoInformation.id) {
                                return@initIndex index
                            }
                        }
                        -1
                    }

                    val position = playerManager?.seekTime?.toInt() ?: 0

                    if (currentContentModel.videoInformation.isLive) {
                        (activity).mLiveBannerUtil?.initBanner()
                    } else {
                        activity.mLiveBannerUtil?.closeLiveBanner()
                        activity.svpPlayerCreator?.let { creator ->
                            if (isVideoPlaying) {
                                playerManager?.hideControlLayout()
                                playerManager?.onVideoPause()
                                creator.setDataWithoutInitPlayer(convertDataList, currentArticleIndex, position,  true)
                                creator.continuePlayerFromTvDetail(playerManager!!)
                            } else {
                                creator.setData(convertDataList, currentArticleIndex, position, true)
                                creator.setProgressBar(playerManager)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun hiddenCommand() {
        val activity = requireActivity()
        val playerManager = videoDetailFragment?.playerManager
        // While an ad is loaded, the ad is stopped and the next playing state comes from
        // VideoUtil.canAutoPlay, not from the child's isPlaying.
        if (videoDetailFragment?.isPlayerADLoaded == true) {
            playerManager?.stopAD()
            isVideoPlaying = VideoUtil.canAutoPlay(activity)
        } else {
            // If the child is null or its flag is null, the last recorded value is kept.
            isVideoPlaying = videoDetailFragment?.isPlaying ?: isVideoPlaying
        }
        isOnCompletion = videoDetailFragment?.isPlayerOnCompletion ?: isOnCompletion

        if (activity is MainActivity) {
            // Bottom navigation and header come back only when the child reports a listing screen;
            // the view model flags are reset in either case.
            if (videoDetailFragment?.isListing() == true) {
                (activity).showBottomNavigation()
                activity.showHeader()
            }
            val videoDetailViewModel = videoDetailFragment?.videoDetailViewModel
            videoDetailViewModel?.isBottomSheetOpen?.value = false
            videoDetailFragment?.videoDetailViewModel?.canAutoPlay?.value = false
        }

        // log return to video listing
        if (videoDetailFragment?.isClickCloseButton == false) {
            firebaseLogUtil.clear()
                .putString("screen_name", "video_listing")
                .putString("content_type", "listing")
                .putString("main_tab", videoDetailFragment?.sectionName ?: "")
                .putString("bot_tab", "TV")
                .putString("program", videoDetailFragment?.columnName ?: "")
                .putString("source_sec", videoDetailFragment?.sectionName ?: "")
                .putString("bot_tab", "新聞")
                .putString("program", videoDetailFragment?.columnName ?: "")
                .putString("event_id", "9073")
                .logEvent()
        }

        // close bottom video
        if (videoDetailFragment?.isClickCloseButton == false) {
            // Second event for the same close, logged under the name drag_down_player and carrying
            // the video's id and headline.
            firebaseLogUtil.clear()
                .putString("screen_name", "video_detail")
                .putString("content_type", "video")
                .putString("content_id", videoDetailFragment?.videoId ?: "")
                .putString("title", videoDetailFragment?.headline ?: "")
                .putString("content_import", videoDetailFragment?.sectionName ?: "")
                .putString("source_sec", videoDetailFragment?.sectionName ?: "")
                .putString("bot_tab", "新聞")
                .putString("program", videoDetailFragment?.columnName ?: "")
                .putString("event_id", "9073")
                .logEvent("drag_down_player")
        }
    }

}
