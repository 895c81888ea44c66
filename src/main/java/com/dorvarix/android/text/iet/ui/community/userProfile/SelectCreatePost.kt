/*
 * Handles a community pick in the create-post bottom sheet: marks the row's radio button, waits
 * briefly, packs the page and category arguments, closes the sheet and opens the leave-message
 * page.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.news.databinding.LeaveMessageCommunityBottomSheetItemBinding
import kotlinx.coroutines.delay

// user select create post
suspend fun CommunityUserProfileFragment.selectCreatePost(view: LeaveMessageCommunityBottomSheetItemBinding,
                                         item: CommunitySelectorDisplayModel,
                                         dialog: BottomSheetDialog){

    view.selectRadioButton.isChecked = true
    view.selectRadioButton.isPressed = true

    // The 300 ms pause lets the checked, pressed radio state show before the sheet is dismissed;
    // it suspends, so cancelling the calling scope stops the flow here.
    delay(300)
    val bundle: Bundle = bundleOf(
        "KEY_ACTION_TYPE" to LeaveMessageViewModel.PostPageAction.CREATE_POST_ACTION,
        "KEY_COMMUNITY_PAGE_ID" to item.pageId,
        "KEY_COMMUNITY_PAGE_TITLE" to item.categoryName,
        "KEY_COMMUNITY_CAT_ID" to templateCommunityViewModel.mapSelectListAndDefaultTagListForCatId(defaultTagList,item.categoryName)
    )

    dialog.dismiss()

    goToLeaveMessagePage(bundle)

}
