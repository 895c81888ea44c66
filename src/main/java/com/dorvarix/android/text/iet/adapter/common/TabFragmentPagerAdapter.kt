package com.dorvarix.android.text.iet.adapter.common

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorvarix.android.text.iet.base.TabBaseFragment
import java.util.LinkedList

/**
 * The pages of a tab pager (TabFragment, DailyNewActivity): one ready-made TabBaseFragment per tab,
 * titled by its own title. The pages the pager currently holds can be looked up by position.
 */
class TabFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: LinkedList<TabBaseFragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private val registeredFragments = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].title

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /** The page the pager holds at this position, or null when it holds none there. */
    fun getRegisteredFragment(position: Int): Fragment? = registeredFragments.get(position)
}
