/*
 * Shows every video menu and its segments in one scrolling list with sticky headers, under a dark
 * header bar. onCreate reads the current menu and the menu list from the launching intent's
 * extras. It then calls initHeader to wire the back and search controls, and initAllVideoSection
 * to flatten the menus into header and item rows for VideoSectionAdapter. The extras must be read
 * before initAllVideoSection runs, because that method builds rows only from videoMenuList.
 * onResume logs a screen view each time the activity returns to the foreground.
 */
package com.dorvarix.android.text.iet.ui.tv.allSection

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.LayoutManager.StickyHeadersLinearLayoutManager
import com.dorvarix.android.text.iet.adapter.VideoSectionAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.menu.VideoMenu
import com.dorvarix.android.text.iet.ui.tv.search.VideoSearchActivity
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.HeaderUtil
import com.dorvarix.android.text.iet.util.LocalFileUtil
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.news.R

class VideoAllSectionActivity : BaseSlidingMenuFragmentActivity() {

    companion object {

        const val TAG = "VideoAllSectionActivity"
    }

    //All Section
    private var videoMenuList: List<VideoMenu>? = null
    /**
     * Both fields stay null when the intent has no extras, and the list then renders with no rows.
     */
    private var currentVideoMenu: VideoMenu? = null

    //Header
    private var title = "節目列表"
    private var localFileUtil: LocalFileUtil? = null

    private var currentVideoMenuId: Int? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning from search logs the
        // screen again.
        FirebaseLogHelper(this).apply {
            putString("screen_name", "video_program_list")
            putString("content_type", "video")
            putString("bot_tab", "TV")
            logEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The translucent flag is cleared and system bar drawing is enabled so that the
        // statusBarColor set next actually takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.DM_dark_black)
        HeaderUtil.headerColorSetUp(
            resources.getColor(R.color.DM_dark_black),
            window
        )
        setContentView(R.layout.activity_video_all_section)
        // The keys must match the ones the launching code used; a missing key simply leaves the
        // field null.
        intent.extras?.let {
            currentVideoMenu = it.getParcelable("currentVideoMenu")
            videoMenuList = it.getParcelableArrayList("videoMenuList")
        }

        localFileUtil = LocalFileUtil(this)

        initHeader()
        initAllVideoSection()
    }

    fun initHeader() {
        HeaderUtil.headerTypeSetUp(
            this,
            findViewById<LinearLayout>(R.id.header_root),
            "normalBack",
            PreferencesUtils.getInstance(this)
        )
        findViewById<LinearLayout>(R.id.header_root).setBackgroundColor(resources.getColor(R.color.DM_dark_black))
        findViewById<TextView>(R.id.header_back).setOnClickListener {
            // The header back control opens the main video page through ToPageUtil, while the
            // system back key only finishes this activity.
            startActivity(ToPageUtil.goMainPageVideo(this, "", false, false))
        }
        findViewById<TextView>(R.id.header_back).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.header_search).typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
        // The glyph only renders as an icon because the icon font was assigned on the line before.
        findViewById<TextView>(R.id.header_search).text = 0xe95e.toChar().toString()
        findViewById<TextView>(R.id.header_search).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.header_search).setOnClickListener {
            val intent =
                Intent(this, VideoSearchActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }

        val extras = intent.extras
        findViewById<TextView>(R.id.headerText).text = title
        findViewById<TextView>(R.id.headerText).setTextColor(resources.getColor(R.color.white))
        // The search control is shown only when the displaySearch extra is true; no extras, or no
        // such key, hides it.
        findViewById<TextView>(R.id.header_search).visibility = if (extras?.getBoolean("displaySearch", false) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<View>(R.id.header_line).visibility = View.GONE
    }

    private fun initAllVideoSection() {
        findViewById<RecyclerView>(R.id.videoAllSectionRecyclerView).layoutManager =
            StickyHeadersLinearLayoutManager<VideoSectionAdapter>(this)
        val sectionArrayList: ArrayList<Map<String, Any>> = ArrayList()
        // Each menu becomes one header row followed by one item row per segment, and each row is a
        // map of itemType (an ordinal) and itemData. For example, menus with 3 and 0 segments give
        // 5 rows: header, item, item, item, header.
        videoMenuList?.forEach { videoMenu ->
            val menuItemM = HashMap<String, Any>()
            menuItemM["itemType"] = VideoSectionAdapter.ITEM_TYPE.ITEM_TYPE_Header.ordinal
            menuItemM["itemData"] = videoMenu
            sectionArrayList.add(menuItemM)
            videoMenu.segments?.forEach { segmentItem ->
                val segmentItemM = HashMap<String, Any>()
                segmentItemM["itemType"] = VideoSectionAdapter.ITEM_TYPE.ITEM_TYPE_ITEM.ordinal
                segmentItemM["itemData"] = segmentItem
                sectionArrayList.add(segmentItemM)
            }
        }

        // The adapter receives both the flattened rows and the original menu list, plus the menu
        // that opened this screen.
        val videoSectionAdapter = VideoSectionAdapter(
            this,
            null,
            true,
            sectionArrayList,
            videoMenuList,
            currentVideoMenu
        )
        findViewById<RecyclerView>(R.id.videoAllSectionRecyclerView).adapter = videoSectionAdapter
    }

    override fun onBackPressed() {
        finish()
    }
}
