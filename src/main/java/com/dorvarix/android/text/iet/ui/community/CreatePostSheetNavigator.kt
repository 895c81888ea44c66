/*
 * Moves from the community selector bottom sheet to the leave-message page to create a post in the
 * chosen community. It marks the tapped row's radio button and pauses. It then builds the argument
 * bundle from the fragment's tagId, the chosen item's page id and name, and a category id that the
 * view model maps from defaultTagList. Finally it dismisses the sheet before navigating.
 */
package com.dorvarix.android.text.iet.ui.community

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.LeaveMessageCommunityBottomSheetItemBinding

import kotlinx.coroutines.delay

suspend fun TemplateCommunityFragment.navigateToCreatePost(
    itemBinding: LeaveMessageCommunityBottomSheetItemBinding,
    item: CommunitySelectorDisplayModel,
    sheetDialog: BottomSheetDialog
) {
    // Checked and pressed together so the row shows as selected during the pause.
    itemBinding.selectRadioButton.isChecked = true
    itemBinding.selectRadioButton.isPressed = true
    // Let the selected state show briefly before leaving the sheet
    delay(300)
    val bundle = bundleOf(
        "KEY_MAINTAG" to tagId,
        "KEY_ACTION_TYPE" to LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
        "KEY_COMMUNITY_PAGE_ID" to item.pageId,
        "KEY_COMMUNITY_PAGE_TITLE" to item.categoryName,
        "KEY_COMMUNITY_CAT_ID" to viewModel.mapSelectListAndDefaultTagListForCatId(defaultTagList, item.categoryName)
    )
    sheetDialog.dismiss()
    goToLeaveMessagePage(bundle)
}
