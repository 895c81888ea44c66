/*
 * A RecyclerView that, once scrolling settles, picks one video row and moves a single shared
 * player view into that row's frame, where it plays muted, replays automatically and shows no
 * controls. init builds the player and registers two listeners: one calls playVideo when scrolling
 * goes idle, the other calls resetVideoView when the row hosting the player detaches. playVideo
 * picks an adapter position and maps it to a videoSegments index with findSegmentPosition. It then
 * detaches the player from its old row through removeVideoView and attaches it to the new row with
 * addVideoView. These steps share state in playPosition, targetPosition, isVideoViewAdded and the
 * current row's views.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.VideoSizeListener
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.AdConstant
import com.dorvarix.android.text.iet.adapter.VideoSectionListAdapter
import com.dorvarix.android.text.iet.adapter.VideoSectionListAdapter.VideoHolder
import com.dorvarix.android.text.iet.exoplayer.PlayerLogCallback
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment
import com.dorvarix.android.text.iet.util.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.MatomoUtil
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.android.text.iet.util.VideoUtil

import java.util.ArrayList

/* 捲動停止時，自動播放最接近畫面中央的影片項目 */
class VideoPlayerRecyclerView : RecyclerView {
	/**
	 * Holds the display width (point.x), which getVisibleVideoSurfaceHeight uses as the assumed
	 * height of a video surface.
	 */
	private var videoSurfaceDefaultHeight = 0
	/**
	 * Display height, which getVisibleVideoSurfaceHeight uses for rows whose top is on screen.
	 */
	private var screenDefaultHeight = 0
	private lateinit var firebaseLogUtil:FirebaseLogUtil
	private var firebaseAnalytics: FirebaseAnalytics? = null
	lateinit var matomoUtil:MatomoUtil
	private var frameLayout: FrameLayout? = null
	private var videoView: CustomEXOPlayerView? = null
	private var videoPlayer: PlayerManager? = null
	private var thumbnailContainer: ConstraintLayout? = null
	
	/**
	 * True while videoView sits inside a row's frameLayout. playVideo attaches only when this is
	 * false, and resetVideoView acts only when it is true.
	 */
	private var isVideoViewAdded = false
	private var progressBar: ProgressBar? = null
	private var volumeControl: ImageView? = null
	private var requestManager: RequestManager? = null
	private var videoSectionFragment: VideoSectionFragment? = null
	private var currentVideoMenu: VideoMenu? = null

	private var videoSegments: List<VideoSegments> = ArrayList()
	/**
	 * Adapter position last picked for playback, or -1 when none. An idle scroll that lands on the
	 * same position does not attach the player again.
	 */
	private var playPosition = -1
	/**
	 * When true, findSegmentPosition counts one extra non-video row for adapter positions above 1.
	 */
	private var isHighlightAdded = false
	/**
	 * When false, idle scrolls do nothing and playVideo returns at once.
	 */
	private var canScrollToPlay = true
	/**
	 * itemView of the row hosting the player. The detach listener compares against it, and
	 * releasePlayer clears it.
	 */
	private var viewHolderParent: View? = null
	/**
	 * Last chosen adapter position. removeVideoView also reads it to pick the segment for the
	 * pause event.
	 */
	private var targetPosition = 0

	constructor(context: Context) : super(context) { init(context) }
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }

	fun onDestroy() {
		matomoUtil.matomoHandlerClear()
	}

	private fun init(context: Context) {
		val display = (getContext().getSystemService(Context.WINDOW_SERVICE) 
				as WindowManager).defaultDisplay
		val point = Point()
		display.getSize(point)
		// For example, a 1080x2340 display stores 1080 here and 2340 below.
		videoSurfaceDefaultHeight = point.x
		screenDefaultHeight = point.y

		videoView = CustomEXOPlayerView(getContext())

		firebaseAnalytics = FirebaseAnalytics.getInstance(getContext())
		firebaseLogUtil = FirebaseLogUtil.newInstance(getContext(), Firebase.analytics)
		matomoUtil = MatomoUtil(context.applicationContext)
		val listener: PlayerLogCallback = PlayerLogCallback(true, firebaseLogUtil, matomoUtil)
		// The player starts with empty strings. playVideo supplies the real URL through
		// setContentURL before each init.
		videoPlayer = PlayerManager(context, "", "", "", listener)
		// Copies the reported video size into matomoUtil's ma_w and ma_h.
		videoPlayer?.setVideoSizeListener(object : VideoSizeListener {
			override fun getVideoSize(width: Int, height: Int) {
				matomoUtil!!.ma_w = width
				matomoUtil!!.ma_h = height
			}
		})
		videoPlayer?.setAutoRePlay(true)
		videoPlayer?.setIsMute(true)
		videoView?.setUseController(false)

		addOnScrollListener(object : OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				/** 開始播放 */
				if(newState == SCROLL_STATE_IDLE && canScrollToPlay) {
					// Shows the thumbnail of the current row again before a target is chosen.
					// playVideo hides it again when the target is unchanged and the player is
					// still attached.
					thumbnailContainer?.visibility = View.VISIBLE
					// canScrollVertically(+1) is false once the list bottom is reached. In that
					// case the last visible item is played instead of the one nearest the middle.
					if (!recyclerView.canScrollVertically(+1)) {
						playVideo(true)
					} else {
						playVideo(false)
					}
				}
			}

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
		})

		// 移除 video view 時，重置全部變數
		addOnChildAttachStateChangeListener(object: OnChildAttachStateChangeListener {
			override fun onChildViewAttachedToWindow(view: View) {
			
			}
			// Once the hosting row leaves the window, the player is detached and playPosition is
			// cleared, so scrolling back plays it again.
			override fun onChildViewDetachedFromWindow(view: View) {
				viewHolderParent?.let {
					if(it == view) {
						resetVideoView()
					}
				}
			}
		})
	}

	/**
	 * Picks the row to play: the last visible row when isEndOfList is true, otherwise the row
	 * nearest the screen middle. It then swaps the shared player into that row and logs a
	 * preview_play event.
	 */
	fun playVideo(isEndOfList: Boolean) {
		if(!canScrollToPlay) {
			return
		}

		Log.d(TAG, "playVideo: " + isEndOfList)

		if (!isEndOfList) {
			val startPosition: Int =
				(layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
			val endPosition: Int =
				(layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
			if (endPosition - startPosition > 1) {
				Log.d(TAG, "more than 2 list-items")
			}
			// findFirstVisibleItemPosition and findLastVisibleItemPosition return -1 when no item
			// is visible.
			if (startPosition < 0 || endPosition < 0) {
				return
			}

			val screenHeight = getScreenHeight()
			var maxDisplayHeight = Int.MIN_VALUE
			var targetPos = startPosition
			println("Video Text: Starting to get video of " + (endPosition - startPosition + 1) + " child")
			// Picks the first video row whose top is at or above the screen middle while its
			// bottom reaches it. If none does, it picks the video row with the largest
			// visible height. targetPos stays startPosition when no video row is seen.
			for (i in startPosition..endPosition) {
				val positionVideoHeight: Int = getVisibleVideoSurfaceHeight(i)
				println("child$i positionVideoHeight: $positionVideoHeight")
				// getChildAt takes an index among attached children, so the adapter position is
				// shifted by the first visible position. A missing child ends playVideo entirely.
				val group = getChildAt(i - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()) ?: return
				if (group.tag is VideoSectionListAdapter.VideoHolder) {
					val location = IntArray(2)
					group.getLocationInWindow(location)
					// With a 2340 pixel screen, min is 1170. A row with top 900 and height 600
					// reaches down to 1500, so it straddles the middle and is chosen.
					val min = screenHeight / 2
					val childHeight = location[1] + group.height
					if (location[1] <= min && childHeight >= min) {
						println("Video Text: hit child $i y: ${location[1]}, y2: $childHeight, min: $min")
						targetPos = i
						break
					} else if (positionVideoHeight > maxDisplayHeight){
						println("Video Text: not hit child $i y: ${location[1]}, y2: $childHeight, min: $min")
						maxDisplayHeight = positionVideoHeight
						targetPos = i
					}
				}
			}
			targetPosition = targetPos
			println("Video Text: final child target: $targetPosition")
		} else {
			targetPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
		}

		Log.d(TAG, "playVideo: target position: " + targetPosition)
		
		// Same target: the player is not reattached. If it is attached, the thumbnail that the
		// scroll listener just showed is hidden again.
		if (targetPosition == playPosition) {
			if (isVideoViewAdded) thumbnailContainer?.visibility = View.GONE
			return
		}
		playPosition = targetPosition
		val videoView = videoView
		if (videoView == null) {
			return
		}
		// Detaching from the old row also releases the player and logs preview_pause, all before
		// the new row is checked.
		videoView.visibility = View.INVISIBLE
		removeVideoView(videoView)
		val currentPosition = targetPosition - (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
		
		val child: View? = getChildAt(currentPosition)
		child?: return
		
		// For a row that is not a VideoHolder, the method ends here with the player already
		// detached.
		if (child.tag !is VideoHolder) {
			return
		}
		val holder: VideoHolder = child.tag as VideoHolder
		if (holder == null) {
			playPosition = -1
			return
		}
		
		thumbnailContainer = holder.thumbnailContainer
		viewHolderParent = holder.itemView
		frameLayout = holder.frameLayout
		// Adapter positions include ad and highlight rows, so they are converted to an index into
		// videoSegments.
		val segmentPosition = findSegmentPosition(targetPosition)
		val segment = videoSegments[segmentPosition]
		val videoId = segment.videoId!!
		val spareInfo = segment.spareInfo
		val playFormat = spareInfo?.name
		Log.d(TAG, "spareInfo : $spareInfo ${segment.headline}")
		var videoUrl = ""
		// A non-empty spareInfo.name builds the URL through VideoUtil.getMP4Url. Otherwise
		// spareInfo.playUrl is used. With no spareInfo the URL stays empty and nothing plays.
		if (playFormat!=null && playFormat.isNotEmpty()) {
			videoUrl = VideoUtil.getMP4Url(videoId, playFormat)
		} else if (spareInfo != null) {
			videoUrl = spareInfo.playUrl ?: ""
		}

		Log.d(TAG, "start play videoUrl : $videoUrl")
		if (videoUrl.isNotEmpty() && canScrollToPlay && !isVideoViewAdded) {
			videoPlayer?.setContentURL(videoUrl)
			val videoLogInfo: VideoLogInfo = VideoLogInfo(
				videoId, segment.headline?: "", segment.sectionName?: "")
			// Binds the player to the shared videoView and to the new row's frameLayout before
			// addVideoView inserts the view.
			videoPlayer?.init(
				context, videoView, frameLayout,
				null, true, null, videoLogInfo
			)
			
			addVideoView()
			// The fullscreen click opens the detail page with the current playing state and
			// content position. It does nothing until setupFullscreen has supplied
			// currentVideoMenu.
			videoPlayer?.setFullScreenListener(object: View.OnClickListener {
				override fun onClick(v: View?) {
					val videoPlayer = videoView
					if (videoPlayer != null && currentVideoMenu != null) {
						ToPageUtil.goVideoDetailPage(
							null, videoSectionFragment,
							videoPlayer.isPlaying(), videoPlayer.player.contentPosition, null, null,
							segment.headline ?: "", segment.videoId ?: "", segment, currentVideoMenu!!, videoSegments, true,
							null, 0, 0, null)
					}
				}
			})
			
			val liveData = segment.liveData
			val status = liveData?.status

			// Clears matomoUtil before binding it to this segment and URL, so no values carry over
			// from the previous video.
			matomoUtil!!.resetAll()
			matomoUtil!!.setUp(videoPlayer, segment, videoId, videoUrl, status)

			val logUtil = FirebaseLogUtil(context, firebaseAnalytics!!)
			// The position is in milliseconds and is divided by 1000, so 12500 becomes "12s".
			val play_from = "${videoView?.getPlayer()?.currentPosition?.div(1000)}" + "s"
			logUtil.putString("screen_name", "video_detail")
			logUtil.putString("content_type", "video")
			segment.videoId?.let{ logUtil.putString("content_id", it) }
			segment.headline?.let{ logUtil.putString("title", it) }
			segment.sectionName?.let{ logUtil.putString("content_import", it) }
			segment.sectionName?.let{ logUtil.putString("source_sec", it) }
			segment.columnName?.let{ logUtil.putString("program", it) }
			logUtil.logEvent()


			logUtil.putString("screen_name", "detail")
			logUtil.putString("content_type", "video")
			segment.videoId?.let { logUtil.putString("content_id", it) }
			segment.headline?.let { logUtil.putString("title", it) }
			//屏幕預覽入參
			segment.sectionName?.let { logUtil.putString("content_import", it) }
			//分類
			segment.sectionName?.let { logUtil.putString("source_sec", it) }
			logUtil.putString("play_from", play_from)
			segment.channelChiName?.let { logUtil.putString("main_tab", it) }
			logUtil.putString("bot_tab", "TV")
			// Two events are sent per preview: the unnamed one above with screen_name
			// video_detail, then preview_play.
			logUtil.logEvent("preview_play")
		}
	}

	/**
	 * adExtra counts the non-video rows before position, and the result is position minus adExtra.
	 * The early break relies on FIXED_VIDEO_AD_POSITION being in ascending order. Example: with
	 * highlight on and entries 3 and 8, position 10 starts at 1. Since 10 > 4, it becomes 2; since
	 * 10 > 10 is false, it stops there and returns 8.
	 */
	private fun findSegmentPosition(position: Int): Int {
		Log.d(TAG, "position targetPosition : $position")
		var adExtra = 0
		// The highlight row only shifts positions above 1.
		if (position > 1) {
			if (isHighlightAdded) {
				adExtra = 1
			}
		}

		for(fixedPosition in AdConstant.FIXED_VIDEO_AD_POSITION) {
			// Each comparison adds the extras counted so far, because earlier inserted rows push
			// later ad slots down.
			if (position > fixedPosition + adExtra) {
				adExtra++
			} else {
				//因為有固定廣告位置插入，所以要減去銷量，找真實的videoSeg
				break
			}
		}
		Log.d(TAG, "position previousNotVideo : $adExtra")
		val segmentPosition = position - adExtra
		Log.d(TAG, "position segmentPosition : $segmentPosition")
		
		return segmentPosition
	}

	/**
	 * Estimates the visible height of a row. A top above the window gives y plus the assumed
	 * surface height: y = -200 with width 1080 gives 880. Otherwise it is the display height minus
	 * y: y = 1500 on 2340 gives 840.
	 */
	private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
		val currentPosition = playPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
		val child: View? = getChildAt(currentPosition)
		child?: return 0

		val location = IntArray(2)
		child.getLocationInWindow(location)
		println("test "+"x:" + location[0]+",y:" + location[1])
		return if (location[1] < 0) {
			location[1] + videoSurfaceDefaultHeight
		} else {
			screenDefaultHeight - location[1]
		}
	}

	private fun removeVideoView(videoView: CustomEXOPlayerView?) {
		// Returns without side effects when the view has no parent or the parent does not list it
		// as a child.
		val parent = videoView?.getParent() ?: return
		
		val index = (parent as ViewGroup).indexOfChild(videoView)
		if (index < 0) {
			return 
		}
		parent.removeViewAt(index)
		isVideoViewAdded = false
		// The listener is cleared before releasePlayer, because releasePlayer nulls
		// viewHolderParent.
		viewHolderParent!!.setOnClickListener(null)
		releasePlayer()
		// videoSegments is indexed directly by targetPosition here. The range check keeps the read
		// within bounds.
		if (targetPosition in videoSegments.indices) {
			val logUtil = FirebaseLogUtil(context, firebaseAnalytics!!)
			val play_from = "${videoView.player?.currentPosition?.div(1000)}" + "s"
			logUtil.putString("screen_name", "detail")
			logUtil.putString("content_type", "video")
			videoSegments[targetPosition].videoId?.let { logUtil.putString("content_id", it) }
			videoSegments[targetPosition].headline?.let { logUtil.putString("title", it) }
			videoSegments[targetPosition].sectionName?.let { logUtil.putString("content_import", it) }
			videoSegments[targetPosition].sectionName?.let { logUtil.putString("source_sec", it) }
			logUtil.putString("play_from", play_from)
			videoSegments[targetPosition].channelChiName?.let{ logUtil.putString("main_tab", it) }
			logUtil.putString("bot_tab", "新聞")
			logUtil.logEvent("preview_pause")
		}
	}

	/**
	 * Depends on frameLayout and thumbnailContainer, which playVideo sets from the target holder
	 * just before calling this.
	 */
	private fun addVideoView() {
		val videoView = videoView
		videoView?.tag = "VIDEO_VIEW"
		frameLayout!!.addView(videoView)
		isVideoViewAdded = true
		videoView?.requestFocus()
		videoView?.visibility = VISIBLE
		videoView?.alpha = 1f
		thumbnailContainer!!.visibility = GONE
	}

	/**
	 * Does anything only while the player is attached. Setting playPosition to -1 lets the next
	 * idle scroll play even the same row again.
	 */
	fun resetVideoView() {
		if (isVideoViewAdded) {
			removeVideoView(videoView)
			playPosition = -1
			videoView?.visibility = INVISIBLE
			thumbnailContainer!!.visibility = VISIBLE
			matomoUtil.resetAll()
		}
	}

	/**
	 * Releases the player but keeps the PlayerManager instance, which playVideo calls init on
	 * again for the next row.
	 */
	fun releasePlayer() {
		videoPlayer?.let { player ->
			player?.release()
		}
		viewHolderParent = null
	}

	fun setVideoSegments(videoSegments: List<VideoSegments>) {
		this.videoSegments = videoSegments
	}

	fun setScrollToPlay(canScrollToPlay: Boolean) {
		this.canScrollToPlay = canScrollToPlay
	}

	/**
	 * Read by findSegmentPosition when mapping adapter positions to segments.
	 */
	fun setIsHighlightAdded(isHighlightAdded: Boolean) {
		this.isHighlightAdded = isHighlightAdded
	}

	fun setupFullscreen(videoSectionFragment: VideoSectionFragment, currentVideoMenu: VideoMenu) {
		this.videoSectionFragment = videoSectionFragment
		this.currentVideoMenu = currentVideoMenu
	}

	/**
	 * Its half is the midpoint used to pick a row in playVideo.
	 */
	fun getScreenHeight(): Int {
		return Resources.getSystem().displayMetrics.heightPixels
	}

	companion object {
		private const val TAG = "VideoPlayerRecyclerView"
	}
}
