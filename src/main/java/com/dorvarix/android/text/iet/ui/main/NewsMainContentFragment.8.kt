package com.dorvarix.android.text.iet.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.adapter.columnist.ColumnistCarouselAdapter
import com.dorvarix.android.text.iet.adapter.home.content.MiniProgramContentAdapter
import com.dorvarix.android.text.iet.base.RecyclerItemClickListener
import com.dorvarix.android.text.iet.model.columnist.ColumnCategoryOverviewDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.TemplateButton
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsMainContentFragment : NewsBaseFragment() {
    private val TAG: String = NewsMainContentFragment::class.java.simpleName
    private lateinit var binding: NewsMainContentFragmentBinding
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    internal lateinit var mContext: Activity
    private var menu: MenuNew? = null
    private var newsListCallback: NewsListAdapter.NewsListAdapterCallback? = null
    private var isTvPage: Boolean = false
    private var pageId: String? = null
    internal var fromWhere: String? = null
    internal var pageNo = 0

    private fun initFreezeColumnCarousel(data: ColumnCategoryOverviewDisplayModel){
        binding.apply {
            // The columnist carousel lives in nestedScrollableHost4, so host3 is hidden and host4
            // shown before the carousel is filled.
            nestedScrollableHost3.visibility = View.GONE
            nestedScrollableHost4.visibility = View.VISIBLE

            overviewButton.setOnClickListener {
                val button: TemplateButton? = data.widget?.dataSource?.features?.buttons?.get(0)
                val pageId: String? = button?.source?.pageAttribute?.pageId
                val openPageDisplayModel = OpenPageDisplayModel(
                    openType = OpenType.PAGE_ID,
                    pageId = pageId.toString()
                )
                ToPageUtil.openPageId(
                    requireContext(),
                    openPageDisplayModel,
                    fromWhere = FromWhereEnum.listing,
                    topTab = currentTopTab,
                    mainTab = currentTopTab
                )
                // One overview tap sends two events, both with event id 7052. The first is tagged
                // as a listing; the second is tagged as a paid listing and carries the "專欄一覽"
                // tabs.
                FirebaseLogUtil.logFirebaseEvent(
                    firebaseLogUtil = firebaseLogUtil,
                    eventId = "7052",
                    sv = "column_full_list",
                    screenName = "article",
                    contentType = "listing",
                    layout = "付費區",
                    hkCategory = menu?.chiName,
                    leadPosition = data.title,
                    svVideoChannelTitle = data.navButtonText
                )

                FirebaseLogUtil.logFirebaseEvent(
                    firebaseLogUtil = firebaseLogUtil,
                    eventId = "7052",
                    sv = "sv",
                    screenName = "article",
                    contentType = "paid_listing",
                    botTab = "專欄一覽",
                    hkCategory = "專欄一覽",
                    mainTab = menu?.chiName
                )
            }
            // With a null or empty title the top bar is hidden, although its title text is still
            // set below.
            if(data.title.isNullOrEmpty()) {
                columnistCarouselTopBar.visibility = View.GONE
            } else {
                columnistCarouselTopBar.visibility = View.VISIBLE
            }
            topBarTitle.text = data.title
            navButtonText.text = data.navButtonText.orEmpty()
            // The "styleTwo" skin takes the dark background, and every other skin value takes the
            // light one.
            if (preferencesUtils.skinChange == "styleTwo") {
                // bgDark and bgLight must be colour strings that Color.parseColor accepts, such as
                // "#RRGGBB"; it throws on anything else.
                miniProgramRecyclerView.setBackgroundColor(Color.parseColor(data.bgDark))
                columnistCarouselTopBar.setBackgroundColor(Color.parseColor(data.bgDark))
            } else {
                miniProgramRecyclerView.setBackgroundColor(Color.parseColor(data.bgLight))
                columnistCarouselTopBar.setBackgroundColor(Color.parseColor(data.bgLight))
            }
            val columnCarouselAdapter = ColumnistCarouselAdapter(mContext, newsListCallback, data.title)
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            miniProgramRecyclerView.layoutManager = linearLayoutManager
            miniProgramRecyclerView.adapter = columnCarouselAdapter
            columnCarouselAdapter.submitList(data.columnistList)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFreezeToTopBar(topBarItemList: List<AppNavigationStore>) {
        binding.apply {
            // Inside apply this return leaves the whole function, so an empty list leaves the
            // recycler view and its listeners untouched.
            if (topBarItemList.isEmpty()) return
            try {
                val miniProgramContentAdapter =
                    MiniProgramContentAdapter(
                        mContext,
                        topBarItemList,
                        false,
                        firebaseLogUtil,
                        fromWhere,
                        object :
                            MiniProgramContentAdapter.MiniProgramOnItemClick {
                            override fun onClick(appNav: AppNavigation) {
                                requireActivity().let { ToPageUtil.openAppNavigation(it, appNav) }
                            }
                        },
                    )

                miniProgramContentAdapter.setVideoOnClickCallback(object :
                    MiniProgramContentAdapter.VideoOnClickCallback {
                    override fun setVideoOnClick(signatureCode: String) {
                        // The cast requires the fragment to be hosted by MainActivity; under any
                        // other activity it throws.
                        val intent = ToPageUtil.goMainPageVideo(
                            activity as MainActivity,
                            "",
                            true,
                            false,
                            true,
                            signatureCode
                        )
                        mContext.startActivity(intent)
                    }
                })
                miniProgramRecyclerView.layoutManager =
                    LinearLayoutManager(
                        mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                miniProgramRecyclerView.adapter = miniProgramContentAdapter

                binding.miniProgramRecyclerView.addOnItemTouchListener(
                    RecyclerItemClickListener(
                        mContext, miniProgramRecyclerView,
                        object : RecyclerItemClickListener.OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // Analytics are sent only when fromWhere is exactly "PAID_ZONE".
                                // Other taps are handled by the adapter's onClick alone.
                                if ("PAID_ZONE" == fromWhere) {
                                    // getOrNull turns a position outside the list into an empty
                                    // name instead of an exception.
                                    val cName =
                                        topBarItemList.getOrNull(position)?.name?.chineseName.orEmpty()

                                    // Each event starts with clear() so parameters put for the
                                    // previous event are not sent with it. One tap sends three
                                    // 7006 events: one under the default name, one as widget_tap
                                    // and one as section_name_tap.
                                    firebaseLogUtil.clear().putString(
                                        "screen_name",
                                        "paid_listing"
                                    ).putString(
                                        "content_type",
                                        "article"
                                    ).putString(
                                        "main_tab",
                                        cName
                                    ).putString(
                                        "bot_tab",
                                        "付費區"
                                    ).putString(
                                        "event_id",
                                        "7006"
                                    ).logEvent()
                                    firebaseLogUtil.clear().putString(
                                        "screen_name",
                                        "paid_listing"
                                    ).putString(
                                        "content_type",
                                        "article"
                                    ).putString(
                                        "top_tab",
                                        currentTopTab
                                    ).putString(
                                        "bot_tab",
                                        "付費區"
                                    ).putString(
                                        "tap_element",
                                        cName
                                    ).putString(
                                        "widget_name",
                                        "mini_menu"
                                    ).putString(
                                        "event_id",
                                        "7006"
                                    ).logEvent(
                                        "widget_tap"
                                    )
                                    firebaseLogUtil.clear().putString(
                                        "screen_name",
                                        "paid_listing"
                                    ).putString(
                                        "content_type",
                                        "article"
                                    ).putString(
                                        "top_tab",
                                        currentTopTab
                                    ).putString(
                                        "bot_tab",
                                        "付費區"
                                    ).putString(
                                        "tap_element",
                                        cName
                                    ).putString(
                                        "widget_name",
                                        "mini_menu"
                                    ).putString(
                                        "event_id",
                                        "7006"
                                    ).logEvent(
                                        "section_name_tap"
                                    )
                                }
                            }

                            override fun onItemLongClick(view: View, position: Int) {

                            }
                        })
                )
            } catch (e: Exception) {

            }
        }
    }

    private fun initFab() {
        with(binding) {
            fab.setOnClickListener {
                // The button hides itself and brings the list back to the top, then expands the
                // app bar, so the whole page is back in its initial state.
                fab.visibility = View.GONE
                recyclerView.scrollToPosition(0)
                expandedAppBar()
                // On the TV page two events are logged: the 3019 parameters go out under the
                // default name, and a "back_top" event follows. The news branch logs "back_top"
                // once, with event id 2900.
                if (isTvPage) {
                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                        .putString("content_type", "video")
                        .putString("top_tab", currentTopTab)
                        .putString("main_tab", currentTopTab)
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3019")
                        .logEvent()
                    firebaseLogUtil.logEvent("back_top")
                } else {
                    firebaseLogUtil.clear().putString("screen_name", "listing")
                        .putString("content_type", "article")
                        .putString("top_tab", currentTopTab)
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "2900")
                        .logEvent("back_top")
                }
            }
        }
    }

    private fun expandedAppBar() {
        try {
            // If the activity has no R.id.appbar view, or that view is not an AppBarLayout, the
            // exception is logged and the app bar stays as it is.
            val appBarLayout = requireActivity().findViewById<View>(R.id.appbar) as AppBarLayout
            appBarLayout.setExpanded(true, true)
        } catch (e: Exception) {
            Log.e(TAG, "appBarLayout error " + e.message)
        }
    }

    /**
     * The fromWhere parameter shadows the property of the same name, so callers must pass it. With
     * the default "" the news branch (event id 2901) is used. An empty eventName logs under the
     * default name without scr_count. Otherwise scr_count carries pageNo as text, e.g. pageNo 3
     * gives "3".
     */
    fun logFirebaseScroll(eventName: String = "", fromWhere: String = "") {
        if ("PAID_ZONE".equals(fromWhere)) {
            firebaseLogUtil.clear().putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", currentTopTab)
                .putString("bot_tab", "付費區")
                .putString("event_id", "7007")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", "${pageNo}")
                firebaseLogUtil.logEvent(eventName)
            }
        } else if ("PAID_ZONE_SUBSECTION".equals(fromWhere)) {
            firebaseLogUtil.clear().putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", currentTopTab)
                .putString("bot_tab", "付費區")
                .putString("event_id", "7026")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", "${pageNo}")
                firebaseLogUtil.logEvent(eventName)
            }
        } else {
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("top_tab", currentTopTab)
            firebaseLogUtil.putString("bot_tab", "新聞")
            firebaseLogUtil.putString("event_id", "2901")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", "${pageNo}")
                firebaseLogUtil.logEvent(eventName)
            }
        }
    }

    fun releaseVideoPlayer() {
        // releasePlayer may be called before the view is inflated, and isInitialized avoids the
        // exception that reading an unset lateinit would throw.
        if (::binding.isInitialized) {
            binding.recyclerView.releasePlayer()
        }
    }

    companion object {
        private const val PAGE_ID = "PAGEID"

    }
}
