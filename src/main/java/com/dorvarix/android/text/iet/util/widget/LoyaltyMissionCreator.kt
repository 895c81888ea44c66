/*
 * Shows a loyalty mission result (the points text plus a button that opens the loyalty screen),
 * fades it in, keeps it up for five seconds, then fades it out. One layout is inflated and reused
 * for two routes. showCompletePopup shows it in popupWindow, anchored to the bottom of the screen
 * and lifted above optional bars. showMission animates the points section inside the view that
 * getView returns. Both routes end in hideMissionLayout, which hides the view and dismisses
 * popupWindow.
 */
package com.dorvarix.android.text.iet.util.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding
import kotlin.math.roundToInt

class LoyaltyMissionCreator(
    private val context: Context,
    private val addBottomBarHeight: Boolean = false,
    private val addLiveBannerHeight: Boolean = false,
    private val adUtil: AdUtil,
    private val activity: Activity
) {
    private val TAG = "LoyaltyMissionCreator"
    /**
     * Inflated once with no parent. The same root is the popup content and the view returned by
     * getView.
     */
    private val binding =  DataBindingUtil.inflate<LoyaltyGeneralMissionLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.loyalty_general_mission_layout,
        null,
        false
    )

    /**
     * Built around the binding root without a size. showCompletePopup sets the width and height
     * before each show.
     */
    val popupWindow = PopupWindow(binding.root)

    fun getView(): View {
        return binding.root
    }

    fun showCompletePopup(itemScore: String) {
        Log.d(TAG, "showCompletePopup ($itemScore)")
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.tvSuccessGetPoint.text = itemScore
        // In the popup, the button opens the loyalty screen and also closes the popup.
        binding.tvToMissionListBtn.setOnClickListener {
            val intent = Intent(context, LoyaltyActivity::class.java)
            context.startActivity(intent)
            popupWindow.dismiss()
        }
        binding.root.visibility = View.VISIBLE
        binding.clMissionPointLayout.visibility = View.VISIBLE
        // The fade-in listener set up in animation schedules hideMissionLayout 5 seconds after the
        // fade-in ends.
        binding.root.animation = animation(binding.root)

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the popup do not close it, so it closes through the button or the
        // fade-out.
        popupWindow.isOutsideTouchable = false
        // Offset from the bottom: optional bottom bar and live banner heights plus a fixed margin
        val dimen = if (addBottomBarHeight) {
            // A MainActivity or ArticleActivity reports its own height. Any other activity falls
            // back to the value held on the MainActivity companion.
            val bottomBarHeight = when (activity) {
                is MainActivity -> {
                    activity.bottomBarHeight
                }
                is ArticleActivity -> {
                    activity.getBottomBarHeight()
                }
                else -> {
                    MainActivity.bottomBarHeight
                }
            }

            bottomBarHeight
        } else {
            0
        } + if (addLiveBannerHeight) {
            val liveBannerHeight = when (activity) {
                is MainActivity -> {
                    activity.liveBannerHeight
                }
                is ArticleActivity -> {
                    activity.getLiveBannerHeight()
                }
                else -> {
                    MainActivity.liveBannerHeight
                }
            }
            liveBannerHeight
        } else {
            0
        } + dpToPx(45)
        // With Gravity.BOTTOM, the y offset raises the popup above the bottom edge by dimen
        // pixels.
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, dimen)
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel. For example, 45 dp at
     * density 2.625 gives 118.125, which becomes 118.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density).roundToInt()
    }

    /**
     * Works in place without showing the popup. The text and the button are set only once the
     * fade-in ends, and a null score shows as empty text. Here the button opens the loyalty screen
     * but does not close anything.
     */
    fun showMission(itemScore: String?){
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in_duration_1s
        ).let { it ->
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.tvSuccessGetPoint.text = itemScore ?: ""
                    binding.tvToMissionListBtn.setOnClickListener {
                        val intent = Intent(context, LoyaltyActivity::class.java)
                        context.startActivity(intent)
                    }
                    binding.clMissionPointLayout.visibility = View.VISIBLE

                    // Handler() binds to the looper of the current thread, which here is the
                    // thread running the animation callback. The hide starts 5000 ms after the
                    // fade-in ends.
                    Handler().postDelayed(Runnable {
                        hideMissionLayout( binding.clMissionPointLayout)
                    }, 5000)
                }
            })

            binding.clMissionPointLayout.startAnimation(it)
        }


    }

    private fun animation(view: View): Animation {
        return AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in_duration_1s
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    val handler = Handler()
                    handler.postDelayed(Runnable {
                        hideMissionLayout(view)
                    }, 5000)
                }

            })
        }
    }

    /**
     * After the fade-out, the given view is set to GONE and popupWindow is dismissed, on both the
     * popup route and the showMission route.
     */
    fun hideMissionLayout(loyaltyMissionLayout: View){
        AnimationUtils.loadAnimation(
            context,
            R.anim.fade_out_duration_1s
        ).let { it->
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    loyaltyMissionLayout.visibility = View.GONE
                    popupWindow.dismiss()
                }
            })
            loyaltyMissionLayout.startAnimation(it)
        }
    }

}
