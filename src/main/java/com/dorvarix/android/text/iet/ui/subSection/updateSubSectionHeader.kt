/*
 * Fills the sub-section header from a menu entry and does nothing when the menu is null. For the
 * three member page ids, it hides the left icon and title and shows the middle header image. For
 * all other pages, it sets the title and the icon.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import android.view.View

import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSubSectionBinding

fun SubSectionFragment.updateSubSectionHeader(mn: MenuNew?, binding: FragmentSubSectionBinding) {
    mn?.let { menu ->
        Log.d("debugHeader", "header $mn")
        Log.d("debugHeader", "columnName: $columnName")

        if (pageId == PageIdType.MEMBER_DISCOUNT.pageId || pageId == PageIdType.MEMBER_EVENT_HKET.pageId || pageId == PageIdType.MEMBER_EVENT_TOPICK.pageId) {
            binding.subSectionHeader.hidLeft!!.editorIcon.visibility = View.GONE
            binding.subSectionHeader.hidLeft!!.articleHeader.visibility = View.GONE
            binding.subSectionHeader.hidMid!!.headerImage.visibility = View.VISIBLE
        } else {
            val editorIconUrl: String = menu.iconUrl ?: ""
            binding.subSectionHeader.hidLeft!!.articleHeader.text = menu.chiName
            // When iconUrl is null or empty, the icon is hidden rather than loaded.
            if (editorIconUrl.isNotEmpty()) binding.subSectionHeader.hidLeft!!.editorIcon.loadSvg(editorIconUrl, R.drawable.default_editor_icon)
            else binding.subSectionHeader.hidLeft!!.editorIcon.visibility = View.GONE
            // The title is chosen in this order: columnName first, then shortcutName, then
            // chiName. For example, chiName "A" with an empty columnName and shortcutName "B"
            // shows "B". A columnName of "C" would show "C".
            if (columnName.isNotEmpty()) binding.subSectionHeader.hidLeft!!.articleHeader.text = columnName
            else if (!shortcutName.isNullOrEmpty()) binding.subSectionHeader.hidLeft!!.articleHeader.text = shortcutName
        }
    }
}
