/*
 * Shows one loyalty mission as a bottom sheet with a title, a plain-text description and an action
 * button. onCreateView wraps the superclass view in a sheet frame, and onViewCreated attaches a
 * BottomSheetBehavior to that frame, expands it and fills in the text. Closing only hides the
 * sheet. The behavior callback then runs the superclass close once the sheet reaches the hidden
 * state.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissionBottomSheetFragment() : Hilt_MissionBottomSheetFragment() {
    // The mission is kept in the arguments, so a sheet that the system restores shows it again.
    constructor(missionItem: LoyaltyMissionItem) : this() { arguments = bundleOf("missionItem" to missionItem) }
    /**
     * Read from the arguments on every access, and it throws if no mission was stored, so only the
     * one-argument constructor gives a usable sheet.
     */
    val missionItem: LoyaltyMissionItem get() = requireArguments().getParcelable<LoyaltyMissionItem>("missionItem")!!

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle always runs
     * afterwards.
     */
    lateinit var frameLayout: FrameLayout

    private var behavior: BottomSheetBehavior<ViewGroup>? = null

    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * The superclass view becomes a full-size child of bottom_sheet_root, so the behavior attached
     * to that frame moves all of the mission content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val v = inflater.inflate(R.layout.fragment_mission_bottom_sheet, container, false)
        frameLayout = v.findViewById<FrameLayout>(R.id.bottom_sheet_root)
        frameLayout.addView(rootView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.touch_outside).setOnClickListener {
            close()
        }
        // BottomSheetBehavior.from throws unless this frame is a CoordinatorLayout child that has
        // a bottom-sheet behavior, so the layout must supply one.
        behavior = BottomSheetBehavior.from(view.findViewById<ViewGroup>(R.id.bottom_sheet_root))
        behavior!!.isHideable = true
        // A zero peek height together with skipCollapsed sends a downward drag straight to the
        // hidden state, which the callback turns into removal.
        behavior!!.peekHeight = 0
        behavior!!.skipCollapsed = true
        behavior!!.setBottomSheetCallback(MyBottomSheetCallback())
        // Expansion is posted so it runs after layout, and the sheet then slides up from zero
        // height.
        view.post { behavior!!.state = BottomSheetBehavior.STATE_EXPANDED }
        val missionDetailTitle: TextView = frameLayout.findViewById(R.id.mission_detail_title)
        val missionDetailContent: TextView = frameLayout.findViewById(R.id.mission_detail_content)
        val missionDetailDirectionButton: TextView = frameLayout.findViewById(R.id.mission_detail_direction_button)
        missionDetailTitle.text = missionItem.itemTitle
        // The markup is parsed and then flattened to plain text, so an entity such as &amp; shows
        // as & but bold text and links are dropped.
        missionDetailContent.text = HtmlCompat.fromHtml(missionItem.itemDesc, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        missionDetailDirectionButton.text = missionItem.itemDetailActionText
        missionDetailDirectionButton.setOnClickListener {
            // No event name is passed, so logFirebaseEvent takes the unnamed logEvent path.
            logFirebaseEvent("6054", screenName = "null", contentType = "null", mainTab = "null", contentId = missionItem.itemId, title = "null", contentImport = "null", sectionId = "null", sourceSec = "null", program = "null")
            logFirebaseEvent(
                "6054",
                "complete_tap",
                tabElement = missionItem.itemId,
                screenName = "reward_listing",
                contentType = "article",
                botTab = "我的",
                mainTab = "賺取積分",
                title = "null",
            )
            // The URL is handed off first, and then the sheet hides; removal follows through the
            // hidden-state callback.
            ToPageUtil.openUrlLink(requireContext(), missionItem.itemDetailActionUrl)
            close()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hides the sheet with its animation instead of removing the fragment at once. It needs
     * behavior from onViewCreated and throws if called before that.
     */
    override fun close() {
        behavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Each call builds a fresh logger and clears it, so no parameters carry over between events. A
     * null argument skips its key, but an omitted argument keeps its empty-string default and is
     * still put; for example, the second button event sends query as "". tabElement is stored
     * under tap_element.
     */
    private fun logFirebaseEvent(
        eventId: String? = "",
        eventName: String? = "",
        screenName: String? = "",
        contentType: String? = "",
        mainTab: String? = "",
        botTab: String? = "",
        query: String? = "",
        tabElement: String? = "",
        contentId: String? = "",
        title: String? = "",
        contentImport: String? = "",
        sectionId: String? = "",
        sourceSec: String? = "",
        program: String? = "",
    ) {
        with(FirebaseLogUtil(requireActivity(), firebaseAnalytics)) {
            clear()

            screenName?.run { putString("screen_name", screenName) }
            contentType?.run { putString("content_type", contentType) }
            mainTab?.run { putString("main_tab", mainTab) }
            contentId?.run { putString("content_id", contentId) }
            title?.run { putString("title", title) }
            botTab?.run { putString("bot_tab", botTab) }
            query?.run { putString("query", query) }
            tabElement?.run { putString("tap_element", tabElement) }
            contentImport?.run { putString("content_import", contentImport) }
            sourceSec?.run { putString("source_sec", sourceSec) }
            sectionId?.run { putString("section_id", sectionId) }
            program?.run { putString("program", program) }

            putString("event_id", eventId ?: "")

            if (eventName.isNullOrEmpty()) {
                logEvent()
            } else {
                logEvent(eventName)
            }
        }
    }

    /**
     * Links the hidden state to the superclass close, which is the only place this class removes
     * the fragment.
     */
    private inner class MyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Once hidden, remove the fragment itself
            if (newState == BottomSheetBehavior.STATE_HIDDEN) super@MissionBottomSheetFragment.close()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
