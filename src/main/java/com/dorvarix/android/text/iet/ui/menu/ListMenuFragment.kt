/*
 * Shows a two-page tabbed menu in which a ViewPager2, fed by MenuPagerAdapter, is linked to a
 * TabLayout labelled from the same string list. The starting page comes from the fragment
 * arguments. Each page selection is written back to PreferencesUtils. onCreateView reads the
 * arguments before onViewCreated builds the pager, so initialTab is set by the time setTab runs.
 * onResume logs an event with screen name "menu" through firebaseLog.
 */
package com.dorvarix.android.text.iet.ui.menu

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentListMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListMenuFragment : Hilt_ListMenuFragment() {
    private val TAG = "ListMenuFragment"
    private val newsMainViewModel: NewsMainViewModel by viewModels()

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private lateinit var binding: FragmentListMenuBinding
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Stays 0 when no arguments bundle is attached, because initArgument reads only inside
     * arguments?.let. The stored preference is used only when a bundle exists but lacks the key.
     */
    private var initialTab: Int = 0

    override fun onResume() {
        super.onResume()
        firebaseLog.apply {
            Log.d(TAG, "2004_sv")
            clear()
            putString("screen_name", "menu")
            putString("event_id", "2004")
            logEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView")
        mActivity = requireActivity()
        mContext = requireContext()
        binding = FragmentListMenuBinding.inflate(layoutInflater, container, false)
        // Must run before onViewCreated, since setTab reads initialTab set here.
        initArgument()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initTabLayout()
        setTab()
        binding.clHeader.cancel.setOnClickListener { navBack() }
    }

    private fun initTabLayout() {
        val tabList =
            listOf(resources.getString(R.string.all_channel), resources.getString(R.string.reorder_channel))

        binding.menuViewPager.adapter =
            MenuPagerAdapter(
                tabList = tabList,
                fragment = this,
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle
            )

        // Tab labels are taken from tabList by position, the same list handed to the adapter.
        TabLayoutMediator(binding.menuTabLayout, binding.menuViewPager) { tab, position ->
            tab.text = tabList[position]

        }.attach()

        // Remember the last selected tab so the menu can reopen on it
        binding.menuViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads currentItem rather than position, which match inside onPageSelected. The
                // jump made by setTab also fires this, so the starting page is saved as well.
                preferencesUtils.listMenuPreviousTab = binding.menuViewPager.currentItem
            }
        })
    }

    private fun setTab() {
        // Posting defers the jump until the pager has its adapter and layout. Passing false skips
        // the scroll animation, so createBundle(1) opens directly on the second tab.
        binding.menuViewPager.post {
            binding.menuViewPager.setCurrentItem(initialTab, false)
        }
    }

    private fun initArgument() {
        arguments?.let { bundle ->
            initialTab = bundle.getInt(NEWS_HAMBURGER_V2_INITIAL_TAB, preferencesUtils.listMenuPreviousTab)
        }
    }

    override fun lazyLoad() {

    }

    companion object {
        const val NEWS_HAMBURGER_V2_INITIAL_TAB = "NEWS_HAMBURGER_V2_INITIAL_TAB"

        /**
         * Builds the arguments read by initArgument. For example, createBundle(0) forces the first
         * tab regardless of the stored preference.
         */
        fun createBundle(selectedTab: Int): Bundle {
            return Bundle().apply {
                putInt(NEWS_HAMBURGER_V2_INITIAL_TAB, selectedTab)
            }
        }
    }
}
