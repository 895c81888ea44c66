/*
 * Starts loading content for a sub-section page, choosing the path by call type. The old-template
 * branch asks subMenuViewModel for a full list from the menu's API URL. The dynamic-template
 * branch and the fallback branch ask it for template results. The tab-bar branch loads nothing
 * from the view model: it fills the header icon and title from the menu, puts a
 * SubSectionTabFragment in the sub_section_tab_fragment container, and then hides the skeleton.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import android.view.View

import coil.load

import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment.CallType
import com.dorvarix.news.R

/**
 * Function begin loading
 */
suspend fun SubSectionFragment.initSubSectionList(menu: MenuNew, displayType: CallType, pageId: String) {
    when (displayType) {
        CallType.OLD_TEMPLATE -> {
            //old template
            val parenturl = menu.apiURL ?: ""
            subMenuViewModel.getResultFullList(parenturl)
        }
        // ADD_TAB_BAR
        CallType.ADD_TAB_BAR -> {
            // In this branch, swipe refresh and the article list are switched off, and the tab
            // fragment container is shown instead.
            binding.swipeLayout.isEnabled = false
            binding.articleListRecyclerView.visibility = View.GONE

            if (!menu.iconUrl.isNullOrEmpty())
                {
                    binding.subSectionHeader.hidLeft!!.editorIcon.load(menu.iconUrl) {
                        error(R.drawable.default_editor_icon)
                    }
                    // The icon is loaded whether or not the page was opened from the hot column
                    // widget, but it is only made visible when it was not.
                    if (!isFromHotColumnWidget) {
                        binding.subSectionHeader.hidLeft!!.editorIcon.visibility = View.VISIBLE
                    }
                }

            // If chiName is null or empty, the title is set to the fixed "newsapp" text.
            if (!menu.chiName.isNullOrEmpty()) binding.subSectionHeader.hidLeft!!.articleHeader.text = menu.chiName
            else {
                binding.subSectionHeader.hidLeft!!.articleHeader.text = "newsapp"
            }

            Log.d(TAG, "pageId:${pageId}, tabList:${menu}")
            val subSectionTabFragment = SubSectionTabFragment.newInstance(
                menu,
                pageId = pageId,
                shareCallback = shareCallback,
                headSignatureCode = signatureCode
            )
            // replace removes any fragment already in the container, so running this branch again
            // does not stack tab fragments.
            childFragmentManager.beginTransaction().run {
                replace(R.id.sub_section_tab_fragment, subSectionTabFragment)
                commit()
            }

            binding.subSectionTabFragment.visibility = View.VISIBLE
            hideSkeletonView()
        }
        // IS_DYNAMIC_TEMPLATE
        CallType.IS_DYNAMIC_TEMPLATE -> {
            subMenuViewModel.getTemplateResultList("", true, columnName)
        }
        else -> {
            // Every call type not matched above loads templates by pageId and columnName.
            subMenuViewModel.getTemplateResultList(pageId, columnName = columnName)
        }
    }
}
