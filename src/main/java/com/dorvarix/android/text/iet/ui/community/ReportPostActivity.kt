/*
 * Shows the screen for reporting a user, comment or post. onCreate copies the intent extras into
 * fields, then sets up the header and attaches a ReportPostFragment that receives the same values.
 * The header's back button logs an analytics event built from the tab, stock and theme-tag fields,
 * then closes the screen.
 */
package com.dorvarix.android.text.iet.ui.community

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityReportPostBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReportPostActivity : Hilt_ReportPostActivity() {

    private lateinit var binding: ActivityReportPostBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val TAG = "ReportPostActivity"

    private var userId = ""
    private var postId = ""
    private var reportType = ""
    private var topTabName = ""
    private var botTabName = ""
    /**
     * These nullable values stay null when their extras are absent, and logFirebaseEvent checks
     * for that before adding the matching parameters.
     */
    var mainTag: String? = null
    var mainStockId: String? = null
    var mainStockName: String? = null
    var postIdAndCommentId: String? = null
    var themeTag: String = ""
    var themeTagId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_post)

        // If the intent has no extras, this block is skipped and every field keeps its empty or
        // null default.
        intent.extras?.let {
            userId = it.getString("stockPostUserId", "")

            postId = it.getString("stockPostId", "")
            reportType = it.getString("REPORT_TYPE", "")

            themeTag = it.getString("THEME_TAG", "")
            themeTagId = it.getString("THEME_TAG_ID", "")
            mainStockId = it.getString("KEY_STOCK_ID", null)
            mainTag = it.getString("KEY_MAINTAG", null)
            postIdAndCommentId = it.getString("KEY_POST_ID", null)
            mainStockName = it.getString("KEY_STOCK_NAME", null)

            topTabName = it.getString("TOP_TAB_NAME", "")
            botTabName = it.getString("BOT_TAB_NAME", "")

            Log.d(
                TAG, "reportType:"+reportType+", userId:"+userId+", postId:"+postId
                        +", themeTag:"+themeTag+" , themeTagId:"+themeTagId+", mainStockId:"+mainStockId
            )

        }

        // These calls must come after the extras are read, because the header title and the
        // fragment arguments depend on those fields.
        initHeader()
        initFragment()
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(
            this@ReportPostActivity,
            binding.reportPostHeader,
            "normalBack",
            PreferencesUtils.getInstance(this)
        )
        binding.reportPostHeader.hidMid?.headerText?.visibility = View.VISIBLE
        // The values "user" and "comment" each get their own title; any other reportType,
        // including an empty one, shows the post title.
        binding.reportPostHeader.hidMid?.headerText?.text = if(reportType == "user"){getString(R.string.community_report_user)}else if(reportType == "comment"){getString(R.string.community_report_comment)}else{getString(R.string.community_report_post)}

        binding.reportPostHeader.hidLeft?.headerBack?.setOnClickListener {
            // The event is logged before finish() so it still carries the current field values;
            // eventId goes into event_id and "back" becomes the event name.
            logFirebaseEvent("4945","back")
            finish()
        }
    }

    private fun initFragment() {
        // The tag lookup reuses a fragment the manager already holds, such as one restored after
        // the activity is recreated, so a second copy is not added.
        val fragment = supportFragmentManager.findFragmentByTag("ReportPostFragment")
        if (fragment !is ReportPostFragment) {
            // The same tag is passed to replace below so that the lookup above finds this fragment
            // the next time.
            val newFragment = ReportPostFragment.newInstance(
                this,
                this,
                userId,
                postId,
                mainStockName,
                mainTag,
                postIdAndCommentId,
                mainStockId,
                reportType,
                themeTag, themeTagId, topTabName, botTabName
            )
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.report_post_fragment, newFragment, "ReportPostFragment")
                commit()
            }
        }
    }

    /**
     * Creates a new util and clears it before adding the screen, content type, tab, tag and item
     * parameters, then logs the event.
     */
    private fun logFirebaseEvent(eventId: String, eventName: String? = null) {

        val firebaseLogUtil = FirebaseLogUtil(this, firebaseAnalytics)
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "community_edit")
        firebaseLogUtil.putString("content_type", "post_edit")


            // For eventId "4945" with an empty botTabName, fixed portfolio tab values are logged;
            // in all other cases the tab names from the extras are logged as given.
            if(eventId == "4945"){
                if(botTabName=="") {
                    firebaseLogUtil.putString("top_tab", "\u6295\u8cc7\u8c37")
                    firebaseLogUtil.putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
                }else{
                    firebaseLogUtil.putString("top_tab", topTabName)
                    firebaseLogUtil.putString("bot_tab", botTabName)
                }
            }else{
                firebaseLogUtil.putString("top_tab", topTabName)
                firebaseLogUtil.putString("bot_tab", botTabName)
            }

        if(mainStockId!=null) {
            firebaseLogUtil.putString("tap_element", mainStockId!!)
        }

        // theme tag values take precedence over the stock values
        if(themeTagId!="" || themeTag!="") {
            firebaseLogUtil.putString("source_tag", "$themeTag")
            firebaseLogUtil.putString("source_tag_id", "$themeTagId")
            firebaseLogUtil.putString("theme_tag", "$themeTag")

        }else{
            // When there is no theme tag data, source_tag and source_tag_id come from the stock
            // name and main tag, and each is added only when it is non-null.
            if(mainStockName!=null) {
                firebaseLogUtil.putString("source_tag", "$mainStockName")
            }
            if(mainTag!=null) {
                firebaseLogUtil.putString("source_tag_id", "$mainTag")
            }
        }

        if (mainStockName == null || firebaseLogUtil.putString("item_id", mainStockName!!) == null) {
            firebaseLogUtil.putString("item_id", "null")
        }

        firebaseLogUtil.putString("event_id", eventId)
        // A null or empty eventName uses the no-argument logEvent; any other value is passed as
        // the event name.
        if(eventName.isNullOrEmpty()) {
            firebaseLogUtil.logEvent()
        }else{
            firebaseLogUtil.logEvent(eventName)
        }
    }
}
