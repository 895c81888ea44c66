/*
 * Shows a fading popup tooltip anchored to a view, built from a layout resource and a tooltip
 * type, and reports each dismissal to the owner's callback. The init block sets the content,
 * background and anchor-relative gravity, so text setup must come after construction. initSubBtn
 * fills a subscription prompt from user prompt data and records the show countdown. On tap, it
 * logs Firebase events, dismisses the popup and opens the prompt's link. setPromoteText and
 * setTooltipsDismiss adjust a plain message tooltip and schedule its closing.
 */
package com.dorvarix.android.text.iet.widget.tooltips

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.text.iet.model.login.UserPrompts
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.TooltipsUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R

import mehdi.sakout.fancybuttons.FancyButton

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class Tooltips(
    context: Context?,
    tooltipsType: TooltipsUtil.TooltipsType,
    layout: Int,
    preferencesUtils: PreferencesUtils,
    tooltipsCallBack: TooltipsCallBack,
    firebaseLogUtil: FirebaseLogUtil? = null,
) :
    BasePopupWindow(context) {
    /**
     * Never reassigned, so the background is always set from 0.
     */
    private var color: Int = 0
    private val tooltipsCallBack: TooltipsCallBack
    private val relativeToAnchor = GravityMode.RELATIVE_TO_ANCHOR
    val portfolioDetailFragment = PortfolioDetailFragment
    private val preferencesUtils: PreferencesUtils
    val firebaseLogUtil: FirebaseLogUtil?

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    override fun onDismiss() {
        tooltipsCallBack.onDismissTooltips()
    }

    interface TooltipsCallBack {
        fun onDismissTooltips()
    }

    init {
        this.tooltipsCallBack = tooltipsCallBack
        this.preferencesUtils = preferencesUtils
        this.firebaseLogUtil = firebaseLogUtil
        setContentView(layout)
        setBackground(color)
        setPopupGravityMode(relativeToAnchor, relativeToAnchor)
        // The !! throws when context is null, so callers must pass a real context.
        TooltipsUtil.onInitTooltips(context!!, tooltipsType)
    }

    @SuppressLint("SetTextI18n")
    fun initSubBtn(utmContent: UserPrompts) {
        try {
            val button = findViewById<FancyButton>(R.id.sub_now) as FancyButton
            val msgTitleTv = findViewById<TextView>(R.id.sub_msg_topic) as TextView
            val msgContentTv = findViewById<TextView>(R.id.sub_msg_content) as TextView
            val tooltipsBackground =
                findViewById<ConstraintLayout>(R.id.tooltips_background) as ConstraintLayout
            // Texts are replaced only when all three values are non-empty; otherwise the layout's
            // own texts stay, and the tap log records whatever is shown.
            if (utmContent.app!!.btnName != "" && utmContent.app!!.title != "" && utmContent.app!!.message != "") {
                button.text = utmContent.app!!.btnName
                msgTitleTv.text = utmContent.app!!.title
                msgContentTv.text = utmContent.app!!.message
            }
            // The logged outbound URL is capped at 90 characters
            val fragmentIntentValue = if (utmContent.app!!.url.length > 90) {
                utmContent.app!!.url.substring(0, 90)
            } else {
                utmContent.app!!.url
            }.toString()
            // The countdown is recorded with the prompt's frequency both when the prompt is set up
            // and again on tap.
            preferencesUtils.setCountDownShown(utmContent.app!!.frequency, "NEW_TIME_SUB_TIP")
            button.setOnClickListener {
                // Without a log util, the tap still records the countdown, dismisses and
                // navigates.
                firebaseLogUtil?.apply {
                    clear()
                    putString("screen_name", "listing")
                    putString("outbound_url", fragmentIntentValue)
                    putString("content_type", "article")
                    putString("message_title", msgTitleTv.text.toString())
                    putString("message_content", msgContentTv.text.toString())
                    putString("tap_element", button.text.toString())
                    putString("top_tab", "焦點")
                    putString("bot_tab", "新聞")
                    putString("event_id", "2950")
                    logEvent("userInfo_tab_tap")

                    // The second event reuses the same parameters without clear(), changing only
                    // screen_name, and is sent through the no-name logEvent().
                    putString("screen_name", "subscription")
                    logEvent()
                }
                preferencesUtils.setCountDownShown(utmContent.app!!.frequency, "NEW_TIME_SUB_TIP")
                dismiss()
                // The link opens only when the URL is non-empty, with "&utm_content=App_home"
                // appended to it as is.
                if (utmContent.app!!.url != "") ToPageUtil.openWebView(
                    context,
                    utmContent.app!!.url + "&utm_content=App_home",
                    "",
                    false,
                    false
                )
            }
            tooltipsBackground.setOnClickListener { dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPromoteText(message: String) {
        // An empty message keeps the layout's text.
        if (message.isEmpty()) {
            return
        }
        try {
            val messageTv = findViewById<TextView>(R.id.tvMessage) as TextView
            messageTv.text = message
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTooltipsDismiss(duration: Long) {
        // Runs on the main thread after duration milliseconds; the isShowing check skips the
        // dismiss if the tooltip has already closed.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isShowing) {
                dismiss()
            }
        }, duration)
    }
}
