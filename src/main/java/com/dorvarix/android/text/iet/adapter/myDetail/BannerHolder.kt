/*
 * Shows a list of banners as pages in a ViewPager2, with a row of dot indicators below it. onBind
 * builds one pager fragment per banner and sets a new pager adapter. It then rebuilds the dots
 * from scratch and replaces the page-change callback, which recolours the dots by their tags. The
 * held callback lets a later bind remove the earlier one before adding its own. An empty banner
 * list leaves the pager, the dots and the callback as they were.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.ui.paidzone.hotTools.HotToolPagerFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.MyDetailBannerBinding

class BannerHolder(private val mActivity: Activity ,private val mBinding : MyDetailBannerBinding) : RecyclerView.ViewHolder(mBinding.root){
    /**
     * The callback registered by the most recent non-empty bind, kept so the next bind can
     * unregister it. It stays null until the first such bind.
     */
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null

    fun onBind( banners : List<Banner>){
        if (banners.isNotEmpty()) {
            val fragmentList = ArrayList<Fragment>()
            for (i in banners.indices) {
                fragmentList.add(HotToolPagerFragment.newInstance(banners[i],HotToolPagerFragment().MY_DETAIL,i))
            }
            // The pager adapter is replaced on every non-empty bind, so the pages show only the
            // latest list.
            mBinding.hotToolViewpager.adapter = BasicPagerAdapter(mActivity as FragmentActivity, fragmentList)
            // Clearing first keeps the number of dots equal to the number of pages when this
            // holder is bound again.
            mBinding.pagination.removeAllViews()
            for (i in fragmentList.indices) {
                val dot = View(mActivity)
                val dotWidth = mActivity.resources.getDimensionPixelSize(R.dimen.banner_dot_width)
                val dotHeight = mActivity.resources.getDimensionPixelSize(R.dimen.pagination_dot_height)
                val dotMarginRight = mActivity.resources.getDimensionPixelSize(R.dimen.banner_dot_margin_right)
                val params = LinearLayout.LayoutParams(dotWidth, dotHeight)
                // Every dot except the last gets a right margin. For three banners, dots 0 and 1
                // have the spacing and dot 2 sits flush at the end.
                if (i != fragmentList.size - 1) {
                    params.setMargins(0, 0, dotMarginRight, 0)
                } else {
                    params.setMargins(0, 0, 0, 0)
                }
                // The callback below finds each dot again through this tag.
                dot.tag = "dot$i"
                dot.layoutParams = params
                // Dot 0 starts highlighted to match the pager's first page.
                if (i == 0) {
                    dot.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.dot_checked2))
                } else {
                    dot.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.dot_default2))
                }
                mBinding.pagination.addView(dot)
            }
            // Without this step, each rebind would add one more callback to the same pager.
            mPageCallback?.let { mBinding.hotToolViewpager.unregisterOnPageChangeCallback(it) }
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // highlight the dot of the current page
                    for (i in fragmentList.indices) {
                        // findViewWithTag can return null, so the colour calls below use a safe
                        // call and skip missing dots.
                        val dot = mBinding.pagination.findViewWithTag<View>("dot$i")
                        if (i == position) {
                            dot?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.dot_checked2))
                        } else {
                            dot?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.dot_default2))
                        }
                    }
                }
            }
            mPageCallback = pageCallback
            mBinding.hotToolViewpager.registerOnPageChangeCallback(pageCallback)
        }
    }
}
