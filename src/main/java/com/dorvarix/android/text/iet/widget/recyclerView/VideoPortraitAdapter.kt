/*
 * Shows a vertical pager of portrait videos, binding each VideoPortraitDetailDisplayModel to one
 * holder that reuses the auto-play machinery of AutoPlayVideoViewHolder. The adapter owns the
 * shared state: the PortraitCallBack that receives every user action, the preferences that decide
 * simple mode and mute, and one main-thread Handler with one runnable slot that drives the seek
 * bar. onBindViewHolder fills views and sets listeners, onViewAttachedToWindow reports the item as
 * swiped in and resets progress, and onViewDetachedFromWindow collapses the description, leaves
 * full-screen, stops the progress loop and reports the item as swiped away. Analytics events go
 * through firebaseLogUtil on expand, back, and CTA taps.
 */
package com.dorvarix.android.text.iet.widget.recyclerView

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import coil.load

import com.dorvarix.android.text.iet.adapter.article.viewHolder.AutoPlayVideoViewHolder
import com.dorvarix.android.text.iet.model.article.SpareInfo
import com.dorvarix.android.text.iet.model.listing.UrlClass
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.video.VideoPortraitDetailDisplayModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.android.text.iet.util.widget.text.HtmlHKETTagTextView
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemVideoPortraitBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

/**
 * bookmarkUtil is optional; when it is null the bookmark button is not set up on bind and every
 * bookmark tap goes down the add path, because the isBookmarked check only passes on true.
 */
class VideoPortraitAdapter(
    context: FragmentActivity,
    portraitCallBack: PortraitCallBack,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val bookmarkUtil: BookmarkUtil? = null,
) : ListAdapter<VideoPortraitDetailDisplayModel, VideoPortraitAdapter.VideoPortraitDetailViewHolder>(VideoPortraitAdapter.DiffCallback()) {
    val TAG = "PortraitAdapter"
    private val context: FragmentActivity
    private val portraitCallBack: PortraitCallBack
    /**
     * Held on the adapter, not the holder, so all holders share this one slot; the runnable reads
     * the player and views of whichever holder created it, and it stays null whenever no progress
     * loop is running.
     */
    private var progressBarRunnable: Runnable? = null
    private var preferencesUtils: PreferencesUtils =
        PreferencesUtils.getInstance(context)
    /**
     * Bound to the main looper so the progress runnable, which writes to views, always runs on the
     * UI thread.
     */
    private val progressBarHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Period of the progress loop: after each update the runnable posts itself again this many
     * milliseconds later.
     */
    private val progressBarDelay: Long = 1000

    init {
        this.context = context
        this.portraitCallBack = portraitCallBack
    }

    /**
     * Everything that needs the hosting screen goes through this interface: playback start, swipe
     * tracking, sharing, bookmarks, login, back, and channel navigation; the TextView arguments
     * let the host update the bookmark button itself.
     */
    interface PortraitCallBack {
        fun onShareClick(videoItem: VideoPortraitDetailDisplayModel)
        fun onSwipeAway(model: VideoPortraitDetailDisplayModel)
        fun onSwipeIn(model: VideoPortraitDetailDisplayModel, holder: VideoPortraitDetailViewHolder)
        fun onPlayClick(viewHolder: AutoPlayVideoViewHolder)
        fun checkIsBookmarked(
            contentId: String,
            bookMarkType: BookMarkType,
            tvBookmark: TextView
        )

        fun onAddBookMark(
            contentId: String,
            bookMarkType: BookMarkType,
            headLine: String,
            contentImport: String,
            sectionName: String,
            sectionId: String,
            columnName: String,
            tvBookmark: TextView
        )

        fun onRemoveBookMark(
            contentId: String,
            bookMarkType: BookMarkType,
            headLine: String,
            contentImport: String,
            sectionName: String,
            sectionId: String,
            columnName: String,
            tvBookmark: TextView
        )

        fun goToLoginPage()
        fun onBackClick()
        fun onChannelClick(pageId:String)
    }

    /**
     * Both checks compare only headline, so two models with the same headline are treated as the
     * same unchanged row and a change in any other field does not cause a rebind.
     */
    private class DiffCallback : DiffUtil.ItemCallback<VideoPortraitDetailDisplayModel>() {
        override fun areItemsTheSame(
            oldItem: VideoPortraitDetailDisplayModel,
            newItem: VideoPortraitDetailDisplayModel
        ): Boolean {
            return oldItem.headline == newItem.headline
        }

        override fun areContentsTheSame(
            oldItem: VideoPortraitDetailDisplayModel,
            newItem: VideoPortraitDetailDisplayModel
        ): Boolean {
            return oldItem.headline == newItem.headline
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPortraitDetailViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoPortraitBinding>(
            LayoutInflater.from(parent.context), R.layout.item_video_portrait, parent, false
        )
        return VideoPortraitDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoPortraitDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * Runs after binding, so model is already set and swipeIn can report it; the mute icon is read
     * again here because the mute preference is shared by all items and may have changed while
     * this row was off screen.
     */
    override fun onViewAttachedToWindow(holder: VideoPortraitDetailViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.swipeIn()
        holder.resetVideoProgressBar()
        holder.setMuteIcon()
    }

    /**
     * Puts the recycled row back into its default look before it is reused: collapsed text, no
     * full-screen, simple-mode layout restored, progress loop stopped, and only then the
     * swipe-away report.
     */
    override fun onViewDetachedFromWindow(holder: VideoPortraitDetailViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.resetDescription()
        holder.resetSimpleModeLayout()
        holder.stopVideoProgressBar()
        holder.swipeOut()
    }

    private fun setTouchMute(binding: ItemVideoPortraitBinding) {
        val layout = binding.root.findViewById<LinearLayout>(R.id.llPlayerTouchView)
        var fullChatRoom = binding.root.findViewById<ConstraintLayout>(R.id.full_chat_room_layout)
        Log.d(TAG, "full_chat_room_layout:$fullChatRoom")
        Log.d(TAG, "llPlayerTouchView:$layout")

    }

    /**
     * Toggles the description using its current maxLines as the state: both at 1 means collapsed,
     * so it expands; anything else collapses.
     */
    private fun setContentExpand(binding: ItemVideoPortraitBinding, model: VideoPortraitDetailDisplayModel){
        if (binding.tvContent.maxLines == 1 && binding.tvContentTitle.maxLines == 1) {
            binding.apply {
                // 标题/内文 tv Max Lines
                tvContent.maxLines = tvContentFake.lineCount
                tvContentTitle.maxLines = tvContentTitleFake.lineCount

                Log.d(TAG, "Expand llContentLayout")

                // 阴影
                ivDescriptionShadow.visibility = View.VISIBLE

                // 向上展开动画
                val slideInAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_fab)
                // Unlike the collapse branch, this assigns the animation to the view instead of
                // calling startAnimation.
                llContentLayout.animation = slideInAnimation
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_detail")
                    .putString("content_type", "video")
                    .putString("content_id", model.videoId ?: "")
                    .putString("title", model.headline ?: "")
                    .putString("content_import", model.channelNameChi ?: "")
                    .putString("source_sec", model.sectionName ?: "")
                    .putString("program", model.columnName ?: "")
                    .putString("screen_orientation", "portrait")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3009")
                    .logEvent("more_tap")
            }
        }
        else {
            // The collapse keeps the full text on screen during the slide-out; maxLines drops back
            // to 1 only in onAnimationEnd, so the text does not jump before the animation plays.
            Log.d(TAG, "Collapse llContentLayout")

            // 阴影
            binding.ivDescriptionShadow.visibility = View.GONE

            // 向下收缩动画
            val slideInAnimation =
                AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom_fab)

            slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }
                override fun onAnimationEnd(animation: Animation?) {
                    binding.apply {
                        tvContent.maxLines = 1
                        tvContentTitle.maxLines = 1
                    }
                }
                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            binding.llContentLayout.startAnimation(slideInAnimation)

        }
    }

    /**
     * Fallback shown when there is no network, simple mode is on, or the cover fails to load:
     * hides the normal play icon, shows a placeholder read from the app's files directory, and
     * makes the whole layout start playback through the callback with this holder.
     */
    fun setVideoImageSimpleMode(binding: ItemVideoPortraitBinding, viewHolder: AutoPlayVideoViewHolder) {
        binding.clSimpleModeLayout.visibility = View.VISIBLE
        binding.clPlayIcon.visibility = View.GONE
        val placeHolderImagePath: String =
            context.filesDir.absolutePath + "/video/image/video_placeholder_9_16.png"
        var placeHolderFile = File(placeHolderImagePath)
        Picasso.get()
            .load(placeHolderFile)
            .into(binding.ivSimpleModeImage)
        binding.clSimpleModeLayout.setOnClickListener {
            portraitCallBack.onPlayClick(viewHolder)
        }
    }


    /**
     * One page of the pager; it keeps the bound model and its own full-screen and line-count
     * state, while progress-loop state lives on the adapter.
     */
    inner class VideoPortraitDetailViewHolder(
        val itemDataBinding: ItemVideoPortraitBinding,
    ) :
        AutoPlayVideoViewHolder(this@VideoPortraitAdapter.context, itemDataBinding.root) {
        /**
         * Null until the first bind, so swipeIn, swipeOut, checkIsBookmarked and onClickBookmark
         * do nothing before that.
         */
        private var model: VideoPortraitDetailDisplayModel? = null
        /**
         * Set once by the global-layout listener; after that later binds of this holder skip
         * measuring, so contentTextLineCount keeps the count from the first bound item.
         */
        var isGetLineCount = false
        var contentTextLineCount = 1
        private var isFullScreenMode = false

        init {
            setDetailPortraitVideo(true)
        }

        fun swipeIn(){
            model?.let { portraitCallBack.onSwipeIn(it, this) }
        }

        fun swipeOut(){
            model?.let { portraitCallBack.onSwipeAway(it) }
        }

        /**
         * Every listener is set again on each bind because holders are recycled, and branches that
         * have nothing to do clear their view or listener so nothing from the previous item stays
         * behind.
         */
        fun bind(item: VideoPortraitDetailDisplayModel, position: Int) {
            // Hands the item to the auto-play base as a segment before model is assigned, so
            // playback state is in place when later code here reads model.
            setAutoPlayCurrentSegment(
                VideoAndArticleSegment(
                    videoId = item.videoId,
                    coverImageUrl = item.coverImageUrl,
                    headline = item.headline,
                    videoUrl = item.videoUrl,
                    channelChiName = item.channelNameChi,
                    columnName = item.columnName,
                    sectionId = item.sectionId,
                    sectionName = item.sectionName,
                    spareInfo = SpareInfo(item.videoName),
                    // the preview and the played stream are both the video's URL
                    videoArticleDetails = UrlClass(
                        preview = item.videoUrl.toString(),
                        play = item.videoUrl.toString()
                    )
                )
            )
            this.model = item

            val binding = itemDataBinding
            val adapter = this@VideoPortraitAdapter

            // 标题
            if (!item.editorialTitle.isNullOrEmpty()) {
                binding.tvTitle.text = item.editorialTitle
            } else {
                // Cleared explicitly so a recycled row does not keep the previous item's title.
                binding.tvTitle.text = ""
            }

            // 圖示
            if (!item.editorialIconUrl.isNullOrEmpty()) {
                // A failed icon URL shows the same default drawable as a missing one.
                binding.ivIcon.load(item.editorialIconUrl) {
                    error(R.drawable.default_editor_icon)
                }
            } else {
                binding.ivIcon.load(R.drawable.default_editor_icon)
            }

            // 内文头
            binding.tvContentTitleFake.text = item.contentTitle
            binding.tvContentTitle.text = item.contentTitle
            // Only tvContent gets this callback; web links open through ToPageUtil, and stock
            // codes open StockActivity with the code as stockId and menuHeader set to false.
            val htmlHKETTagCallback: HtmlHKETTagTextView.HtmlHKETTagCallback =
                object : HtmlHKETTagTextView.HtmlHKETTagCallback {
                    override fun onLinkClick(urlLink: String) {
                        ToPageUtil.openUrlLink(context, urlLink)

                    }

                    override fun onStockClick(stockCode: String) {
                        val intent = Intent(context, StockActivity::class.java)
                        intent.putExtra("stockId", stockCode)
                        intent.putExtra("menuHeader", false)
                        context.startActivity(intent)
                    }
                }

            // 内文
            binding.tvContentFake.setHtmlText(item.content ?: "")
            binding.tvContent.setHtmlText(item.content ?: "")
            binding.tvContent.callback = htmlHKETTagCallback
            setMuteIcon()

            // Thumbnail
            binding.ivCovertImage.setOnClickListener { portraitCallBack.onPlayClick(this) }
            // The play icon and normal cover are reset first so a row that fell back to simple
            // mode earlier starts in the normal state.
            binding.clPlayIcon.visibility = View.VISIBLE
            hideSimpleModelImageLayout()
            // The cover is fetched only when connected and simple mode is off; any load error
            // falls through to the same simple-mode layout as the else branch.
            if(ConnectivityUtil.isConnected(context) && !preferencesUtils.isSimpleModeEnable()){
                Picasso.get()
                    .load(item.coverImageUrl)
                    .into(binding.ivCovertImage,object: Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception?) {
                            Log.d(TAG, "onError :${e?.message}")
                            adapter.setVideoImageSimpleMode(this@VideoPortraitDetailViewHolder.itemDataBinding,this@VideoPortraitDetailViewHolder)
                        }
                    })
            }else{
                adapter.setVideoImageSimpleMode(this@VideoPortraitDetailViewHolder.itemDataBinding,this@VideoPortraitDetailViewHolder)
            }


            // 获取多少行
            if (!isGetLineCount) {
                // The layout listener removes itself before reading lineCount, so it runs on the
                // first layout pass after bind only; lineCount is not valid before layout.
                val observer = binding.tvContentFake.viewTreeObserver
                observer.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.tvContentFake.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            contentTextLineCount = binding.tvContentFake.lineCount
                            isGetLineCount = true
                        }
                    }
                )
            }

            // 内文箭头点击
            binding.llContentLayout.setOnClickListener {
                // Rows whose full title and full body each fit on one line have nothing to expand,
                // so taps on them are ignored.
                if(!(binding.tvContentFake.lineCount == 1 && binding.tvContentTitleFake.lineCount == 1)){
                    adapter.setContentExpand(this.itemDataBinding,item)
                }
            }

            // 返回键點擊
            binding.tvBackBtn.setOnClickListener {
                // The tap sends two analytics events with event id 3014: a plain one for the
                // listing screen, then a back_miniplayer one with the video's details.
                portraitCallBack.onBackClick()
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_listing")
                    .putString("content_type", "video")
                    .putString("main_tab", item.sectionName ?: "")
                    .putString("bot_tab", "TV")
                    .putString("screen_orientation", "portrait")
                    .putString("event_id", "3014")
                    .logEvent()
                firebaseLogUtil.clear()
                    .putString("screen_name", "video_detail")
                    .putString("content_type", "video")
                    .putString("content_id", item.videoId ?: "")
                    .putString("title", item.headline ?: "")
                    .putString("content_import", item.channelNameChi ?: "")
                    .putString("source_sec", item.sectionName ?: "")
                    .putString("screen_orientation", "portrait")
                    .putString("program", item.columnName ?: "")
                    .putString("event_id", "3014")
                    .logEvent("back_miniplayer")
            }


            //频道
            var editorialPageId = item.editorialPageId
            // The listener is set only when there is a page id. Otherwise any listener from an
            // earlier bind is removed.
            if (!editorialPageId.isNullOrEmpty()){
                binding.llChannelLayout.setOnClickListener {
                    portraitCallBack.onChannelClick(editorialPageId)
                }
            } else {
                binding.llChannelLayout.setOnClickListener(null)
            }
            // CTA
            val model = this.model
            // model was just set from item, so this reads the current item's CTA; the button is
            // hidden and its listener cleared when there is no CTA.
            if (model?.ctaButton != null) {
                binding.ctaButtonView.visibility = View.VISIBLE
                binding.ctaText.text = model.ctaButton?.name.toString()
                if (!model.ctaButton?.url.isNullOrEmpty()) {
                    // The URL is decoded once at bind; the analytics event logs the raw URL while
                    // the web view receives the decoded one.
                    val ctaUrl = Uri.decode(model.ctaButton?.url ?: "")
                    binding.ctaButtonView.setOnClickListener {
                        FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil, "9127", "cta_tap", "video", "video_detail",
                            this.model?.videoId ?: "", this.model?.headline ?: "", this.model?.channelNameChi ?: "", this.model?.sectionName ?: "",
                            null, null, "TV", null, null, null, this.model?.ctaButton?.url ?: "",
                            null, this.model?.columnName ?: "", null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, "portrait")
                        ToPageUtil.openWebView(this@VideoPortraitDetailViewHolder.context,ctaUrl)
                    }
                } else {
                    // A CTA without a URL stays visible but tapping it does nothing.
                    binding.ctaButtonView.setOnClickListener(null)
                }
            } else {
                binding.ctaButtonView.visibility = View.GONE
                binding.ctaButtonView.setOnClickListener(null)
            }
            //分享
            binding.tvShare.setOnClickListener {
                portraitCallBack.onShareClick(item)
            }
            //静音
            binding.tvMute.setOnClickListener {
                // The stored preference decides the direction: muted goes to unmute and the
                // opposite, and the label is changed to match; the player is only called if one
                // exists.
                if (preferencesUtils.getUniversalVolumeIsMute()!!) {
                    videoPlayer?.setUnMute()
                    binding.tvMute.text = context.resources.getString(R.string.general_icon_unmute)

                } else {
                    videoPlayer?.setMute()
                    binding.tvMute.text = context.resources.getString(R.string.general_icon_mute)
                }
            }
            //忠粉任務-登入
            binding.btnLoyaltyMissionRedeem.setOnClickListener {
                Log.d(TAG, "btnLoyaltyMissionRedeem on click!")
                portraitCallBack.goToLoginPage()
            }
            adapter.setTouchMute(this.itemDataBinding)
            // The button is first set up with false, then checkIsBookmarked asks the callback
            // about this video id and passes the TextView so the host can show the real state.
            bookmarkUtil?.setPortraitVideoBookmarkBtn(
                context,
                false,
                binding.tvBookmark
            )
            checkIsBookmarked()
            //收藏
            binding.tvBookmark.setOnClickListener {
                Log.d(adapter.TAG, "on click portrait video bookmark")
                onClickBookmark()
            }
            //全屏/小屏
            binding.btnFullScreen.setOnClickListener {
                Log.d(adapter.TAG, "btnFullScreen on click!")
                toggleFullScreenMode()
            }
            //时间
            binding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Only drags by the user seek; progress set by the runnable also triggers this
                // method and would otherwise seek the player to where it already is.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (!fromUser) {
                        return
                    }
                    // The progress value is in the same unit as the player's duration and
                    // seekTime, because the runnable fills max and progress from those.
                    val seekTime = progress.toLong()
                    videoPlayer?.player?.seekTo(seekTime)
                    binding.tvVideoProgress.text =
                        VideoUtil.getVideoSeekTimeDisplayString(seekTime)
                }
                // Stopping the loop while dragging keeps the runnable from moving the thumb under
                // the finger; releasing restarts it from the player's new position.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    stopVideoProgressBar()
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    startVideoProgressBar()
                }
            })
        }

        fun setMuteIcon(){
            val binding = itemDataBinding
            val adapter = this@VideoPortraitAdapter
            Log.d(
                adapter.TAG,
                "universalVolumeIsMute:${adapter.preferencesUtils.getUniversalVolumeIsMute()}"
            )
            // Shows the label for the current preference: the mute icon text when muted, the
            // unmute text otherwise.
            if (adapter.preferencesUtils.getUniversalVolumeIsMute()) {
                binding.tvMute.text = context.resources.getString(R.string.general_icon_mute)
            } else {
                binding.tvMute.text = context.resources.getString(R.string.general_icon_unmute)
            }
        }

        /**
         * 设置忠粉任务兑换button显示与否
         * @param isShow Boolean
         */
        fun setLoyaltyMissionRedeemButton(isShow: Boolean) {
            itemDataBinding.btnLoyaltyMissionRedeem.visibility =
                if (isShow) View.VISIBLE else View.GONE
        }

        /**
         * Collapses without animation because the row is leaving the screen, and leaves
         * full-screen so the hidden controls are visible when the holder is reused.
         */
        fun resetDescription() {
            itemDataBinding.tvContent.maxLines = 1
            itemDataBinding.tvContentTitle.maxLines = 1
            itemDataBinding.ivDescriptionShadow.visibility = View.GONE

            if (isFullScreenMode) toggleFullScreenMode()
        }

        /**
         * Only shows the simple-mode layout, it never hides it; bind hides it again on the next
         * use.
         */
        fun resetSimpleModeLayout(){
            if(preferencesUtils.isSimpleModeEnable())
                itemDataBinding.clSimpleModeLayout.visibility = View.VISIBLE
        }

        /**
         * Builds the runnable only when the slot is empty, so repeated calls reuse it; removing it
         * before posting ensures at most one copy is queued.
         */
        fun startVideoProgressBar() {
            if (progressBarRunnable == null) {
                progressBarRunnable = Runnable {

                    val adapter = this@VideoPortraitAdapter
                    // With no player both values fall back to 0, so the label shows time zero and
                    // the bar sits at the start.
                    val duration = videoPlayer?.duration ?: 0L
                    val seekTime = videoPlayer?.seekTime ?: 0L

                    Log.d(
                        adapter.TAG,
                        "VideoProgressBar ${itemDataBinding.tvContentTitle.text} duration: $duration seekTime: $seekTime"
                    )

                    // 更新时间
                    itemDataBinding.tvVideoProgress.text =
                        VideoUtil.getVideoSeekTimeDisplayString(seekTime)
                    itemDataBinding.videoSeekBar.progress = seekTime.toInt()
                    // The runnable re-posts itself through the adapter field; once
                    // stopVideoProgressBar has removed the pending post and nulled the slot, the
                    // loop ends.
                    adapter.progressBarHandler.postDelayed(
                        adapter.progressBarRunnable!!,
                        adapter.progressBarDelay
                    )
                }
            }
            // max is refreshed on every start because duration may not be known on the first call;
            // without a player it becomes 0.
            itemDataBinding.videoSeekBar.max = videoPlayer?.duration?.toInt() ?: 0
            progressBarHandler.removeCallbacks(progressBarRunnable!!)
            progressBarHandler.post(progressBarRunnable!!)
        }

        /**
         * Removing the queued post and clearing the slot means the next start builds a new
         * runnable for the calling holder.
         */
        fun stopVideoProgressBar() {
            if (progressBarRunnable != null) {
                progressBarHandler.removeCallbacks(progressBarRunnable!!)
                progressBarRunnable = null
            }
        }

        /**
         * Called on attach so a reused row does not show the previous item's position before the
         * loop updates it.
         */
        fun resetVideoProgressBar() {
            itemDataBinding.tvVideoProgress.text = VideoUtil.getVideoSeekTimeDisplayString(0L)
            itemDataBinding.videoSeekBar.setProgress(0, true)
        }

        private fun checkIsBookmarked() {
            model?.let {
                portraitCallBack.checkIsBookmarked(it.videoId ?: "", BookMarkType.Video, itemDataBinding.tvBookmark)
            }
        }

        private fun onClickBookmark() {
            Log.d(TAG, "onClickBookmark")
            model?.let {
                Log.d(TAG, "isBookmarked: ${bookmarkUtil?.isBookmarked}")
                // The add or remove choice depends on the single isBookmarked flag held by
                // bookmarkUtil, not on a value stored per item; missing fields are sent as empty
                // strings, and contentImport receives channelNameChi.
                if (bookmarkUtil?.isBookmarked == true) {
                    portraitCallBack.onRemoveBookMark(
                        it.videoId ?: "",
                        BookMarkType.Video,
                        it.headline ?: "",
                        it.channelNameChi ?: "",
                        it.sectionName ?: "",
                        it.sectionId ?: "",
                        it.columnName ?: "",
                        itemDataBinding.tvBookmark
                    )
                } else {
                    portraitCallBack.onAddBookMark(
                        it.videoId ?: "",
                        BookMarkType.Video,
                        it.headline ?: "",
                        it.channelNameChi ?: "",
                        it.sectionName ?: "",
                        it.sectionId ?: "",
                        it.columnName ?: "",
                        itemDataBinding.tvBookmark
                    )
                }
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the space of the hidden controls, so the player and the
         * full-screen button do not move; the flag flips only after the views match the new mode.
         */
        private fun toggleFullScreenMode() {
            val binding = itemDataBinding
            if (isFullScreenMode) {
                // Exit Full Screen Mode
                binding.apply {
                    tvMute.visibility = View.VISIBLE
                    tvBookmark.visibility = View.VISIBLE
                    tvShare.visibility = View.VISIBLE
                    llContentLayout.visibility = View.VISIBLE
                    btnFullScreen.load(R.drawable.video_fs_expand)
                }
            } else {
                // Enter Full Screen Mode
                binding.apply {
                    tvMute.visibility = View.INVISIBLE
                    tvBookmark.visibility = View.INVISIBLE
                    tvShare.visibility = View.INVISIBLE
                    llContentLayout.visibility = View.INVISIBLE
                    btnFullScreen.load(R.drawable.video_fs_collapse)
                }
            }
            isFullScreenMode = !isFullScreenMode
        }
    }
}
