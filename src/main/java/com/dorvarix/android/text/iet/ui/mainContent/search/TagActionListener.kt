package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Intent
import android.view.View
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity

/**
 * A tap on a theme tag of the community tag search opens that tag's post listing, as the tag
 * search of the post editor does when it searches all tags.
 */
class TagActionListener(
    private val view: View,
    private val fragment: CommunitySearchFilterThemeTagFragment
) : LeaveMessageActionListener<ThemeTagDisplayModel> {

    override fun onItemClick(model: ThemeTagDisplayModel, position: Int) {
        val intent = Intent(view.context, ThemeListingActivity::class.java)
        intent.putExtra("THEME_CONTENT", model.mainTab)
        fragment.startActivity(intent)
    }

    override fun onRemoveClick(model: ThemeTagDisplayModel) {
    }

    override fun onAddImageClick() {
    }
}
