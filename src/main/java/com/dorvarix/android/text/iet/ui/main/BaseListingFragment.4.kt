package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.displaymodel.VoteDisplayModel
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseListingFragment : Hilt_BaseListingFragment() {
    private var menu: MenuNew? = null

    open fun toLeaveMessagePage(
        type: LeaveMessageViewModel.PostPageAction,
        themeTagModel: ThemeTagDisplayModel?,
        model: StockSearchDisplayModel?,
        mainTag: String,
        postId: String?,
        title: String?,
        content: String?,
        evenId: String,
        fromWhere: String,
        media: SearchMedia,
        position: Int,
        sourceTagId: String,
        sourceTagName: String,
        pollModel: VoteDisplayModel?
    ) {
        // The keys are plain strings, so they must match exactly what the leave message
        // destination reads. The event ID goes under the lowercase "event_id" key, not a KEY_
        // prefixed one.
        val bundle = bundleOf(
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
            "KEY_THEME_TAG_MODEL" to themeTagModel
        )
        navToPage(R.id.leaveMessageDest, bundle)
    }

    open fun deletePost(viewModel: CommonPostListingViewModel, postId: String) {
        val dialog = AlertDialogUtil(
            requireContext(),
            getString(R.string.community_confirm_delete),
            false
        )
        // The dismiss callback does nothing, so dismissing the dialog has no side effects.
        dialog.setDismissCallBack(object : AlertDialogUtil.DismissCallBack {
            override fun onDismiss() {}
        })
        val buttonList = mutableListOf<AlertDialogUtil.AlertButton>()
        val leftButton = AlertDialogUtil.AlertButton(
            getString(R.string.cancel),
            object : AlertDialogUtil.DialogCallBack {
                override fun callBack(boolean: Boolean) {
                    dialog.alertDialog?.cancel()
                }
            }
        )
        val rightButton = AlertDialogUtil.AlertButton(
            getString(R.string.confirm_dialog),
            object : AlertDialogUtil.DialogCallBack {
                override fun callBack(boolean: Boolean) {
                    // The delete request is made before the dialog is cancelled. Only the confirm
                    // button deletes; cancel just closes the dialog.
                    viewModel.deletePost(postId)
                    dialog.alertDialog?.cancel()
                }
            }
        )
        // Cancel is added before confirm, so setButton receives them in that order.
        buttonList.add(leftButton)
        buttonList.add(rightButton)
        dialog.setButton(buttonList)
        dialog.showDialog()
    }

    /**
     * Subclasses override this hook to page in more items; by default scroll state changes are
     * ignored.
     */
    open fun onLoadMore(recyclerView: RecyclerView, newState: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun lazyLoad() {}

    private fun shortcutOnClickEvent(appNavigationStore: AppNavigationStore) {
        // Page ID and signature code opens log event ID 2007, web view URL opens log 2008, and any
        // other open method logs nothing. Navigation below happens in every case.
        when (appNavigationStore.appNavigation.custom?.openMethod) {
            OpenType.PAGE_ID.displayString, OpenType.PAGE_SIGNATURE_CODE.displayString -> {
                // Every event starts with clear() so that parameters from the previous event in
                // this chain do not carry over into the next one.
                firebaseLogUtil.clear().putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("main_tab", appNavigationStore.name.chineseName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2007")
                    .logEvent()
                // Each shortcut tap logs three events: the default event, "widget_tap" and
                // "section_name_tap". The last two share the same parameters.
                firebaseLogUtil.clear().putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2007")
                    .logEvent("widget_tap")
                firebaseLogUtil.clear().putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2007")
                    .logEvent("section_name_tap")
            }
            OpenType.WEBVIEW_URL.displayString -> {
                // If the name is missing the screen name is just "ma_". Both web view events below
                // use this value instead of "listing".
                val screenName = "ma_" + (appNavigationStore.name?.chineseName ?: "")
                firebaseLogUtil.clear().putString("screen_name", screenName)
                    .putString("content_type", "article")
                    .putString("main_tab", appNavigationStore.name.chineseName)
                    .putString("bot_tab", "新聞")
                    .putString("event_id", "2008")
                    .logEvent()
                firebaseLogUtil.clear().putString("screen_name", screenName)
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2008")
                    .logEvent("widget_tap")
                firebaseLogUtil.clear().putString("screen_name", screenName)
                    .putString("content_type", "article")
                    .putString("tap_element", appNavigationStore.name.chineseName)
                    .putString("top_tab", menu?.chiName ?: "").putString("bot_tab", "新聞")
                    .putString("widget_name", "shortcut")
                    .putString("event_id", "2008")
                    .logEvent("section_name_tap")
            }
        }
        ToPageUtil.openAppNavigation(
            mContext,
            appNavigationStore
                .appNavigation,
            mainTag = appNavigationStore.name.chineseName
        )
    }

    /**
     * This must be assigned before shortcutOnClickEvent runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity

    companion object
}
