/*
 * Shows the friend-referral screen of the loyalty section. It asks the loyalty and profile view
 * models for the referral mission, the member's attributes and a promotional banner list, then
 * fills the views from what their LiveData emits. onViewCreated runs the fetch, then the
 * observers, then the listeners; the share button is wired only once a non-empty mission list
 * arrives. A tap on it passes a gate of login, temporary-user and mobile checks before a share
 * message is requested. Results from the login and mobile-number screens come back through
 * onActivityResult and rerun the same fetch.
 */
package com.dorvarix.android.text.iet.ui.loyalty.recommendFriend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.loyalty.misson.CouponsItem
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.ShareUtil
import com.dorvarix.android.text.iet.util.general.ShareUtilCallback
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentRecommendFriendBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The fetched mission and member attributes are kept in mutable fields that click handlers read at
 * tap time, so a tap acts on the latest observed values rather than those present when the
 * listener was set.
 */
@AndroidEntryPoint
class RecommendFriendFragment : Hilt_RecommendFriendFragment() {

    private lateinit var binding: FragmentRecommendFriendBinding
    val TAG = "RecommendFriendFragment"

    lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var preferencesUtils: PreferencesUtils
    private val pageId = "926"

    private val loyaltyViewModel: LoyaltyViewModel by viewModels()
    private val userProfileEditViewModel: UserProfileEditViewModel by viewModels()
    /**
     * Assigned only from the first element of a non-empty mission list; initView runs right after
     * that assignment and initReferralLink is reachable only through the listener set in the same
     * block, so neither reads it before it is set.
     */
    private lateinit var referralItem: CouponsItem
    /**
     * Stays null until the member-attribute observer fires; the share button treats null the same
     * as being logged out and sends the user to login.
     */
    private var mMemberAttribute: MemberAttribute? = null

    /**
     * Groups thousands for the point labels, e.g. 12500 is shown as "12,500".
     */
    private val decimalFormat = DecimalFormat("#,###")
    /**
     * Kept so the previous callback can be unregistered when a new banner list arrives, instead of
     * stacking one callback per emission.
     */
    private var promotionalBannerPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Context, activity and preferences are captured before super.onCreate; requireContext and
     * requireActivity succeed here because a fragment is already attached when onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = requireContext()
        mActivity = requireActivity()
        preferencesUtils = PreferencesUtils.getInstance(mContext)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentRecommendFriendBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Requests start before observers attach; LiveData hands its latest value to an observer
        // once it is active, so a result that lands first is still delivered.
        setDefaultStatusBarColor()
        initFetch()
        initObserver()
        initListener()
    }

    /**
     * Starts the three requests whose results reach the observers in initObserver. It is rerun
     * from onActivityResult after login or mobile verification, so each observer may see repeated
     * emissions.
     */
    private fun initFetch() {
        Log.d(TAG, "initFetch")

        loyaltyViewModel.postLoyaltyReferralMissions() // 推薦好友
        userProfileEditViewModel.fetchMemberAttribute()
        loyaltyViewModel.getPromotionalBanner(pageId)
    }

    private fun initObserver() {
        // An empty list leaves the button unwired and the views unfilled. Each non-empty emission
        // replaces referralItem and the click listener and rebuilds the views.
        loyaltyViewModel.loyaltyMissionItems.observe(viewLifecycleOwner) { it ->
            Log.d(TAG, "loyaltyMissionItems: $it")
            if (it.isNotEmpty()) {
                referralItem = it[0]
                binding.btnRecommendFriendNow.setOnClickListener {
                    Log.d(TAG, "on click btnRecommendFriendNow!")

                    // The checks run in this order and the first match wins. For example, a
                    // logged-in, non-temporary user whose isVerified is "N" gets the mobile
                    // dialog; only isVerified exactly "Y" reaches the share step.
                    if (!loginUtil.isLogin() || mMemberAttribute == null) {
                        Log.d(
                            TAG,
                            "not yet login, isLogin=${loginUtil.isLogin()} mMemberAttribute=${mMemberAttribute.toString()}"
                        )
                        goToLogin()
                    } else if (loginUtil.isTempUser()) {
                        Log.d(TAG, "email not verified")
                        showVerifyEmailDialog()
                    } else if (mMemberAttribute?.isVerified != "Y") {
                        Log.d(TAG, "mobile not verified")
                        showVerifyMobileDialog()
                    } else {
                        Log.d(TAG, "get referral share msg")
                        initReferralLink()
                    }

                    // Logged on every tap whichever branch ran above, including taps that only
                    // lead to login or a dialog.
                    firebaseLog.clear()
                        .putString("screen_name", "reward_listing")
                        .putString("content_type", "article")
                        .putString("bot_tab", getString(R.string.bottom_item5))
                        .putString("tap_element", getString(R.string.invite_friend_now))
                        .putString("event_id", "6110")
                        .logEvent("referral_tap")
                }
                initView()
            }
        }

        // Only stores the value and redraws nothing; it is read on the next share-button tap.
        userProfileEditViewModel.memberAttribute.observe(viewLifecycleOwner) { memberAttribute ->
            Log.d(TAG, "mMemberAttribute = $memberAttribute")
            mMemberAttribute = memberAttribute

        }

        loyaltyViewModel.promotionalBanner.observe(viewLifecycleOwner) { it ->
            Log.d(TAG, "promotionalBanner = $it")
            if (it != null) {
                initPromotionalBanner(it)
            }
        }
    }

    private fun initListener() {
        Log.d(TAG, "initListener")
        // While the instruction layout is open, back closes it instead of leaving the screen.
        binding.toolbarLeft.setOnClickListener {
            if (binding.instructionLayout.visibility == View.VISIBLE) {
                hideInstructionLayout()
            } else {
                navBack()
            }
        }

        binding.toolbarRight.setOnClickListener {
            Log.d(TAG, "onClick 如何運作")
            showInstructionLayout()
            // One tap sends two events with the same event_id: an unnamed logEvent and a named
            // tutorial_tap.
            firebaseLog.clear()
                .putString("screen_name", "reward_listing")
                .putString("content_type", "article")
                .putString("main_tab", getString(R.string.how_to_operate))
                .putString("bot_tab", getString(R.string.bottom_item5))
                .putString("event_id", "6111")
                .logEvent()
            firebaseLog.clear()
                .putString("screen_name", "reward_listing")
                .putString("content_type", "article")
                .putString("bot_tab", getString(R.string.bottom_item5))
                .putString("tap_element", getString(R.string.how_to_operate))
                .putString("event_id", "6111")
                .logEvent("tutorial_tap")
        }

        binding.llScoreRecord.setOnClickListener {
            // Logged-out users are sent to login, and neither score-record event is logged for
            // them.
            if (loginUtil.isLogin()) {
                navToPage(R.id.loyalty_points_record_dest)

                firebaseLog.clear()
                    .putString("screen_name", "reward_listing")
                    .putString("main_tab", getString(R.string.score_record))
                    .putString("bot_tab", getString(R.string.bottom_item5))
                    .putString("event_id", "6112")
                    .logEvent()
                firebaseLog.clear()
                    .putString("screen_name", "reward_listing")
                    .putString("content_type", "article")
                    .putString("bot_tab", getString(R.string.bottom_item5))
                    .putString("tap_element", getString(R.string.score_record))
                    .putString("event_id", "6112")
                    .logEvent("reward_tap")
            } else {
                goToLogin()
            }

        }
    }

    private fun initView() {

        Log.d(TAG, "initView")

        // The referrer's maximum is the sum of all per-step points, e.g. [100, 200, 300] gives
        // 600; a null list gives 0.
        val referrerMaxPoint = referralItem.rules.referrerPoints?.sum() ?: 0
        binding.tvReferrerMaxPoint.text = decimalFormat.format(referrerMaxPoint)
        val refereePoint = referralItem.rules.refereePoint
        binding.tvRefereePoint.text = decimalFormat.format(refereePoint)

        // Counts referees in the mission's progress data; with three referees the "---"
        // placeholder in the string becomes "3", and missing progress data gives 0.
        val referrerList = referralItem.progress?.data?.referrerData?.referees
        val invitedNum = referrerList?.size ?: 0
        binding.tvAlreadyInvited.text =
            resources.getString(R.string.already_invite_number_friend)
                .replace("---", invitedNum.toString())

        binding.rvRecommendFriend.adapter = RecommendFriendAdapter(mContext, referralItem)
        // Shows the adapter's items in a grid of five columns.
        binding.rvRecommendFriend.layoutManager = GridLayoutManager(mContext, 5)
        // Uses toString rather than decimalFormat, so a referee point of 1500 reads "1500" here
        // but "1,500" in tvRefereePoint.
        binding.tvStep3.text =
            resources.getString(R.string.referral_instruction_step_3)
                .replace("---", refereePoint.toString())
        binding.rvReferralInstruction.adapter = ReferralInstructionAdapter(mContext, referralItem)
        binding.rvReferralInstruction.layoutManager = LinearLayoutManager(mContext)

    }

    /**
     * The "how it works" button is hidden while instructions are shown, so the toolbar's left
     * button is the only way back to the normal layout.
     */
    private fun showInstructionLayout() {
        Log.d(TAG, "showInstructionLayout")
        binding.normalLayout.visibility = View.GONE
        binding.instructionLayout.visibility = View.VISIBLE
        binding.toolbarRight.visibility = View.GONE
    }

    /**
     * Restores exactly the three visibilities that showInstructionLayout changed.
     */
    private fun hideInstructionLayout() {
        Log.d(TAG, "hideInstructionLayout")
        binding.normalLayout.visibility = View.VISIBLE
        binding.instructionLayout.visibility = View.GONE
        binding.toolbarRight.visibility = View.VISIBLE
    }

    private fun showVerifyEmailDialog() {
        Log.d(TAG, "showVerifyEmailDialog")
        val askVerifyEmailDialogMsg = resources.getString(R.string.ask_verify_email_msg)
        val askVerifyEmailDialog = AlertDialogUtil(mContext, askVerifyEmailDialogMsg, false)
        // Only this dialog right-aligns its message; the mobile and thank-you dialogs keep the
        // default alignment.
        askVerifyEmailDialog.messageAlignment = Gravity.RIGHT
        // 點擊內容
        val alertButtons = mutableListOf<AlertDialogUtil.AlertButton>()
        alertButtons.add(
            AlertDialogUtil.AlertButton(
                resources.getString(R.string.ask_verify_email_btn),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        Log.d(TAG, "click on ask_verify_email_btn")

                        // The email dialog offers no navigation; its only button just closes it.
                        askVerifyEmailDialog.dismiss()
                    }
                })
        )
        askVerifyEmailDialog.setButton(alertButtons.toList())
        askVerifyEmailDialog.showDialog()
    }

    private fun showVerifyMobileDialog() {
        Log.d(TAG, "showVerifyMobileDialog")
        val askVerifyMobileDialogMsg = resources.getString(R.string.ask_verify_mobile_msg)
        val askVerifyMobileDialog = AlertDialogUtil(mContext, askVerifyMobileDialogMsg, false)
        // 點擊內容
        val alertButtons = mutableListOf<AlertDialogUtil.AlertButton>()
        alertButtons.add(
            AlertDialogUtil.AlertButton(
                resources.getString(R.string.ask_verify_mobile_btn),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        Log.d(TAG, "click on ask_verify_mobile_btn")
                        val intent =
                            Intent(requireContext(), ProfileInputMobileNumberActivity::class.java)
                        // Falls back to an empty string when no attributes are loaded, so the
                        // extra is always present.
                        val email = mMemberAttribute?.email ?: ""
                        intent.putExtra("email", email)
                        // The request code is matched in onActivityResult. Data is refetched only
                        // on RESULT_OK.
                        startActivityForResult(intent, ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE)
                        askVerifyMobileDialog.dismiss()
                    }
                })
        )
        askVerifyMobileDialog.setButton(alertButtons.toList())
        askVerifyMobileDialog.showDialog()
    }

    private fun initReferralLink() {

        // The coroutine runs in the fragment's lifecycle scope, not the view's, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            Log.d(TAG, "ReferralProgramShare!!")
            val userId = LoginUtils.getUserId()
            val point = referralItem.rules.refereePoint
            // The referee point goes to the request as text, e.g. 500 becomes "500".
            val shareLink = loyaltyViewModel.getReferralMsg(userId!!, point.toString())

            // Each emitted message opens a share dialog; collectLatest cancels the handling of an
            // older message when a newer one arrives.
            shareLink.collectLatest { referralShareMsg ->
                ShareUtil.openShareDialogWithCallback(mContext, referralShareMsg, object : ShareUtilCallback{
                    override fun onShareSuccess() {
                        Log.d(TAG, "onShareSuccess")
                        // Only a successful share shows the thank-you dialog; a failure is logged
                        // and nothing is shown.
                        showThankYouDialog()
                    }

                    override fun onShareFailure() {
                        Log.d(TAG, "onShareFailure")
                    }
                })
            }
        }
    }

    fun showThankYouDialog() {
        Log.d(TAG, "showThankYouDialog")

        val thanksForRecommendMsg = resources.getString(R.string.thanks_for_recommend_msg)
        val thanksForRecommendDialog = AlertDialogUtil(mContext, thanksForRecommendMsg, false)
        // 點擊內容
        val alertButtons = mutableListOf<AlertDialogUtil.AlertButton>()
        alertButtons.add(
            AlertDialogUtil.AlertButton(
                resources.getString(R.string.thanks_for_recommend_btn),
                object : AlertDialogUtil.DialogCallBack {
                    override fun onButtonClick() {
                        Log.d(TAG, "click on thanks_for_recommend_btn")
                        thanksForRecommendDialog.dismiss()
                    }
                })
        )
        thanksForRecommendDialog.setButton(alertButtons.toList())
        thanksForRecommendDialog.showDialog()
    }

    private fun goToLogin() {
        // Request code 0 matches the login branch in onActivityResult, which refetches whatever
        // the result code is.
        startActivityForResult(Intent(activity, UserLoginRegActivity::class.java).apply {
            putExtra("STAY_ON_THE_PAGE", true)
        }, 0)

        // API 34 and up uses overrideActivityTransition with a background color; older versions
        // use overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                resources.getColor(R.color.backgroundMain)
            )
        } else {
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    private fun initPromotionalBanner(bannerList: List<Banner>) {
        Log.d(TAG, "initPromotionalBanner")
        val promotionalBannerAdapter = PromotionalBannerAdapter(mContext, bannerList)
        binding.vpPromotionalBanner.adapter = promotionalBannerAdapter

        // LayoutParams heights are raw pixels, so this is 250 px until a page is selected.
        binding.vpPromotionalBanner.layoutParams.height = 250 // default height
        // Each time a banner list arrives, the previous callback is removed and a new one registered.
        promotionalBannerPageChangeCallback?.let {
            binding.vpPromotionalBanner.unregisterOnPageChangeCallback(it)
        }
        val pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected $position")
                // After a page is selected the pager wraps its content in place of the fixed 250
                // px height.
                binding.vpPromotionalBanner.layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT  // hide default height
            }
        }
        promotionalBannerPageChangeCallback = pageChangeCallback
        binding.vpPromotionalBanner.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * Does nothing here; loading starts from onViewCreated through initFetch.
     */
    override fun lazyLoad() {
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data)")
        super.onActivityResult(requestCode, resultCode, data)

        // Only request codes 0 (login) and PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE (mobile
        // verification) trigger a refetch. Other codes are ignored.
        when (requestCode) {
            // Runs even when login was cancelled, since the result code is not checked.
            0 -> {
                Log.d(TAG, "back from UserLoginRegActivity")
                initFetch()
            }

            ProfileInputMobileNumberActivity.PROFILE_INPUT_MOBILE_NUMBER_REQUEST_CODE -> {
                Log.d(TAG, "back from ProfileInputMobileNumberActivity resultCode: $resultCode")
                // A cancelled or failed verification leaves the shown data as it is.
                if (resultCode == Activity.RESULT_OK) {
                    initFetch()
                }
            }
        }
    }

}
