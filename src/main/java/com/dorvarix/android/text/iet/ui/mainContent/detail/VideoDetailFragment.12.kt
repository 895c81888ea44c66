package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.model.listing.CtaButton
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VideoDetailFragment : BaseVideoDetailFragment(), AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun newInstance() = VideoDetailFragment()
    }

    lateinit var preferencesUtils: PreferencesUtils

    private var videoContentModel: VideoContentModel? = null

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // The notification is hidden first and shown again only if the mission check emits true. A
        // later false emission never hides it.
        binding.videoDetailDescLayout.loyaltyRewardNotification.visibility = View.GONE
        playerManager?.onVideoResume()
        videoContentModel?.let {
            lifecycleScope.launch {
                videoDetailViewModel.isMissionAvailable(
                    it.videoInformation.source.channelId,
                    it.videoInformation.source.sectionId,
                    it.videoInformation.id.toString()
                ).collect { isAvailable ->
                    if (isAvailable) {
                        binding.videoDetailDescLayout.loyaltyRewardNotification.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun initOnBackPressed() {
        // The callback starts disabled, so back presses pass through until it is enabled. Passing
        // this fragment as owner removes the callback when the fragment's lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback( this, false ) {
            if (videoList != null) {
                // The return data is posted before leaving, so receivers get the segment list, the
                // current id and the playback position. A missing seek time is sent as 0.
                EventBus.getDefault().post(svpPlayerViewModel.setDetailReturnData((videoList as ArrayList<VideoSegments>),videoId, playerManager?.seekTime?.toInt() ?: 0))
                if (isVideoBottomSheet) {
                    close()
                    clickCloseButton = true
                } else if (isSVPPlayer) {
                    navBack()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun initLoyaltyRewardNotificationLayout(item: LoyaltyMissionItem) {
        binding.videoDetailDescLayout.loyaltyRewardNotification.let {
            // The reward notification is shown only to users who are not logged in.
            if (LoginUtil.isLogin()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
            // The "styleTwo" skin gets the red rounded button. Any other skin value gets the
            // default mission button.
            if (preferencesUtils.getSkinChange() == "styleTwo") {
                binding.videoDetailDescLayout.tvGetPoint.background = ContextCompat.getDrawable(it.context, R.drawable.round_red_radius_padding_button)
            } else {
                binding.videoDetailDescLayout.tvGetPoint.background = ContextCompat.getDrawable(it.context, R.drawable.mission_operation_button)
            }
            binding.videoDetailDescLayout.tvTitle.text = item.itemTitle
            binding.videoDetailDescLayout.tvDesc.text = item.itemSubTitle
            if (item.itemScore.toString().isNotEmpty()) {
            binding.videoDetailDescLayout.missionScore.text = item.itemScore.toString()
            }

            binding.videoDetailDescLayout.tvGetPoint.setOnClickListener { _ ->
                if (!LoginUtil.isLogin()) {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", videoId)
                        .putString("title", headline)
                        .putString("source_sec", sectionName)
                        .putString("content_import", contentImport)
                        .putString("program", columnName)
                        .putString("main_tab", sectionName)
                        .putString("widget_name", item.itemId)
                        .putString("tap_element", item.itemId)
                        .putString("event_id", "9092")
                        .logEvent("mission_popup_tap")
                    // A second event records the move to the sign-up screen with the same event
                    // id.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "sign_up")
                        .putString("main_tab", "登入/註冊")
                        .putString("source", "article")
                        .putString("event_id", "9092")
                        .logEvent()
                    val intent = Intent(it.context, UserLoginRegActivity::class.java)
                    // The current video id goes along to the login screen.
                    intent.putExtra("videoId", videoId)
                    startActivityForResult(intent,0)
                }
            }
        }
    }

    private val TAG: String = getClassName()

    lateinit var mContext: Context

    private var videoId = ""
    fun getVideoId(): String {
        return videoId
    }

    protected var videoList: List<VideoSegments>? = null

    protected val channelId: String
        get() {
            // These getters return "" (or null for ctaButton) when the model or any nested field
            // is missing, so callers never see null strings.
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.channelId ?: "" else ""
        }

    val headline: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.headline?.main ?: "" else ""
        }

    protected val ctaButton: CtaButton?
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.ctaButton else null
        }

    protected val contentImport: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.channelNameChi ?: "" else ""
        }

    protected val sectionId: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.sectionId ?: "" else ""
        }

    val sectionName: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.sectionName ?: "" else ""
        }

    val columnName: String
        get() {
            return if (videoContentModel != null) videoContentModel!!.videoInformation?.source?.column ?: "" else ""
        }

    // Saves the current video to the viewing history.
    internal fun initRecommender() {
        // The initial empty id is skipped, so history is written only after a video id is set.
        if (videoId.isNotEmpty()) {
            Log.d(TAG, "putHistory4: channelId=$channelId, videoId=$videoId")
            videoDetailViewModel.putHistory4(mContext, channelId, videoId, "video")
        }
    }

    // This function checks if the screen is in portrait mode based on the current orientation.
    private fun isVertical(currentOrientation: Int): Boolean {
        // Portrait means within 20 degrees of upright: 0 to 20 or 340 to 360. Angles such as 30 or
        // 300 fall in neither this band nor the landscape band, so neither check is true for them.
        return ((currentOrientation >= 0 && currentOrientation < 21) || (340 <= currentOrientation && currentOrientation < 361))
    }

    // This function checks if the screen is in landscape mode based on the current orientation.
    private fun isHorizontal(currentOrientation: Int): Boolean {
        // Landscape means within 10 degrees of either side: 80 to 100 or 260 to 280. For example,
        // 95 and 270 count, but 110 does not.
        return ((80 <= currentOrientation && currentOrientation < 101) || (260 <= currentOrientation && currentOrientation < 281))
    }

    protected override fun lazyLoad() {
    }

    // Shows the loyalty error message that matches the given code
    fun showErrorMessage(errorCode: ErrorMessageCode) {
        // Every loyalty entry with a matching code shows its own toast. Nothing is shown when no
        // entry matches or the list is absent.
        PreferencesUtils.getInstance(context).errorMessage?.loyalty?.forEach {
            if (it.errorCode == errorCode.errorCode) {
                Toast.makeText(context, it.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
