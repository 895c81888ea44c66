/*
 * Shows the inherited video detail screen inside a bottom sheet that moves between expanded and
 * hidden, and hands the video back to the activity's floating player when the sheet's view is
 * destroyed. onCreateView wraps the parent's view in the sheet layout, and onViewCreated
 * configures the LockBottomSheetBehaviour and then opens it. This class's close only sets the
 * sheet to hidden. MyBottomSheetCallback reacts to the hidden and expanded states by updating the
 * shared view model, the bottom navigation and the playing flags, which initFloatVideo later reads
 * in onDestroyView. A global layout listener keeps the behavior's nested scrolling child pointed
 * at the first nested-scrolling view in the content.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.NestedScrollingChild

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.text.iet.model.content.SvpDisplayModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.widget.animation.LockBottomSheetBehaviour
import com.dorvarix.news.R

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.lang.reflect.Field

@AndroidEntryPoint
class VideoBottomSheetFragment : Hilt_VideoBottomSheetFragment() {
    private lateinit var frameLayout: FrameLayout
    private lateinit var behavior: LockBottomSheetBehaviour<ViewGroup>
    /**
     * Read by initFloatVideo to choose between continuing the live player and reloading from the
     * saved position. It is set when the sheet hides.
     */
    private var isVideoPlaying = true
    private var isOnCompletion = false
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the parent's onCreateView runs, so the flag is already in place during its
        // view setup.
        isVideoBottomSheet = true
        val fragment = super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
        frameLayout = view.findViewById(R.id.bottom_sheet_root)
        // The parent's view fills bottom_sheet_root, so the behavior moves all of it.
        frameLayout.addView(fragment, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeFloatVideoView()

        // The cast succeeds only if fragment_bottom_sheet declares LockBottomSheetBehaviour on
        // bottom_sheet_root; otherwise it throws ClassCastException.
        behavior = LockBottomSheetBehaviour.from(view.findViewById<ViewGroup>(R.id.bottom_sheet_root)) as LockBottomSheetBehaviour<ViewGroup>
        onGlobalLayoutListener = MyOnGlobalLayoutListener()
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
        // With peek height 0 and skipCollapsed, dragging down from expanded goes straight to
        // hidden, so the sheet has just two resting states.
        behavior.isHideable = true
        behavior.peekHeight = 0
        behavior.skipCollapsed = true
        behavior.setBottomSheetCallback(MyBottomSheetCallback())
        // Posted so the state change runs after the first layout pass, once the sheet is attached
        // and measured.
        view.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

        val playerView = binding.playerView
        playerView.setBehavior(behavior)

        initObserver()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        // This runs before the parent's onDestroyView, while binding and playerManager are still
        // in place. The view has already left the window, so the listener, which went to the
        // window's observer when the view was attached, is removed from there.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        initFloatVideo()
        super.onDestroyView()
    }

    /**
     * The listing's floating player gives way while the sheet plays the video; initFloatVideo
     * hands the video back to it when the sheet closes.
     */
    private fun closeFloatVideoView() {
        (activity as? MainActivity)?.svpPlayerCreator?.hideVideoBanner()
    }

    private fun initObserver() {
        videoDetailViewModel.closeVideoDetail.observe(viewLifecycleOwner) {
            if (it) close()
        }
    }

    private fun initFloatVideo() {
        Log.d(TAG, "initFloatVideo")
        val activity = activity
        Log.d(TAG, "activity: $activity")
        if (activity is MainActivity) {
            // Nothing is handed over when there is no current video or the host is not
            // MainActivity.
            videoContentModel?.let { video ->
                val upcomingList = getUpcomingPlayList()
                // Example: upcoming [B, C] with current A becomes [A, B, C], giving index 0;
                // upcoming [B, A, C] stays as it is, giving index 1.
                if (upcomingList.none { it.videoInformation.id == video.videoInformation.id }) {
                    upcomingList.add(0, video)
                }
                val dataList: List<SvpDisplayModel> =
                    VideoUtil.contentModelToSvp(upcomingList)

                val index = upcomingList.indexOfFirst { it.videoInformation.id == video.videoInformation.id }

                // The position comes from the detail's player manager, or is 0 without one; for
                // example, 90000L becomes 90000.
                val oriSeek = playerManager?.seekTime ?: 0L
                val seekTime = oriSeek.toInt()
                Log.d(TAG, "isVideoPlaying: $isVideoPlaying, seekTime: $seekTime")
                Log.d(TAG, "upcomingList: ${upcomingList.size}")

                val svpPlayerCreator = activity.svpPlayerCreator
                if (svpPlayerCreator != null) {
                    Log.d(TAG, "isPlaying: ${svpPlayerCreator.isPlaying}, $isVideoPlaying")
                    // While playing, the floating player takes over the detail's player manager
                    // with its controls hidden. Otherwise the floating player is loaded at the
                    // saved position and its progress bar is set from the manager.
                    if (isVideoPlaying) {
                        playerManager?.hideControlLayout()
                        svpPlayerCreator.setDataWithoutInitPlayer(
                            dataList,
                            index,
                            seekTime,
                            true
                        )
                        svpPlayerCreator.continuePlayerFromTvDetail(playerManager!!)
                    } else {
                        svpPlayerCreator.setData(dataList, index, seekTime, true)
                        svpPlayerCreator.setProgressBar(playerManager)
                    }
                }
            }
        }

    }

    private inner class MyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val activity = requireActivity()
            // On hidden, the playing and completion flags are captured before the parent's close
            // runs, so initFloatVideo can read them later in onDestroyView.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // With an ad loaded, the ad is stopped, and playback continues only if VideoUtil
                // allows autoplay for this activity.
                if (isPlayerADLoaded) {
                    playerManager?.stopAD()
                    isVideoPlaying = VideoUtil.canAutoPlay(activity)
                } else {
                    isVideoPlaying = isPlaying
                }
                isOnCompletion = isPlayerOnCompletion
                // Calls the parent's close, not this class's override, which would only set the
                // hidden state again.
                super@VideoBottomSheetFragment.close()
                if (activity is MainActivity) {
                    if (isListing()) {
                        activity.showBottomNavigation()
                    }
                    videoDetailViewModel.isBottomSheetOpen.value = false
                    videoDetailViewModel.canAutoPlay.value = false
                }
                // Drag-down events are logged only when the sheet was hidden by dragging rather
                // than through the close button.
                if (!isClickCloseButton) {
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "video_listing")
                        .putString("content_type", "listing")
                        .putString("main_tab", sectionName)
                        .putString("bot_tab", "TV")
                        .putString("program", columnName)
                        .putString("source_sec", sectionName)
                        .putString("bot_tab", "新聞")
                        .putString("program", columnName)
                        .putString("event_id", "9073")
                        .logEvent()

                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", videoId)
                        .putString("title", headline)
                        .putString("content_import", sectionName)
                        .putString("source_sec", sectionName)
                        .putString("bot_tab", "新聞")
                        .putString("program", columnName)
                        .putString("event_id", "9073")
                        .logEvent("drag_down_player")
                }
            }
            // Each expansion, including the first one posted from onViewCreated, hides the bottom
            // navigation and marks the sheet open.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                if (activity is MainActivity) {
                    activity.hideBottomNavigation()
                    videoDetailViewModel.isBottomSheetOpen.value = true
                    videoDetailViewModel.canAutoPlay.value = false
                }
            }
        }

        /**
         * Any movement of the sheet hides the player's controller.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            binding.playerView.hideController()
        }
    }

    /**
     * Every close request, including the one from the view model, only moves the sheet to hidden;
     * the callback then does the actual closing.
     */
    override fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Runs on every layout pass, so the target follows content that is added or replaced after
         * the first layout.
         */
        override fun onGlobalLayout() {
            updateBehavior()
        }

        private fun updateBehavior() {
            // When there is no scrollable descendant, the behavior's field is left as it was.
            val view: View? = binding.root?.let { findScrollingChild(it) }
            if (view != null) {
                // Point the behavior's private nested scrolling child at the scrollable view inside the sheet
                try {
                    // The field is private in BottomSheetBehavior, so it is set by reflection; any
                    // failure is only logged, and the behavior keeps its previous scrolling child.
                    val nestedScrollingChildRefField: Field =
                        BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
                    if (nestedScrollingChildRefField != null) {
                        nestedScrollingChildRefField.isAccessible = true
                        nestedScrollingChildRefField[behavior] = WeakReference(view)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "test error:$e")
                }
            }
        }

        /**
         * Depth-first search in child order that returns the first view implementing
         * NestedScrollingChild, which may be the root itself, or null if there is none.
         */
        private fun findScrollingChild(view: View): View? {
            if (view is NestedScrollingChild) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val scrollingChild: View? = findScrollingChild(view.getChildAt(i))
                    if (scrollingChild != null) {
                        return scrollingChild
                    }
                }
            }
            return null
        }
    }
}
