package com.dorvarix.android.text.iet.ui.tv.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.text.iet.adapter.article.viewHolder.MiniProgramViewHolder
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment
import com.dorvarix.android.text.iet.util.navigation.ContentFragmentUtil

/**
 * One page per TV section of the menu: the section's template page, as the TV tab shows its own
 * sections, with the callback that takes a mini program's "more" button to the service page.
 */
class VideoPageAdapter(private val activity: FragmentActivity, private val videoMenuList: List<MenuNew>) : FragmentStateAdapter(activity) {

    private val directToService = object : MiniProgramViewHolder.DirectServiceFragmentCallBack {
        override fun directToService() {
            try {
                ContentFragmentUtil.mainPageFragmentSet(null, activity as MainActivity, "serviceReplace")
            } catch (_: Exception) {
            }
        }
    }

    override fun getItemCount(): Int = videoMenuList.size

    override fun createFragment(position: Int): Fragment =
        NewsMainContentFragment.newInstance(
            directToService,
            menu = videoMenuList[position],
            pageId = videoMenuList[position].id.toString(),
            isNewTemplate = true,
            isTvPage = true
        )
}
