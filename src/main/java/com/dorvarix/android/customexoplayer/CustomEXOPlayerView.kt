/*
 * Extends the media3 PlayerView with handles to extra views in its layout: mini volume buttons,
 * loading and message layouts, live hint views and an auto play area. Callers can store a
 * VideoSizeListener here and read it back, though nothing in this class calls it. setBehavior ties
 * time bar scrubbing to a bottom sheet lock, and isPlaying reports a wider playing state than the
 * player's own flag.
 */
package com.dorvarix.android.customexoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import com.dorvarix.android.text.iet.widget.animation.LockBottomSheetBehaviour

class CustomEXOPlayerView : PlayerView {
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private var videoSizeListener: VideoSizeListener? = null
    private val TAG = javaClass.simpleName

    /**
     * These initializers run after the PlayerView constructor has built its child views, so each
     * field is looked up once and stays null if the layout has no such id.
     */
    var miniVolumeIconBtn = findViewById<ConstraintLayout>(R.id.mini_volume_controller_btn)
    val miniVolumeIcon = findViewById<TextView>(R.id.mini_volume_controller)
    var miniVolumeIconBtnWithoutBg = findViewById<ConstraintLayout>(R.id.mini_volume_controller_btn_without_bg)
    var miniVolumeIconWithoutBg = findViewById<TextView>(R.id.mini_volume_controller_without_bg)
    var loadingLayout = findViewById<ConstraintLayout>(R.id.loading_layout)
    var messageLayout = findViewById<ConstraintLayout>(R.id.message_layout)

    fun setVideoSizeListener(videoSizeListener: VideoSizeListener){
        this.videoSizeListener = videoSizeListener
    }

    fun getVideoSizeListener(): VideoSizeListener? = videoSizeListener

    fun release(){
        // Releases the attached player, if any; the player itself stays set on this view.
        player?.release()
    }

    /**
     * The bottom sheet this player sits in is locked while the time bar is being dragged, so a
     * seek does not move the sheet.
     */
    fun setBehavior(behavior: LockBottomSheetBehaviour<*>) {
        // Nothing is added when exo_progress is absent, and each call adds another listener, so
        // every behavior passed in is locked and unlocked.
        findViewById<DefaultTimeBar>(R.id.exo_progress)?.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                behavior.isLocked = true
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                behavior.isLocked = false
            }
        })
    }

    fun getLiveIconLayout() = findViewById<ConstraintLayout>(R.id.liveIconLayout)
    fun getLiveHintLayout() = findViewById<ConstraintLayout>(R.id.liveHintLayout)
    fun getLiveHintText() = findViewById<TextView>(R.id.liveHintText)
    fun getAutoPlayLayout() = findViewById<View>(R.id.auto_play_layout)

    // Playing while buffering too, as long as the player is neither idle nor ended
    fun isPlaying() : Boolean{
        // A null player gives false, since playWhenReady is then not true.
        return player?.playbackState != Player.STATE_ENDED && player?.playbackState != Player.STATE_IDLE && player?.playWhenReady == true
    }


}
