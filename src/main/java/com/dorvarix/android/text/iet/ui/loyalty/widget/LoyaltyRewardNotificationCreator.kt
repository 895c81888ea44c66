/*
 * Builds a loyalty reward banner, fills it with the given title, description and points, and puts
 * it in place of whatever the given RelativeLayout held when the object was constructed. The
 * banner shows only to users who are not logged in. Its get-point button reports the click through
 * the optional callback and then opens login, unless the banner sits in a live chat room. Loyalty
 * error messages saved in preferences can be shown as toasts by error code.
 */
package com.dorvarix.android.text.iet.ui.loyalty.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.LoyaltyRewardNotificationBinding

class LoyaltyRewardNotificationCreator(
    private val context: Context,
    private val title: String,
    private val description: String,
    private val missionPoint: String,
    private val view: RelativeLayout,
    private val callBack: LoyaltyRewardNotificationCreatorCallBack? = null,
    var isFromLiveChatRoom: Boolean = false
) {

    private val TAG = this.javaClass.simpleName

    private lateinit var binding: LoyaltyRewardNotificationBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * firebaseAnalytics must be set before it is passed to FirebaseLogUtil. Clearing the host
     * layout first leaves this banner as its only child.
     */
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        binding = LoyaltyRewardNotificationBinding.inflate(LayoutInflater.from(context), null, false)

        firebaseLogUtil = FirebaseLogUtil.newInstance(context, firebaseAnalytics)
        view.removeAllViews()
        view.addView(getView())
    }

    private fun initView() {
        // Login state is read once here, so a later login leaves the banner visible until hideView
        // is called.
        if (LoginUtil.isLogin()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        // If the skin_mode colour differs from white, the button gets the red rounded background;
        // otherwise it gets the mission button background.
        if (ContextCompat.getColor(
                context,
                R.color.skin_mode
            ) != ContextCompat.getColor(context, R.color.white)
        ) {
            binding.tvGetPoint.background = ContextCompat.getDrawable(
                context,
                R.drawable.round_red_radius_padding_button
            )
        } else {
            binding.tvGetPoint.background =
                ContextCompat.getDrawable(context, R.drawable.mission_operation_button)
        }


        binding.tvTitle.text = title
        binding.tvDesc.text = description

        // An empty missionPoint keeps whatever text the layout already gives missionScore.
        if (missionPoint.isNotEmpty()) {

            binding.missionScore.text =
                missionPoint
        }

        binding.tvGetPoint.setOnClickListener {
            // Clicks do nothing when logged in. Inside a live chat room only the callback runs.
            if (!LoginUtil.isLogin()) {
                callBack?.onGetPointClick()
                if (!isFromLiveChatRoom) {
                    LoginUtil.goToLogin(context, true)
                }
            }

        }
    }

    private fun getView(): View {
        initView()
        // The root was inflated without a parent, so it has no layout params until these give it
        // full width and content height.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return binding.root
    }

    fun hideView() {
        binding.root.visibility = View.GONE
    }

    fun showErrorMessage(errorCode: ErrorMessageCode) {
        // Shows one toast for each stored loyalty message whose code matches. There can be several
        // toasts, or none if nothing is stored.
        PreferencesUtils.getInstance(context).errorMessage?.loyalty?.forEach { message ->
            if (message.errorCode == errorCode.errorCode) {
                Toast.makeText(context, message.errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    interface LoyaltyRewardNotificationCreatorCallBack {
        fun onGetPointClick()
        fun onMoreInfoClick()
    }
}
