/*
 * Shows one paid-zone menu's sub menus as a tab strip over a ViewPager2, with one
 * NewsMainContentFragment page for each sub menu. onCreate reads the menu, page id and signature
 * code back from the arguments. onViewCreated then starts a coroutine that builds the pages first
 * and links the tabs second. A page-change callback tracks the last selected page and whether the
 * user dragged, so it can send swipe or tap analytics once the pager settles. toPageTab moves to
 * the sub menu whose id matches a page id; it runs after a short delay at start-up and when a
 * child page calls the sliding callback.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.news.databinding.FragmentSubSectionTabBinding

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt injects the two util fields before onCreate runs. The fragment also acts as the
 * direct-service callback for mini program view holders.
 */
@AndroidEntryPoint
class SubSectionTabFragment : Hilt_SubSectionTabFragment(), MiniProgramViewHolder.DirectServiceFragmentCallBack {
    /**
     * Set in onCreateView, so any method that reads it must run after the view exists, as
     * initFetch does.
     */
    private lateinit var binding : FragmentSubSectionTabBinding
    private var mContext: Context? = null
    private val TAG = "SubSectionFragment"

    /**
     * Rebuilt on each initTabFragmentList call, in the same order as tabMenu.subMenu, so a page's
     * index equals its sub menu's index.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val tabList = ArrayList<String>()

    /**
     * Set only by newInstance and not kept in the arguments, so after the system recreates the
     * fragment this is null and every page receives null.
     */
    private var shareCallback: SubSectionFragment.ShareCallback? = null

    private var tabMenu: MenuNew = MenuNew()
    private var pageId = ""
    private var headSignatureCode: String = ""

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    /**
     * Stays -1 until the first onPageSelected, then holds the index of the page the pager last
     * selected.
     */
    private var lastSwipePosition = -1
    /**
     * True from a drag until the next idle state, where it decides between swipe and tap logging.
     */
    private var isSwipe = false
    /**
     * Becomes 0 when the new page has a lower index than the last one, otherwise 1; for example,
     * going from page 3 to page 1 gives 0.
     */
    private var swipe = 1

    private var mActivity: Activity? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Missing arguments leave the defaults: an empty MenuNew and empty page id and signature code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
        mActivity = requireActivity()
        arguments?.let {
            // A bundle with no menu falls back to an empty MenuNew, which has no sub menus to
            // build pages from.
            tabMenu = it.getParcelable("tabMenu") ?: MenuNew()
            pageId = it.getString("pageId", "")
            headSignatureCode = it.getString("headSignatureCode", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubSectionTabBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFetch()
    }

    /**
     * Runs in lifecycleScope on the main thread. Pages are built before the tabs are linked,
     * because TabLayoutMediator.attach needs the pager's adapter already set. Any exception, such
     * as a null subMenu or a context that is not a FragmentActivity, is only logged, and the pager
     * stays empty.
     */
    private fun initFetch() {
        lifecycleScope.launch {
            try {
                initTabFragmentList(tabMenu)
                initPageTabs(tabMenu)
            } catch (e: Exception) {
                Log.e(TAG, "initFetch:${e.message}")
            }
        }
    }

    private fun initTabFragmentList(tabMenu: MenuNew) {

        // Under Hilt the fragment's context is a FragmentContextWrapper. Its base context is the
        // host activity, which the adapter cast on the pager line needs.
        val ctx = context
        val baseContext: Context? =
            if (ctx is ViewComponentManager.FragmentContextWrapper) ctx.baseContext else ctx

        // Clearing first means a second call replaces the pages instead of adding duplicates.
        fragmentList.clear()
        tabList.clear()

        // One shared instance goes to every page. When called, it logs two analytics events and
        // then jumps to the tab for the given page id.
        val subSectionTabListSlidingCallback =
            object : SubSectionFragment.SubSectionTabListSlidingCallback {
                override fun slideTabOrRedirectToNewPage(pageId: String) {
                    // Read before toPageTab moves the pager, so the first event records the tab
                    // shown when the callback fires.
                    val currentTab = getCurrentTab()
                    // The target sub menu, or null when no id matches; in that case the second
                    // event gets an empty label and toPageTab changes nothing.
                    val mn = tabMenu.subMenu?.find {
                        it.id.toString() == pageId
                    }
                    // Records the current tab's label as the last argument. An empty string is
                    // sent if getCurrentTab returns null.
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "7039",
                        "column_full_list",
                        "article",
                        "paid_listing",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "專欄",
                        "付費區",
                        "專欄",
                        "熱門專欄",
                        null,
                        "專欄一覽",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        if (currentTab != null) currentTab.chiName else "",
                    )
                    // Same event id as the one above with different fields, and the target sub
                    // menu's label as the last argument.
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        "7039",
                        "sv",
                        "article",
                        "paid_listing",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "專欄",
                        null,
                        "專欄",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        if (mn != null) mn.chiName else "",
                    )
                    toPageTab(pageId)
                }
            }
        //Go Through the tabMenu and aggregate the SubMenu List
        tabMenu.subMenu!!.forEach { mn ->
            tabList.add(mn.chiName ?: "")
            // Each page receives this fragment, its own sub menu and its id as a string. The
            // parent menu's label is passed as topTab.
            fragmentList.add(
                NewsMainContentFragment.newInstance(
                    this,
                    mn,
                    mn.id.toString(),
                    true,
                    shareCallback,
                    "PAID_ZONE_SUBSECTION",
                    headSignatureCode,
                    topTab = tabMenu.chiName ?: ""
                ).apply {
                    // Set after newInstance, so the page can hold it only as a field and not
                    // through its arguments.
                    this.subSectionTabListSlidingCallback = subSectionTabListSlidingCallback
                }
            )
        }

        // Throws ClassCastException, which initFetch catches, if the unwrapped context is not a
        // FragmentActivity.
        binding.subSectionViewPager.adapter = BasicPagerAdapter(baseContext as FragmentActivity, fragmentList)

        // With more than one page, the limit equals the page count, so every page is kept next to
        // the visible one; for example, 4 pages give a limit of 4. A single page keeps the pager's
        // default.
        if(fragmentList.size > 1) binding.subSectionViewPager.offscreenPageLimit = fragmentList.size
    }

    private fun initPageTabs(tabMenu: MenuNew) {
        // Member pages use fixed tabs
        if (pageId == PageIdType.MEMBER_DISCOUNT.pageId
            || pageId == PageIdType.MEMBER_EVENT_HKET.pageId
            || pageId == PageIdType.MEMBER_EVENT_TOPICK.pageId
        ) {
            // Only the three member page ids force fixed tabs; every other page keeps the tab mode
            // set in the layout.
            binding.subSectionTabLayout.tabMode = TabLayout.MODE_FIXED
        }

        //link adapter
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.subSectionTabLayout, binding.subSectionViewPager
            ) { tab, position ->
                tab.text = tabMenu.subMenu?.get(position)?.chiName
            }
        // Creates one tab per adapter item, labelled from subMenu at the same position, and keeps
        // tab selection and pager position in step.
        tabLayoutMediator.attach()


        // Registered after the mediator is attached, so this callback tracks both drags and the
        // tab-driven page changes.
        binding.subSectionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // lastSwipePosition still holds the previous page here. For example, moving from 2
                // to 1 sets swipe to 0 before the position is updated to 1.
                swipe = if (lastSwipePosition > position) 0 else 1
                lastSwipePosition = position
            }

            // Runs on every scroll state change, and reads the labels of the last selected page
            // each time.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val top_tab = tabMenu.chiName ?: ""
                val sub_tab = tabMenu.subMenu?.get(lastSwipePosition)?.chiName ?: ""
                val sub_tab_cd = tabMenu.subMenu?.get(lastSwipePosition)?.signatureCode ?: ""

                // A drag sets the flag, so when the pager settles it is logged as a swipe. A
                // settle with no drag, from a tab tap or a programmatic jump, is logged as a tap.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isSwipe = true
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (isSwipe) {
                        // Reset here, so the next settle without a drag is counted as a tap.
                        isSwipe = false
                        //firebase analytic 滑動tab
                        if (top_tab == "專欄") {
                            // For the column top tab, the event id is fixed and the labels are set
                            // directly. clear() empties the builder first, so fields from an
                            // earlier event do not carry over.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", "專欄")
                                .putString("bot_tab", "付費區")
                                .putString("sub_tab", sub_tab)
                                .putString("event_id", "7025")
                                .logEvent()

                            // The second swipe event repeats the fields, adds tap_element, and is
                            // then logged under the event name on the next line.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", "專欄")  //專欄
                                .putString("bot_tab", "付費區")      //付費區固定
                                .putString("sub_tab", sub_tab)  //子chaser名
                                .putString("tap_element", sub_tab) //tap_element
                                .putString("event_id", "7025")
                            firebaseLogUtil.logEvent("sub_tab_swipe")
                        } else {
                            // Other top tabs send their own label as top_tab, under a different
                            // event id than the column tab.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", top_tab)
                                .putString("bot_tab", "付費區")      //付費區固定
                                .putString("sub_tab", sub_tab)  //子chaser名
                                .putString("event_id", "7028")
                                .logEvent()

                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", top_tab)
                                .putString("bot_tab", "付費區")      //付費區固定
                                .putString("sub_tab", sub_tab)  //子chaser名
                                .putString("tap_element", sub_tab) //tap_element
                                .putString("event_id", "7028")
                            firebaseLogUtil.logEvent("sub_tab_swipe")
                        }
                    } else {
                        //firebase 點擊tab
                        if (top_tab == "專欄") {
                            // A settle with no drag comes from a tab tap or from toPageTab. It is
                            // logged as a tap, with the same pairing of a plain event and a named
                            // one.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", "專欄")
                                .putString("bot_tab", "付費區")
                                .putString("sub_tab", sub_tab)
                                .putString("event_id", "7024")
                                .logEvent()
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", "專欄")  //專欄
                                .putString("bot_tab", "付費區")      //付費區固定
                                .putString("sub_tab", sub_tab)  //子chaser名
                                .putString("tap_element", sub_tab) //tap_element
                                .putString("event_id", "7024")
                                .logEvent("sub_tab_tap")
                        } else {
                            // Tap logging for other top tabs, with their own event id.
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", top_tab)
                                .putString("bot_tab", "付費區")      //付費區固定
                                .putString("sub_tab", sub_tab)  //子chaser名
                                .putString("event_id", "7027")
                                .logEvent()
                            firebaseLogUtil.clear()
                                .putString("screen_name", "paid_listing")
                                .putString("content_type", "article")
                                .putString("top_tab", top_tab)
                                .putString("bot_tab", "付費區")      //付費區固定
                                .putString("sub_tab", sub_tab)  //子chaser名
                                .putString("tap_element", sub_tab) //tap_element
                                .putString("event_id", "7027")
                                .logEvent("sub_tab_tap")
                        }
                    }
                }
            }
        })
        binding.subSectionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The jump is posted to the main looper 100 ms later, so it runs after this setup pass has
        // returned. An empty page id skips it.
        if (pageId.isNotEmpty()) {
            // Scroll to the highlighted Tab when Fetched

            Handler(Looper.getMainLooper())
                .postDelayed({
                    toPageTab(pageId)
                }, 100)
        }
    }

    /**
     * Finds the sub menu whose id, as a string, equals pageId, and selects its index on both the
     * tab and the pager. For example, with ids [11, 12, 13] and "12" it selects index 1. An
     * unknown id or an empty list leaves the position unchanged.
     */
    fun toPageTab(pageId: String) {
        if (!tabMenu.subMenu.isNullOrEmpty()) {

            val mn = tabMenu.subMenu?.find {
                it.id.toString() == pageId
            }
            if (mn != null) {
                val index = tabMenu.subMenu!!.indexOf(mn)
                val tab = binding.subSectionTabLayout.getTabAt(index)
                tab?.select()
                binding.subSectionViewPager.currentItem = index
            }
        }
    }

    /**
     * Returns the sub menu at the pager's current item. The result is null when subMenu is null,
     * and the call throws if the index is outside the list.
     */
    fun getCurrentTab(): MenuNew? {
        return tabMenu.subMenu?.get(binding.subSectionViewPager.currentItem)
    }


    /**
     * Builds the fragment with its menu, page id and signature code in the arguments bundle. Only
     * the share callback is set as a field.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            tabMenu: MenuNew,
            pageId: String,
            shareCallback: SubSectionFragment.ShareCallback? = null,
            headSignatureCode: String = ""
        ): SubSectionTabFragment =
            SubSectionTabFragment().apply {
                // The menu, page id and signature code lie in the arguments, which onCreate reads
                // back, so a page that the system restores shows its tabs again.
                arguments = bundleOf("tabMenu" to tabMenu, "pageId" to pageId, "headSignatureCode" to headSignatureCode)
                this.shareCallback = shareCallback
            }
    }


    /**
     * Required by DirectServiceFragmentCallBack; it has no body in this fragment.
     */
    override fun directToService() {
    }

    /**
     * Also required by the callback interface, and has no body here either.
     */
    override fun lazyLoad() {
    }
}
