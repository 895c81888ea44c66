/*
 * Fills a seven-day sign-in reward strip in one of two layouts, chosen once by the constructor's
 * type. The caller first attaches the matching layout to a LinearLayout with setView, then passes
 * a MyDetailSignModel to setData. setData writes the summary texts, hands each day to
 * setSignInBubbleStatus and sets the button click handlers. NORMAL uses RewardSignInLayoutBinding
 * and branches on login state from loginUtil. DIALOG uses RewardSignInStartLayoutBinding and sends
 * its button to callback or dismissCallback. Both bindings are lazy and inflated once, so repeated
 * setData calls update the same views that setView attached.
 */
package com.dorvarix.android.text.iet.util.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.model.myNews.MyDetailSignModel
import com.dorvarix.android.text.iet.model.myNews.SignInfo
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailSignInAdapter
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.widget.view.clickWithDebounce
import com.dorvarix.news.R
import com.dorvarix.news.databinding.RewardSignInLayoutBinding
import com.dorvarix.news.databinding.RewardSignInStartLayoutBinding

/**
 * mContext is used for inflating layouts, resolving strings and colors. When loginUtil is null,
 * every login-dependent step in the NORMAL branch is skipped, because both the if and the else-if
 * in those steps need a non-null loginUtil, and the affected views keep their earlier state.
 * activity is needed only to start the login screen from the logged-out NORMAL button. The rest of
 * the callbacks are optional and are invoked with ?. so that a null one turns its click into a
 * no-op.
 */
class SignInViewCreator(
    private val mContext: Context,
    private val loginUtil: LoginUtil? = null,
    private val type: SignInType = SignInType.NORMAL,
    private val callback: SignInViewCreatorCallback? = null,
    private val activity: Activity? = null,
    private val loyaltyCallBack:LoyaltyCallBack? = null,
    private val startSignInCallBack:(()->Unit)? = null,
    private val dismissCallback:(()->Unit)? = null
) {

    /**
     * Inflated without a parent on first access, then reused. setView and setData must reach the
     * same instance, so data set after attaching shows up in the attached view.
     */
    private val binding by lazy {
        RewardSignInLayoutBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * Same lazy single-instance rule as binding, used for the DIALOG layout.
     */
    private val startSignInBinding by lazy {
        RewardSignInStartLayoutBinding.inflate(LayoutInflater.from(mContext))
    }

    private val adapter by lazy {
        MyDetailSignInAdapter(mContext)
    }

    /**
     * Picks the binding that setView attaches and the branch that setData runs.
     * setSignInBubbleStatus takes its own type argument rather than reading this field.
     */
    enum class SignInType {
        NORMAL,
        DIALOG,
    }

    /**
     * Clearing the container first lets setView be called again on the same LinearLayout: the
     * lazily reused root is detached before addView, which would otherwise throw because the view
     * already has a parent. Any other children of the container are removed as well.
     */
    fun setView(view: LinearLayout) {
        view.removeAllViews()
        when (type) {
            SignInType.NORMAL -> {
                view.addView(binding.root)
            }
            SignInType.DIALOG -> {
                view.addView(startSignInBinding.root)
            }
            else -> {}
        }
    }

    /**
     * Must run after setView for the result to be visible. Nothing here is reset between calls, so
     * each call overwrites only the views its branch touches.
     */
    fun setData(signModel: MyDetailSignModel) {

        when (type) {
            SignInType.NORMAL -> {
                Log.d("checkSignInStatus","status3: "+signModel.haveSignedToday)
                // There are three outcomes: logged in shows the running total, logged out with a
                // loginUtil shows the promotion text, and a null loginUtil leaves the text as it
                // was.
                if (loginUtil?.isLogin() == true) {
                    // String.replace substitutes every "{R1}" in the resource, so with
                    // totalSignDays = 3 each placeholder becomes "3".
                    binding.accumulateDays.text = mContext.resources
                        .getString(R.string.sign_in_accumulate_text).replace(
                            "{R1}", signModel.totalSignDays.toString()
                        )

                } else if (loginUtil != null) {
                    binding.accumulateDays.text = mContext.resources
                        .getString(R.string.sign_in_promotion_text)
                }

                // Set regardless of login state. With minPoint = 5 and maxPoint = 20, "{R1}"
                // becomes "5" and "{R2}" becomes "20".
                binding.minToMaxScore.text = mContext.resources
                    .getString(R.string.min_to_max_range).replace(
                        "{R1}", signModel.minPoint.toString()
                    ).replace("{R2}",signModel.maxPoint.toString())

                // Only indexes 0 to 6 have views. Extra list entries fall into the empty else, and
                // a shorter list leaves the remaining bubbles as they were.
                signModel.daySignList.forEachIndexed { index, signInfo ->
                    setSignInBubbleStatus(index, signInfo, SignInType.NORMAL)
                }

                // loginSignInBtn shows only when the user is logged in and has already signed
                // today. Logged in but not yet signed, or logged out, shows goToSignInBtn instead.
                if (loginUtil?.isLogin() == true && signModel.haveSignedToday) {
                    binding.loginSignInBtn.visibility = View.VISIBLE
                    binding.goToSignInBtn.visibility = View.GONE
                } else if (loginUtil != null) {
                    binding.loginSignInBtn.visibility = View.GONE
                    binding.goToSignInBtn.visibility = View.VISIBLE
                }

                if(loginUtil?.isLogin() == true) {
                    // When logged in, goToSignInBtn reports mission completion through
                    // loyaltyCallBack, wrapped by clickWithDebounce with 5000 as its argument.
                    binding.goToSignInBtn.clickWithDebounce(5000){
                        loyaltyCallBack?.completeMission()
                    }
                }else if (loginUtil != null) {
                    // When logged out, the same button opens the login and registration screen. A
                    // null activity ends the click early through the labelled return, so no Intent
                    // is started.
                    binding.goToSignInBtn.setOnClickListener {
                        val intent = Intent(activity ?: return@setOnClickListener, UserLoginRegActivity::class.java)
                        // These extras travel with the Intent to UserLoginRegActivity.
                        intent.putExtra("backToSpecificPage", true)
                        intent.putExtra("pageName", "myDetail")
                        activity?.let { i -> ContextCompat.startActivity(i, intent, null) }
                        // Called right after starting the activity so that the slide-in and
                        // fade-out animations apply to this transition.
                        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                    }
                }

                // The info text and the tappable accumulate title are enabled only for logged-in
                // users. Tapping the title invokes startSignInCallBack.
                if (loginUtil?.isLogin() == true){
                    binding.tvSignInfo.visibility = View.VISIBLE
                    binding.llAccumulateTitle.setOnClickListener {
                        startSignInCallBack?.invoke()
                    }
                }else if (loginUtil != null)
                    binding.tvSignInfo.visibility = View.GONE
            }

            // The DIALOG branch never consults loginUtil: it always shows the accumulated-days
            // text and wires its button the same way.
            SignInType.DIALOG -> {
                startSignInBinding.accumulateDays.text = mContext.resources
                    .getString(R.string.sign_in_accumulate_text).replace(
                        "{R1}", signModel.totalSignDays.toString()
                    )

                startSignInBinding.minToMaxScore.text = mContext.resources
                    .getString(R.string.min_to_max_range).replace(
                        "{R1}", signModel.minPoint.toString()
                    ).replace("{R2}",signModel.maxPoint.toString())

                // Reuses totalSignDays for the finished-days message, so with totalSignDays = 4
                // every "{R1}" in that string becomes "4".
                startSignInBinding.haveSignedDay.text = mContext.resources
                    .getString(R.string.every_day_sign_in_message_finished).replace(
                        "{R1}", signModel.totalSignDays.toString()
                    )

                signModel.daySignList.forEachIndexed { index, signInfo ->
                    setSignInBubbleStatus(index, signInfo, SignInType.DIALOG)
                }

                // The button label comes straight from the model rather than from a resource.
                startSignInBinding.signInBtn.text = signModel.actionText

                // haveSignedToday is captured from this model when the listener is set. After a
                // successful signIn, the button keeps calling signIn until setData runs again with
                // an updated model, and only then does it switch to dismissCallback.
                startSignInBinding.signInBtn.setOnClickListener {
                    if (signModel.haveSignedToday){
                        dismissCallback?.invoke()
                    }else {
                        callback?.signIn()
                    }
                }
             }
            else -> {

            }
        }

    }

    /**
     * Maps a list position to a fixed set of views: index 0 is day one through index 6 for day
     * seven, and other indexes are ignored. A signed day shows its text and icon and hides the
     * not-signed text; an unsigned day shows the reverse. Every branch sets both states
     * explicitly, so a bubble can switch back and forth on repeated calls. The type argument
     * decides which binding is written, independently of the class's type field.
     */
    fun setSignInBubbleStatus(index: Int, signInfo: SignInfo, type: SignInType) {
        when (type) {
            SignInType.NORMAL -> {
                when (index) {
                    0 -> {
                        if (signInfo.haveSigned) {
                            binding.dayOneText.visibility = View.VISIBLE
                            binding.dayOneIcon.visibility = View.VISIBLE
                            binding.dayOneNoSignText.visibility = View.GONE
                        } else {
                            binding.dayOneText.visibility = View.GONE
                            binding.dayOneIcon.visibility = View.GONE
                            binding.dayOneNoSignText.visibility = View.VISIBLE
                        }
                    }

                    1 -> {
                        if (signInfo.haveSigned) {
                            binding.dayTwoText.visibility = View.VISIBLE
                            binding.dayTwoIcon.visibility = View.VISIBLE
                            binding.dayTwoNoSignText.visibility = View.GONE
                        } else {
                            binding.dayTwoText.visibility = View.GONE
                            binding.dayTwoIcon.visibility = View.GONE
                            binding.dayTwoNoSignText.visibility = View.VISIBLE
                        }
                    }

                    2 -> {
                        if (signInfo.haveSigned) {
                            binding.dayThreeText.visibility = View.VISIBLE
                            binding.dayThreeIcon.visibility = View.VISIBLE
                            binding.dayThreeNoSignText.visibility = View.GONE
                        } else {
                            binding.dayThreeText.visibility = View.GONE
                            binding.dayThreeIcon.visibility = View.GONE
                            binding.dayThreeNoSignText.visibility = View.VISIBLE
                        }
                    }

                    3 -> {
                        if (signInfo.haveSigned) {
                            binding.dayFourText.visibility = View.VISIBLE
                            binding.dayFourIcon.visibility = View.VISIBLE
                            binding.dayFourNoSignText.visibility = View.GONE
                        } else {
                            binding.dayFourText.visibility = View.GONE
                            binding.dayFourIcon.visibility = View.GONE
                            binding.dayFourNoSignText.visibility = View.VISIBLE
                        }
                    }

                    4 -> {
                        if (signInfo.haveSigned) {
                            binding.dayFiveText.visibility = View.VISIBLE
                            binding.dayFiveIcon.visibility = View.VISIBLE
                            binding.dayFiveNoSignText.visibility = View.GONE
                        } else {
                            binding.dayFiveText.visibility = View.GONE
                            binding.dayFiveIcon.visibility = View.GONE
                            binding.dayFiveNoSignText.visibility = View.VISIBLE
                        }
                    }

                    5 -> {
                        if (signInfo.haveSigned) {
                            binding.daySixText.visibility = View.VISIBLE
                            binding.daySixIcon.visibility = View.VISIBLE
                            binding.daySixNoSignText.visibility = View.GONE
                        } else {
                            binding.daySixText.visibility = View.GONE
                            binding.daySixIcon.visibility = View.GONE
                            binding.daySixNoSignText.visibility = View.VISIBLE
                        }
                    }

                    // Day seven in the NORMAL layout has only two views, a signed view and a
                    // not-signed view, so it toggles between those two instead of text, icon and
                    // placeholder.
                    6 -> {
                        if (signInfo.haveSigned) {
                            binding.daySeven.visibility = View.VISIBLE
                            binding.daySevenNoSign.visibility = View.GONE
                        } else {
                            binding.daySeven.visibility = View.GONE
                            binding.daySevenNoSign.visibility = View.VISIBLE
                        }
                    }

                    else -> {}
                }

            }

            // The DIALOG layout also shows each day's points and colors the label by signed state.
            SignInType.DIALOG -> {

                when (index) {

                    0 -> {
                        // The point label is written before the visibility check, so it updates
                        // whether or not the day is signed. With dayPoint = 10, "{R1}" becomes
                        // "10".
                        startSignInBinding.dayOnePoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        if (signInfo.haveSigned) {
                            startSignInBinding.dayOneText.visibility = View.VISIBLE
                            startSignInBinding.dayOneIcon.visibility = View.VISIBLE
                            startSignInBinding.dayOneNoSignText.visibility = View.GONE
                            // Signed days use day_point_sign_color and unsigned days use white.
                            // Because the views are reused, both branches set a color so that an
                            // earlier state does not linger.
                            startSignInBinding.dayOnePoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.dayOneText.visibility = View.GONE
                            startSignInBinding.dayOneIcon.visibility = View.GONE
                            startSignInBinding.dayOneNoSignText.visibility = View.VISIBLE
                            startSignInBinding.dayOnePoint.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }
                    }

                    // Days two to six repeat the day-one steps on their own views: write the point
                    // label, toggle the three views, then set the label color.
                    1 -> {
                        startSignInBinding.dayTwoPoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        if (signInfo.haveSigned) {
                            startSignInBinding.dayTwoText.visibility = View.VISIBLE
                            startSignInBinding.dayTwoIcon.visibility = View.VISIBLE
                            startSignInBinding.dayTwoNoSignText.visibility = View.GONE
                            startSignInBinding.dayTwoPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.dayTwoText.visibility = View.GONE
                            startSignInBinding.dayTwoIcon.visibility = View.GONE
                            startSignInBinding.dayTwoNoSignText.visibility = View.VISIBLE
                            startSignInBinding.dayTwoPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.white))
                        }
                    }

                    2 -> {
                        startSignInBinding.dayThreePoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        if (signInfo.haveSigned) {
                            startSignInBinding.dayThreeText.visibility = View.VISIBLE
                            startSignInBinding.dayThreeIcon.visibility = View.VISIBLE
                            startSignInBinding.dayThreeNoSignText.visibility = View.GONE
                            startSignInBinding.dayThreePoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.dayThreeText.visibility = View.GONE
                            startSignInBinding.dayThreeIcon.visibility = View.GONE
                            startSignInBinding.dayThreeNoSignText.visibility = View.VISIBLE
                            startSignInBinding.dayThreePoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.white))
                        }
                    }

                    3 -> {
                        startSignInBinding.dayFourPoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        if (signInfo.haveSigned) {
                            startSignInBinding.dayFourText.visibility = View.VISIBLE
                            startSignInBinding.dayFourIcon.visibility = View.VISIBLE
                            startSignInBinding.dayFourNoSignText.visibility = View.GONE
                            startSignInBinding.dayFourPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.dayFourText.visibility = View.GONE
                            startSignInBinding.dayFourIcon.visibility = View.GONE
                            startSignInBinding.dayFourNoSignText.visibility = View.VISIBLE
                            startSignInBinding.dayFourPoint.setTextColor(ContextCompat.getColor(mContext, R.color.white))

                        }
                    }

                    4 -> {
                        startSignInBinding.dayFivePoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        if (signInfo.haveSigned) {
                            startSignInBinding.dayFiveText.visibility = View.VISIBLE
                            startSignInBinding.dayFiveIcon.visibility = View.VISIBLE
                            startSignInBinding.dayFiveNoSignText.visibility = View.GONE
                            startSignInBinding.dayFivePoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.dayFiveText.visibility = View.GONE
                            startSignInBinding.dayFiveIcon.visibility = View.GONE
                            startSignInBinding.dayFiveNoSignText.visibility = View.VISIBLE
                            startSignInBinding.dayFivePoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.white))
                        }
                    }

                    5 -> {
                        startSignInBinding.daySixPoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        if (signInfo.haveSigned) {
                            startSignInBinding.daySixText.visibility = View.VISIBLE
                            startSignInBinding.daySixIcon.visibility = View.VISIBLE
                            startSignInBinding.daySixNoSignText.visibility = View.GONE
                            startSignInBinding.daySixPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.daySixText.visibility = View.GONE
                            startSignInBinding.daySixIcon.visibility = View.GONE
                            startSignInBinding.daySixNoSignText.visibility = View.VISIBLE
                            startSignInBinding.daySixPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.white))
                        }
                    }

                    // Day seven's point label follows the same rule as the other days.
                    6 -> {
                        startSignInBinding.daySevenPoint.text = mContext.resources.
                        getString(R.string.day_sign_point).replace("{R1}",
                            signInfo.dayPoint.toString()
                        )

                        // As in the NORMAL layout, day seven toggles just two views here, but it
                        // also sets the label color.
                        if (signInfo.haveSigned) {
                            startSignInBinding.daySeven.visibility = View.VISIBLE
                            startSignInBinding.daySevenNoSign.visibility = View.GONE
                            startSignInBinding.daySevenPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.day_point_sign_color))
                        } else {
                            startSignInBinding.daySeven.visibility = View.GONE
                            startSignInBinding.daySevenNoSign.visibility = View.VISIBLE
                            startSignInBinding.daySevenPoint.setTextColor(ContextCompat.getColor(mContext,
                                R.color.white))
                        }
                    }
                    else -> {}
                }


            }
            else -> {}

        }
    }


    /**
     * Implemented by the owner of a DIALOG creator. signIn is called from the DIALOG button only
     * when the model passed to setData reported that the user had not signed today.
     */
    interface SignInViewCreatorCallback {
        fun signIn()
    }


}
