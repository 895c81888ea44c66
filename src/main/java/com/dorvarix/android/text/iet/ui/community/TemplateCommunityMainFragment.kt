/*
 * Shows the community page as swipeable tabs built from a fetched menu, with a back button and a
 * notification button that carries an unread badge. onViewCreated reads the arguments first, then
 * starts a coroutine that fetches the menu, fills tabList and fragmentList together, sets the
 * pager adapter, attaches the tab titles and jumps to the requested tab. Two LiveData sources
 * drive the badge: a shared flag on MainActivity, and the status list from the activity-scoped
 * MainViewModel, which is refreshed on every onResume. Both click handlers take the current tab
 * name from tabList and log events through FirebaseLogUtil.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.notification.NotificationType
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.MainViewModel
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.MenuKeyType
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentCommunityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplateCommunityMainFragment : Hilt_TemplateCommunityMainFragment() {
    companion object {
        const val STOCK = "stock"
        /**
         * Bundle key for the page id whose tab should open first. The other three keys are plain
         * literals, and initArguments must spell them exactly the same way.
         */
        const val KEY_TO_PAGE = "KEY_TO_PAGE"
        /**
         * With only defaults, the bundle holds blank strings and FROM_WHERE "listing", so no tab
         * jump happens and the back-button events log blank tab names.
         */
        fun createBundle(
            pageId: String = "",
            fromWhere: FromWhereEnum = FromWhereEnum.listing,
            previousPageTopTab: String = "",
            previousPageMainTab: String = ""
        ): Bundle {
            Log.d(
                "CommunityMainFragment",
                "createBundle fromWhere=$fromWhere, TobTab=$previousPageTopTab, MainTab=$previousPageMainTab"
            )
            val bundle = Bundle()
            bundle.putString(KEY_TO_PAGE, pageId)
            // Stores the enum's name, and initArguments turns it back with
            // FromWhereEnum.fromString.
            bundle.putString("FROM_WHERE", fromWhere.name)
            bundle.putString("PREVIOUS_PAGE_TOP_TAB", previousPageTopTab)
            bundle.putString("PREVIOUS_PAGE_MAIN_TAB", previousPageMainTab)
            return bundle
        }
    }

    /**
     * Set in onCreateView. The observers and listeners all use it, so they are only registered in
     * onViewCreated.
     */
    private lateinit var binding: FragmentCommunityMainBinding
    private val TAG = className
    /**
     * Activity-scoped, so this instance is shared with the activity and its other fragments.
     * notificationLiveData can therefore carry results that other screens asked for.
     */
    private val newsMainViewModel: NewsMainViewModel by activityViewModels()
    private val mainActivityViewModel: MainViewModel by activityViewModels()
    private lateinit var mContext: Context

    /**
     * Parallel to fragmentList: pager position i shows fragmentList[i] under the title tabList[i],
     * because initTabFragmentList adds to both in the same step.
     */
    private val tabList = ArrayList<CommunitySelectorDisplayModel>()
    private val fragmentList = ArrayList<TemplateCommunityFragment>()

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * These defaults stay in place when the fragment has no arguments.
     */
    private var fromWhere: FromWhereEnum = FromWhereEnum.listing
    private var previousPageTopTab: String = ""
    private var previousPageMainTab: String = ""
    private var toPage: String = ""

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // The result comes back through notificationLiveData, which initObserver watches, so the
        // badge is refreshed each time the page returns to the front.
        mainActivityViewModel.getNotificationReadStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        // The activity is kept here as this page's context.
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunityMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")

        // initArguments must run first, because initTabSelected reads toPage after the fetch ends.
        initArguments()
        initFetch()
        initObserver()
        initListener()
    }

    private fun initArguments() {
        arguments?.let {
            toPage = it.getString(KEY_TO_PAGE, "")
            fromWhere = FromWhereEnum.fromString(it.getString("FROM_WHERE", ""))
            previousPageTopTab = it.getString("PREVIOUS_PAGE_TOP_TAB", "")
            previousPageMainTab = it.getString("PREVIOUS_PAGE_MAIN_TAB", "")
        }
    }

    private fun initFetch() {
        // getMenuList suspends, and the three steps after it run in order: titles index tabList,
        // and the jump needs the adapter already set.
        lifecycleScope.launch {
            try {
                val list = newsMainViewModel.getMenuList()
                initTabFragmentList(list)
                initPageTabs(list)
                initTabSelected()
            } catch (e: Exception) {
                Log.e(TAG, "initFetch:${e.message}")
            }

        }
    }

    private fun initObserver() {
        // This can show the badge but never sets its number. The second observer sets the text and
        // can hide the badge again.
        MainActivity.hasNewNotificationBadge.observe(viewLifecycleOwner) {
            if (it) {
                binding.notificationBadge.visibility = View.VISIBLE
            } else {
                binding.notificationBadge.visibility = View.GONE
            }
        }
        // Logged in, every status counts: unread numbers 2 and 3 give 5. Logged out, only
        // DEVICE_BASE statuses are summed.
        mainActivityViewModel.notificationLiveData.observe(viewLifecycleOwner) { statusList ->
            val hasNotificationUnRead = statusList?.any { !it.isRead } ?: false
            val notificationCount = if (loginUtil.isLogin()) {
                statusList?.fold(0) { total, status -> total + status.unReadNumber } ?: 0
            } else {
                val unReadStatus = statusList?.filter { status ->
                    status.type == NotificationType.DEVICE_BASE
                }
                unReadStatus?.fold(0) { total, status -> total + status.unReadNumber } ?: 0
            }

            // All three must hold. Example: logged out, with one DEVICE_BASE status at 0 unread
            // and another type at 4 unread, the unread flag is true but the count is 0, so the
            // badge is hidden.
            if (MainActivity.hasNewNotificationBadge.value == true && hasNotificationUnRead && notificationCount > 0) {
                binding.notificationBadge.visibility = View.VISIBLE
                binding.notificationBadge.text = notificationCount.toString()
            } else {
                binding.notificationBadge.visibility = View.GONE
            }
        }
    }

    override fun lazyLoad() {
    }

    private fun initListener() {
        binding.clNotificationCenterBtn.setOnClickListener {
            // This reads the tab at the pager's current position, or a blank name if the fetch
            // has not filled tabList.
            val toFragmentArgs = bundleOf(
                "FROM_WHERE" to getString(R.string.template_community_main),
                "PREVIOUS_PAGE_TOP_TAB" to (tabList.getOrNull(binding.viewPager.currentItem)?.categoryName ?: ""),
            )
            navToPage(R.id.notification_center_dest, toFragmentArgs)
            // Two separate events go out for the same tap, each chain starting with clear(). The
            // second is named notification_tap and carries the current tab.
            firebaseLogUtil.clear()
                .putString("screen_name", "notification")
                .putString("main_tab", getString(R.string.notification_center))
                .putString("bot_tab", getString(R.string.bottom_item1))
                .putString("event_id", "4726").logEvent()
            firebaseLogUtil.clear().putString("screen_name", "community_listing")
                .putString("content_type", "post")
                .putString(
                    "top_tab",
                    tabList.getOrNull(binding.viewPager.currentItem)?.categoryName ?: ""
                )
                .putString("bot_tab", getString(R.string.community))
                .putString("event_id", "4726").logEvent("notification_tap")
        }

        binding.backBtn.setOnClickListener {
            navBack()
            // The first event describes the page the user came from, using fromWhere and the tab
            // names passed in createBundle.
            firebaseLogUtil.clear().putString("screen_name", fromWhere.screenName)
                .putString("content_type", fromWhere.contentType)
                .putString("top_tab", previousPageTopTab)
                .putString("main_tab", previousPageMainTab)
                .putString("bot_tab", fromWhere.botTab).putString("event_id", "1072").logEvent()

            // The second event describes this page and its current tab, with the origin's bottom
            // tab as tap_element.
            firebaseLogUtil.clear()
                .putString("screen_name", FromWhereEnum.communityListing.screenName)
                .putString(
                    "content_type",
                    FromWhereEnum.communityListing.contentType
                )
                .putString(
                    "top_tab",
                    tabList.getOrNull(binding.viewPager.currentItem)?.categoryName ?: ""
                )
                .putString("main_tab", getString(R.string.community))
                .putString("bot_tab", getString(R.string.community))
                .putString("tap_element", fromWhere.botTab)
                .putString("event_id", "1072")
                .logEvent("back")
        }
    }

    /**
     * Only the first tab whose pageId equals toPage is selected. The return inside forEachIndexed
     * exits this whole function, because the lambda is inlined. Clearing toPage means the jump
     * happens once per view. initArguments reads it again from arguments when the view is
     * recreated. The page opens on that tab without sliding to it: a slide started as the new
     * adapter is set can stop short, leaving the tab selected over the first page.
     */
    private fun initTabSelected() {
        // A blank toPage means no jump, so the pager stays on its first page.
        if (toPage.isNotEmpty()) {
            tabList.forEachIndexed { index, item ->
                if (toPage == item.pageId) {
                    binding.viewPager.setCurrentItem(index, false)
                    toPage = ""
                    return
                }
            }
        }
    }

    /**
     * Clearing first makes a repeat fetch replace the lists rather than append to them.
     */
    private fun initTabFragmentList(menuList: List<MenuNew>) {
        fragmentList.clear()
        tabList.clear()
        for (mn in menuList) {
            // Only menus in the community display area count, and each of their sub-menus becomes
            // one tab and one page. Two such menus with 3 and 2 sub-menus give 5 tabs, in menu
            // order. A menu with a null subMenu adds nothing.
            if (mn.displayArea == MenuKeyType.COMMUNITY_MAIN.key) {
                mn.subMenu?.forEach { subMenu ->
                    Log.d(TAG, "name: $subMenu")
                    tabList.add(
                        CommunitySelectorDisplayModel(
                            subMenu.chiName ?: "",
                            subMenu.id.toString()
                        )
                    )
                    fragmentList.add(TemplateCommunityFragment.newInstance(subMenu))
                }
            }
        }
        // The cast is unchecked, which is fine because every TemplateCommunityFragment is a
        // Fragment. The pages are this fragment's children, so they go with it and a view made
        // again takes back the pages it saved.
        @Suppress("UNCHECKED_CAST")
        binding.viewPager.adapter =
            BasicPagerAdapter(this, fragmentList as ArrayList<Fragment>)
    }

    private fun initPageTabs(menuList: List<MenuNew>) {
        // TabLayoutMediator needs the pager adapter to be set before attach. The title lambda can
        // index tabList by position because the adapter holds the same number of pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabList[position].categoryName
        }.attach()
    }

    private fun initMainPageSetUp() {
    }
}
