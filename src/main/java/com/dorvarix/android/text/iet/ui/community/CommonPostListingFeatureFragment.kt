/*
 * Provides the shared actions of the community post-listing screens. These are toggling a like,
 * opening a post's detail screen, forwarding share requests, opening the leave-message editor and
 * confirming deletion. Each data action goes through the CommonPostListingViewModel that the
 * subclass passes in, so this class keeps no post state of its own. A like starts a chain: look up
 * the "like_content" mission, request a ticket if it is available, then show the completion popup
 * when pointResult succeeds. The like observers bind to viewLifecycleOwner, so setCommonEmoji must
 * run while the fragment's view exists.
 */
package com.dorvarix.android.text.iet.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.os.bundleOf

import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.R

abstract class CommonPostListingFeatureFragment : BaseFragment() {

    /**
     * Built from the runtime class, so log lines carry the concrete subclass name rather than this
     * abstract class's name.
     */
    private val TAG = this::class.java.simpleName

    /****************** UX Function ******************/
    open fun setCommonEmoji(
        viewModel: CommonPostListingViewModel,
        isLike: Boolean,
        postId: String
    ) {
        // True sends a like and starts the mission chain; false only removes the like.
        if (isLike) {
            viewModel.createLikeReaction(postId)
            //Check is mission
            viewModel.getMissionListById("like_content")
            // The hasObservers guard attaches the observer only when none is present, so repeated
            // likes do not stack observers and fire the chain several times. Once the view is
            // destroyed the observer is removed, and the next like re-attaches it.
            if (!viewModel.missionItem.hasObservers()) viewModel.missionItem.observe(viewLifecycleOwner) {
                Log.d(TAG, "missionItem.observe: $it")
                // A null or unavailable mission stops the chain here, so no ticket is requested.
                if(it != null && it.isAvailable){
                    viewModel.getMissionTicket()
                }
            }
            // Guarded the same way as missionItem, so the popup logic is attached once per view
            // lifecycle.
            if (!viewModel.pointResult.hasObservers()) viewModel.pointResult.observe(viewLifecycleOwner) {
                if(it is Result.Success){
                    Log.d(TAG, "pointResult.observe: $it")
                    // Receives the hosting activity and the base class's adUtil because it shows a
                    // popup over the current screen.
                    val missionCreator = LoyaltyMissionCreator(requireContext(),
                        true,
                        adUtil = adUtil,
                        activity = requireActivity()
                    )
                    val score = viewModel.itemScore.value.toString()
                    missionCreator.showCompletePopup(score)
                    // Clears the consumed Success so that an observer attached later, for example
                    // after the view is recreated, does not replay it and show the popup again.
                    viewModel.pointResult.postValue(null);
                }
            }
        } else {
            viewModel.deleteLikeReaction(postId)
        }
    }

    /****************** Navigation Function ******************/
    open fun commentButtonToPostDetail(
        postId: String,
        sourceTagId: String,
        autoPopUpCommentBox: Boolean = false,
        fromWhere: String = "fromPostListing",
        themeTag: String? = null,
        isFromTemplateCommunity: Boolean = false,
        categoryName: String = ""
    ) {
        // Sends the category under both "CATEGORY_NAME" and "categoryName", so the detail screen
        // can read it by either key. A null themeTag is stored as a null extra.
        val intent = Intent(requireContext(), ViewPostDetailActivity::class.java)
        intent.putExtra("stockPostId", postId)
        intent.putExtra("autoPopUpCommentBox", autoPopUpCommentBox)
        intent.putExtra("KEY_MAINTAG", sourceTagId)
        intent.putExtra("FROM_WHERE", fromWhere)
        intent.putExtra("THEME_TAG", themeTag)
        intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", isFromTemplateCommunity)
        intent.putExtra("CATEGORY_NAME", categoryName)
        intent.putExtra("categoryName", categoryName)

        requireContext().startActivity(intent)
        // On API 34 and up the per-activity transition call is used, with backgroundMain as the
        // background colour; older versions use overridePendingTransition. Both run after
        // startActivity so they apply to the detail screen's open animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right,
                R.anim.fade_in,
                resources.getColor(R.color.backgroundMain)
            )
        } else {
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_in)
        }
    }

    open fun getCommonShareMsg(
        viewModel: CommonPostListingViewModel,
        postId: String,
        shareMessage: CommunityShareMsg
    ) {
        viewModel.getShareMsg(postId, shareMessage)
    }

    /**
     * This overload requires targetLayoutId, so any call that passes it resolves here. It swaps
     * the editor into that container and also stores the same id as containerId in the arguments.
     * sourceTagName travels as stockName and communityCategory as communityPageTitle.
     */
    open fun toLeaveMessagePage(
        type: LeaveMessageViewModel.PostPageAction,
        themeTagModel: ThemeTagDisplayModel? = null,
        model: StockSearchDisplayModel? = null,
        mainTag: String = "",
        postId: String? = null,
        title: String? = null,
        content: String? = null,
        evenId: String = "",
        fromWhere:String="",
        media: SearchMedia = SearchMedia(),
        position: Int = -1,
        sourceTagId: String = "",
        sourceTagName:String="",
        pollModel: VoteDisplayModel? =null,
        targetLayoutId: Int,
        isFromTemplateCommunity: Boolean = false,
        isFromCommUserProfile: Boolean = false,
        communityPageId: String = "",
        communityCategory: String = "",
        communityCateId: String = "",
    ) {
        val fragment = LeaveMessageFragment()
        fragment.arguments = LeaveMessageFragment.createBundle(
            type,
            model,
            themeTagModel,
            mainTag,
            postId,
            title,
            content,
            stockName = sourceTagName,
            evenId = evenId,
            fromWhere = fromWhere,
            media = media,
            position = position,
            containerId = targetLayoutId,
            communityPageId = communityPageId,
            communityPageTitle = communityCategory,
            communityCatId = communityCateId,
            isFromTemplateCommunity = isFromTemplateCommunity,
            isFromCommUserProfile = isFromCommUserProfile
        )
        replaceFragment(targetLayoutId, fragment)
    }

    /**
     * This overload has no targetLayoutId, so calls without it resolve here. It opens
     * leaveMessageDest through navigation and passes the values as a bundle under fixed string
     * keys.
     */
    open fun toLeaveMessagePage(
        type: LeaveMessageViewModel.PostPageAction,
        themeTagModel: ThemeTagDisplayModel? = null,
        model: StockSearchDisplayModel? = null,
        mainTag: String = "",
        postId: String? = null,
        title: String? = null,
        content: String? = null,
        evenId: String = "",
        fromWhere:String="",
        media: SearchMedia = SearchMedia(),
        position: Int = -1,
        sourceTagId: String = "",
        sourceTagName:String="",
        pollModel: VoteDisplayModel? =null,
        isFromCommUserProfile: Boolean = false,
    ) {
        navToPage(
            R.id.leaveMessageDest,
            bundleOf(
                "KEY_ACTION_TYPE" to type,
                "KEY_STOCK_SEARCH_MODEL" to model,
                "KEY_MAINTAG" to mainTag,
                "KEY_POST_ID" to postId,
                "KEY_UPDATE_POST_TITLE" to title,
                "KEY_UPDATE_POST_CONTENT" to content,
                "event_id" to evenId,
                "FROM_WHERE" to fromWhere,
                "KEY_MEDIA" to media,
                "KEY_UPDATE_POSITION" to position,
                "KEY_THEME_TAG_MODEL" to themeTagModel,
                "KEY_FROM_COMM_USER_PROFILE" to isFromCommUserProfile
            )
        )
    }

    open fun deletePost(
        viewModel: CommonPostListingViewModel,
        postId: String
    ) {
        // Confirms before deleting, so a single tap cannot remove a post.
        val msg = getString(R.string.community_confirm_delete)
        val alertDialogUtil =
            AlertDialogUtil(requireContext(), msg, false)
        alertDialogUtil.dismissCallBack = object : AlertDialogUtil.DismissCallBack {
            override fun onDismiss() {}
        }
        val buttonList = ArrayList<AlertDialogUtil.AlertButton>()
        val cancelButton = AlertDialogUtil.AlertButton(getString(R.string.cancel), object : AlertDialogUtil.DialogCallBack {
            override fun onButtonClick() {
                alertDialogUtil.dismiss()
            }
        })
        // The confirm button starts the deletion in the view model and then closes the dialog. Any
        // result reaches the screen through the view model, not through this dialog.
        val confirmButton = AlertDialogUtil.AlertButton(getString(R.string.confirm_dialog), object : AlertDialogUtil.DialogCallBack {
            override fun onButtonClick() {
                viewModel.deletePost(postId)
                alertDialogUtil.dismiss()
            }
        })
        // Cancel is added before confirm, and setButton receives the list in that order.
        buttonList.add(cancelButton)
        buttonList.add(confirmButton)
        alertDialogUtil.setButton(buttonList)
        alertDialogUtil.showDialog()
    }
}
