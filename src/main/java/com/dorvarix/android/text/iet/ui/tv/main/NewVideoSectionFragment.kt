/*
 * Shows the TV video section: a tab strip and pager with one content page per menu entry, plus the
 * live banner and header controls. onCreate starts collecting the menu list from
 * VideoSectionViewModel, and each emitted list rebuilds the pager adapter, re-attaches the tab
 * mediator and re-registers the page callback. onCreateView reads the target program name and page
 * id from the arguments before that first emission is handled, so initPageTabs can then select the
 * requested tab. onViewCreated sets up the host MainActivity header and footer and wires the
 * search bar, logo and menu button. The page callback keeps currentVideoMenu up to date, and the
 * menu button passes it to the program-list destination.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.ui.tv.search.VideoSearchActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SvpPlayerDataSource
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentNewVideoSectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Also acts as the DirectServiceFragmentCallBack handed to every content page, so pages can switch
 * the host to the service screen.
 */
@AndroidEntryPoint
class NewVideoSectionFragment: Hilt_NewVideoSectionFragment(), MiniProgramViewHolder.DirectServiceFragmentCallBack {


    /**
     * Set to the host activity in onCreateView; dpToPx and the search intent depend on it, so they
     * must not run before that point.
     */
    private lateinit var mContext: Context
    /**
     * Holds the last list emitted by the view model; page positions index into it, so it must
     * match the list the adapter was built from.
     */
    var videoMenuList: List<MenuNew> = listOf()
    /**
     * Non-empty only when the arguments ask to open a given channel; an empty string means no
     * preselection.
     */
    private var intentToProgramName = ""
    /**
     * Compared against each menu id rendered as a string; empty means no preselection.
     */
    private var intentToPageId = ""
    private var searchBarView:EditTextBackEvent? = null
    private var mLiveBannerUtil: LiveBannerUtil? = null
    private val TAG = "NewVideoSectionFragment"

    /**
     * Fragment-scoped, so canShowLiveBanner keeps its value across view recreation while this
     * fragment lives.
     */
    private val videoSectionViewModel: VideoSectionViewModel by viewModels()

    /**
     * Argument keys and the placeholder text shown in the search bar.
     */
    companion object {
        const val DATA_MENU_NAME = "menuName"
        const val SIGNATURE_CODE = "signature_code"
        const val CHNANNEL_NAME = "channel_name"
        const val DATA_ALL_SECTION = "isAllSectionIn"
        const val FOCUS_FRAGMENT = "focusFragment"
        const val IS_DYNAMIC_LINK = "isDynamicLink"
        const val SEARCH_TV_CONTENT_TEXT = "搜尋節目"
    }

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var currentVideoMenu: MenuNew? = null

    /**
     * Kept so an earlier callback can be unregistered before a new one is added when the menu list
     * is emitted again.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Lazily inflated once per fragment instance, so the same view tree is returned on every
     * onCreateView call.
     */
    private val mBinding by lazy { FragmentNewVideoSectionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPage()
    }

    override fun onResume() {
        super.onResume()


        // The banner is built only when the flag is set and the host player is not in multitask
        // mode; otherwise nothing is shown and the flag is set back to true, so the following
        // resume can show it.
        if (videoSectionViewModel.canShowLiveBanner.value == true && ((activity as MainActivity).svpPlayerCreator?.currentDataSource != SvpPlayerDataSource.MULTITASK)) {
            mLiveBannerUtil?.initBanner()
        } else {
            videoSectionViewModel.canShowLiveBanner.value = true
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // requireActivity throws if the fragment is detached, which cannot happen during
        // onCreateView.
        mContext = requireActivity()

        arguments?.let {
            intentToProgramName = it.getString(DATA_MENU_NAME,"")
            intentToPageId = it.getString(SIGNATURE_CODE,"")
        }

        // Set to true on each view creation so the first resume after it may show the banner.
        videoSectionViewModel.canShowLiveBanner.value = true
        initLiveBanner()

        Log.d(TAG, "onCreateView")

        return mBinding.root
    }

    private fun initLiveBanner() {
        // Marked as a TV page before the callback is set; opening a banner item closes the banner
        // first and then opens that video's detail page.
        mLiveBannerUtil = LiveBannerUtil.newInstance(mContext)
        mLiveBannerUtil?.setIsTvPage(true)
        val callback = object : LiveBannerUtil.CallBack {
            override fun initDetailPageCallBack(videoListing: VideoListing, video: Video, liveStatus:String?) {
                mLiveBannerUtil?.closeLiveBanner()
                ToPageUtil.goVideoDetailPage(requireActivity(),"${video.id}",true,0L,true)
            }

        }
        mLiveBannerUtil?.setCallBack(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        initMainPageSetUp()
        initHeader()
    }

    private fun initPage() {

        // Runs in the fragment's lifecycleScope; collectLatest cancels the handling of an older
        // list as soon as a newer one arrives.
        lifecycleScope.launch {

            videoSectionViewModel.getVideoMenuList("tv_main").collectLatest { menuList ->
                videoMenuList = menuList
                // The adapter is built before the page callback is registered, so initPageTabs can
                // select a tab in the new adapter.
                initAllTabAndPage(menuList)
                initPageTabs()
            }
            // These logs run only after the collected flow completes, not after each emission.
            Log.d(TAG,"intentToProgramName - ${intentToProgramName}")
            Log.d(TAG,"intentToPageId - ${intentToPageId}")
        }
    }




            /**
             * Only a MainActivity host gets the header, footer and header-size changes; the left
             * header text is hidden in every case, and any exception is swallowed.
             */
            private fun initMainPageSetUp() {

                try {
                    if (activity is MainActivity) {
                        HeaderUtil.mainPageHeaderSet(
                            activity as MainActivity,
                            true,
                            "videoReplace"
                        )
                        FooterUtil.footerSet(activity as MainActivity, "videoReplace")

                        // The header scrolls away with the content and comes back on any upward
                        // scroll, and it is resized to 40dp high with an 8dp top margin.
                        val headerParam =
                            requireActivity().findViewById<LinearLayout>(R.id.header_root).layoutParams as AppBarLayout.LayoutParams
                        // Set the layout parameters of the header as desired
                        headerParam.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                        headerParam.height = dpToPx(40)
                        headerParam.topMargin = dpToPx(8)

                    }

                    HeaderUtil.hideHeaderLeftText(requireActivity())

                } catch (e: Exception) {
                }

            }

    /**
     * Rounds dp times screen density; at density 2.75, 40dp gives 110 px and 8dp gives 22 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * mContext.resources.displayMetrics.density).roundToInt()
    }

    private fun initHeader() {
        try {
            //search bar
            searchBarView = activity?.findViewById(R.id.videoSearchBarView)
            searchBarView?.isClickable = true
            // Not focusable, so tapping it opens VideoSearchActivity instead of showing a
            // keyboard.
            searchBarView?.isFocusable = false
            searchBarView?.setOnClickListener {
                val intent = Intent(mContext, VideoSearchActivity::class.java)
                activity?.startActivity(intent)

                // API 34 and later use overrideActivityTransition with the main background color;
                // older versions fall back to overridePendingTransition with the same animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity?.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out, resources.getColor(R.color.backgroundMain))
                } else {
                    activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
                // Two analytics events go out per tap, and clear() runs before each so their
                // parameters stay separate.
                firebaseLogUtil.clear().putString("screen_name", "video_search_result")
                    .putString("query_range", "all")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3021")
                    .logEvent()
                firebaseLogUtil.clear().putString("screen_name", "video_listing")
                    .putString("content_type", "video")
                    .putString("bot_tab", "TV")
                    .putString("event_id", "3021")
                    .logEvent("video_search_tab_tap")

            }
            // The bar shows the placeholder text rather than a hint, since it only serves as a
            // button.
            searchBarView?.setText(SEARCH_TV_CONTENT_TEXT)

        }
        catch (e:Exception) {}



        try {
            val headerLogo = activity?.findViewById<View>(R.id.header_tv_logo)
            (headerLogo as ImageView).setOnClickListener {
                // Tapping the logo starts the menu collection again only once an adapter exists,
                // which rebuilds the tabs from the new emission.
                if (mBinding.videoSectionViewPager.adapter != null) {
                        initPage()
                    }
                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                        .putString("content_type", "video")
                        .putString("top_tab", "最新")
                        .putString("main_tab", "最新")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3020")
                        .logEvent()
                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                        .putString("content_type", "article")
                        .putString("top_tab", "最新")
                        .putString("main_tab", "最新")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3020")
                        .logEvent("logo_tab_tap")

            }
        }
        catch (_: Exception) {}


        try {
            val hamburgerMenu = activity?.findViewById<TextView>(R.id.video_hamburger_menu)
            hamburgerMenu?.setOnClickListener {

                try {

                    // Logs the program-list tap with the current main tab name; when no page has
                    // been selected yet, toString on the null name yields "null".
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "video_program_list")
                    firebaseLogUtil.putString("content_type", "listing")
                    val mainTabName  = currentVideoMenu?.chiName.toString()
                    firebaseLogUtil.putString("main_tab", mainTabName)
                    firebaseLogUtil.putString("sub_tab", "財經台")
                    firebaseLogUtil.putString("bot_tab", "TV")
                    firebaseLogUtil.putString("event_id", "3300")
                    firebaseLogUtil.logEvent()

                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "video_program_list")
                    firebaseLogUtil.putString("content_type", "video")
                    firebaseLogUtil.putString("bot_tab", "TV")
                    firebaseLogUtil.putString("event_id", "3300")
                    firebaseLogUtil.logEvent("program_listing_tab_tap")

                } catch (ex: Exception) {

                }
                // The menu destination always gets displaySearch, and it also gets
                // currentVideoMenu once a page has been selected.
                val bundle = bundleOf("displaySearch" to true)
                currentVideoMenu?.let{
                    bundle.putParcelable("currentVideoMenu", it)
                }

                navToPage(R.id.tv_menu_dest, bundle)
            }

        }
        catch (_: Exception) {}
    }

    internal fun initAllTabAndPage(tabList: List<MenuNew>) {

        // Returns without building the pager if the fragment is not attached, since the adapter
        // and mediator need a live host.
        if (activity == null) {
            return
        }

        // The adapter captures this tabList, so its item count stays fixed until the next emission
        // replaces the adapter.
        mBinding.videoSectionViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Stays a plain Fragment if the position has no matching entry or if newInstance
                // throws.
                var pageFragment: Fragment = Fragment()
                try {
                    for (i in tabList.indices) {
                        if (position == i) {
                            // Each page gets this fragment as its callback, its menu entry and
                            // that entry's id as a string, in TV template mode.
                            pageFragment = NewsMainContentFragment.newInstance(
                                this@NewVideoSectionFragment as MiniProgramViewHolder.DirectServiceFragmentCallBack,
                                tabList[i],
                                tabList[position].id.toString(),
                                isNewTemplate = true,
                                isTvPage = true
                            )
                        }
                    }
                } catch (e:Exception) {}
                return pageFragment
            }
        }

        if (tabList.size > 1) {
            // Keeps every page alive off screen; with 5 tabs the limit is 5, so swiping back does
            // not recreate pages.
            mBinding.videoSectionViewPager.offscreenPageLimit = tabList.size
        }
        // The old mediator is detached first so it stops syncing tabs with the adapter being
        // replaced.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(mBinding.videoSectionTabLayout, mBinding.videoSectionViewPager) { tab, position ->
            try {
                tab.text = tabList[position].chiName
            } catch (e:Exception) {}
        }.also { it.attach() }

        // Pager state is not saved or restored, so after recreation the pages come from the new
        // adapter and do not return as stale fragments.
        mBinding.videoSectionViewPager.isSaveEnabled =  false
        mBinding.videoSectionViewPager.isSaveFromParentEnabled =  false

    }

    /**
     * Switches the host to the service screen and closes the banner; if the host is not a
     * MainActivity the cast throws and the call does nothing.
     */
    override fun directToService() {
        try {
            ContentFragmentUtil.mainPageFragmentSet(
                null,
                activity as MainActivity,
                "serviceReplace"
            )
            mLiveBannerUtil?.closeLiveBanner()
        } catch (_: Exception) {
        }
    }

    internal fun initPageTabs() {

        // Unregistering first keeps at most one callback on the pager, so each page change is
        // logged only once.
        pageChangeCallback?.let { mBinding.videoSectionViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                try {
                    currentVideoMenu = videoMenuList[position]

                    val previousTab = NewsMainFragment.currentTabName
                    val currentTab = videoMenuList[position].chiName
                    // Updates the shared current tab name, keeping the previous value when this
                    // entry has no name.
                    NewsMainFragment.currentTabName = currentTab ?: previousTab

                    firebaseLogUtil.clear().putString("screen_name", "video_listing")
                        .putString("content_type", "video")
                        .putString("main_tab", videoMenuList[position].chiName ?:"")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3003")
                        .logEvent()

                    firebaseLogUtil.logEvent("main_tab_swipe")

                    firebaseLogUtil.putString("tap_element", videoMenuList[position].chiName?:"")
                        .logEvent("main_tab_tap")

                } catch (e:Exception) {

                }
            }

            override fun onPageScrollStateChanged(position: Int) {
                super.onPageScrollStateChanged(position)

            }

        }.also { mBinding.videoSectionViewPager.registerOnPageChangeCallback(it) }

        // Runs after every emission, so a requested channel or page id is selected again whenever
        // the list is rebuilt.
        if (intentToProgramName != "") {
            intentToChannel(intentToProgramName)
        }

        if (intentToPageId != "") {
            intentBySignatureCode(intentToPageId)
        }

    }



    private fun intentToChannel(channelName:String) {
        // Selects every tab whose name matches, so with duplicate names the last match ends up
        // selected; selecting a tab moves the pager through the mediator and fires onPageSelected.
        for (i in videoMenuList.indices) {
            if (videoMenuList[i].chiName == channelName) {
                mBinding.videoSectionTabLayout.getTabAt(i)?.select()
            }
        }
    }

    /**
     * Same matching as intentToChannel but by menu id; when no id matches, the current tab stays
     * selected.
     */
    private fun intentBySignatureCode(pageId:String) {

        try {
        for (i in videoMenuList.indices) {
                if (videoMenuList[i].id.toString() == pageId) {


        mBinding.videoSectionTabLayout.getTabAt(i)?.select()
    }
}
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A required override that is left empty here.
     */
    override fun lazyLoad() {
    }

}
