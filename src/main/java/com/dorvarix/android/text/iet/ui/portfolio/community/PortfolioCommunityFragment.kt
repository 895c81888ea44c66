/*
 * Hosts a ViewPager2 with a tab strip, where a community listing fragment fills the first page.
 * onCreate caches the context and activity, and onCreateView inflates the binding. onViewCreated
 * then builds the pager adapter and links the tabs, so binding and mContext must already be set
 * when initPager runs.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.news.databinding.FragmentCommunityListingBinding

@Deprecated("change to use TemplateCommunityFragment instead")
class PortfolioCommunityFragment : BaseFragment(){

    /**
     * The pager passes an implementation of this callback to the listing fragment, and that
     * implementation ignores isHide.
     */
    interface HideHFCallBack {
        fun hideHeaderFooterCallBack(isHide: Boolean)
    }

    companion object {
        fun newInstance(): PortfolioCommunityFragment {
            return PortfolioCommunityFragment().apply {
                arguments = Bundle()

            }
        }
    }

    lateinit var binding: FragmentCommunityListingBinding
    private lateinit var mActivity: Activity
    lateinit var mContext: Context
    private val TAG = "PortfolioCommunityFragment"

    /**
     * The adapter reports this as its page count. At 1, only position 0 exists, so createFragment
     * never reaches its blank-Fragment branch.
     */
    var ZONE_COUNT = 1

    override fun lazyLoad() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityListingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initPager()
    }

    private fun initPager() {


        binding.apply {
            // Turns off the pager's own view-state saving, so its position is not restored from
            // saved state.
            communityFragmentPager.isSaveEnabled = false
            // Constructing the adapter with this fragment puts its pages under this fragment's
            // child fragment manager and lifecycle.
            communityFragmentPager.adapter = object : FragmentStateAdapter(this@PortfolioCommunityFragment) {
                override fun getItemCount(): Int {
                    return ZONE_COUNT
                }

                override fun createFragment(position: Int): Fragment {

                    return if (position == 0) {
                        PortfolioCommunityListingFragment.newInstance(
                                mContext,
                                object : HideHFCallBack {
                                    override fun hideHeaderFooterCallBack(isHide: Boolean) {
                                    }
                                },
                                binding.communityListingLayout,
                                false,
                                ""
                        )
                    } else {
                        Fragment()
                    }
                }
            }

            // Makes one tab per adapter page; only the tab at position 0 gets a label.
            val tlm = TabLayoutMediator(communityFragmentTabLayout, communityFragmentPager) { tab, position ->
                if (position == 0) {
                    tab.text = "最新"
                }
            }
            // The adapter must be set before attach, because the mediator reads it at this point.
            tlm.attach()
        }

    }

}
