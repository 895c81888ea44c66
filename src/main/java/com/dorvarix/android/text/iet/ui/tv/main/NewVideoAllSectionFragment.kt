/*
 * Shows video sections as swipeable pages with matching tabs under a header that has a back
 * button. After the view is created, the header is set up and a menu list is collected from
 * VideoSectionViewModel. Each non-empty list builds a new ViewPager2 adapter, links it to the
 * TabLayout, and swaps in a new page-change callback. That callback tracks the selected page and
 * swipe direction and logs analytics through FirebaseLogUtil, which the back button also uses
 * before navigating back. Context and activity are captured in onCreate, before onViewCreated
 * needs them.
 */
package com.dorvarix.android.text.iet.ui.tv.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityVideoAllSectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewVideoAllSectionFragment : Hilt_NewVideoAllSectionFragment() {

    private val TAG = "NewVASectionFragment"

    private lateinit var localFileUtil: LocalFileUtil

    private lateinit var mContext: Context
    private lateinit var mActivity: Activity

    /**
     * Only initHeader reads this, as the header's middle text.
     */
    private var title = "節目列表"

    private val videoSectionViewModel: VideoSectionViewModel by viewModels()

    /**
     * Inflated on first access and then kept, so every onCreateView call for this instance returns
     * the same root view.
     */
    private val binding: ActivityVideoAllSectionBinding by lazy {
        ActivityVideoAllSectionBinding.inflate(layoutInflater)
    }

    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    /**
     * Set when a page is selected; until then it is null and the back event logs an empty
     * main_tab.
     */
    private var currentVideoMenu: MenuNew? = null
    private var videoMenuList: List<MenuNew>? = null

    private var currentTabPosition = 0

    /**
     * Kept so initPageTabs can unregister the previous callback first; otherwise each new menu
     * list would add another listener and every page selection would log its events again.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Direction is 0 when the new position is lower than the last and 1 when higher, and keeps its
     * old value when the position is unchanged; for example, going from 2 to 1 gives 0, and from 1
     * to 3 gives 1.
     */
    private var lastSwipePosition = 0
    private var swipePosition = 0

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext and requireActivity throw if the fragment is not attached, which it is by
        // onCreate.
        mContext = requireContext()
        mActivity = requireActivity()

        arguments?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application context is used, so this helper does not hold on to the activity.
        localFileUtil = LocalFileUtil(mContext.applicationContext)

        initHeader()
        initData()
    }

    private fun initData() {

        lifecycleScope.launch {
            // A null or empty list is still stored, but returns early and leaves the current pager
            // and tabs as they are.
            videoSectionViewModel.getVideoMenuList("tv_hamburger")
                .collectLatest { menuList ->
                    videoMenuList = menuList

                    if (menuList.isNullOrEmpty()) return@collectLatest

                    // The adapter must be set before TabLayoutMediator.attach, which throws when
                    // the ViewPager2 has no adapter.
                    initAllVideoSection(menuList)
                    initPageTabs(menuList)
                }
        }

    }

    private fun initHeader() {
        // The header is only set up when hosted by MainActivity; in any other activity it keeps
        // its inflated look.
        if(mActivity is MainActivity){
            (mActivity as MainActivity).disableScrollHideHeader()

            HeaderUtil.headerTypeSetUp(
                mActivity,
                binding.videoAllSectionHeader,
                "normalBack",
                PreferencesUtils.getInstance(mContext)
            )

            binding.videoAllSectionHeader.headerRoot.setBackgroundColor(resources.getColor(R.color.white_black))
            binding.videoAllSectionHeader.hidLeft.headerBack.setOnClickListener {
                // Two events are logged, an unnamed one and one named "back"; any exception from
                // logging is caught, so navBack still runs.
                try {
                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_listing")
                        .putString("content_type", "video")
                        .putString("main_tab", currentVideoMenu?.chiName ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3308")
                        .logEvent()

                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_program_list")
                        .putString("top_tab", "節目列表")
                        .putString("content_type", "video")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3308")
                        .logEvent("back")
                } catch (e: Exception) {
                }
                navBack()
            }

            binding.videoAllSectionHeader.hidLeft.headerBack.setTextColor(resources.getColor(R.color.black_white))
            binding.videoAllSectionHeader.hidMid.headerText.text=title
            binding.videoAllSectionHeader.hidMid.headerText.setTextColor(resources.getColor(R.color.black_white))
            binding.videoAllSectionHeader.headerLine.visibility = View.GONE
        }
    }

    fun initAllVideoSection(videoMenuList: List<MenuNew>) {

        activity?.let{
            binding.allVideoListPager.adapter = VideoPageAdapter(
                    it, videoMenuList
            )
        }


        // The pager does not save or restore its own state with its parent's view hierarchy.
        binding.allVideoListPager.setSaveFromParentEnabled(false)
        TabLayoutMediator(binding.tabLayout, binding.allVideoListPager) { tab, position ->
            try {
                // Each tab gets the chiName of the menu at the same index as its position.
                for (i in videoMenuList.indices.first..videoMenuList.indices.last) {
                    if (position == i)
                        tab.text = videoMenuList[i].chiName
                }
            }catch (e:Exception){}
        }.attach()
    }

    fun initPageTabs(videoMenuList: List<MenuNew>) {

        pageChangeCallback?.let { binding.allVideoListPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTabPosition = position

                // Compares the new page with the previous one to set swipePosition before it is
                // logged below.
                if(lastSwipePosition > position ){
                    // swiping LEFT
                    swipePosition = 0
                }else if(lastSwipePosition < position) {
                    // swiping RIGHT
                    swipePosition = 1
                }
                lastSwipePosition = position

                try {
                    currentVideoMenu = videoMenuList[position]
                    firebaseLogUtil.clear()
                        .putString("screen_name", "video_program_list")
                        .putString("content_type", "listing")
                        .putString("main_tab", videoMenuList[position].chiName ?: "")
                        .putString("sub_tab", videoMenuList[position].chiName ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "3301")
                        .logEvent()

                    // The second and third events are not preceded by clear(); each adds its own
                    // key to the builder before logging.
                    firebaseLogUtil.putString("position", position.toString())
                        .logEvent("sub_tab_tap")

                    firebaseLogUtil.putString("direction", swipePosition.toString())
                    firebaseLogUtil.logEvent("sub_tab_swipe")
                } catch (e: Exception) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeCallback = callback
        // Stored first, so the next initPageTabs call can remove this exact callback.
        binding.allVideoListPager.registerOnPageChangeCallback(callback)
    }

    override fun lazyLoad() {}
}
