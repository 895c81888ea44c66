package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.general.ShareUtil

// Shares plain message text: link fields are cleared before the share dialog opens
suspend fun NewArticleFragment.openShareMessage(shareMessage: String){
    linkDescription = ""
    linkShareDesktopUrl = ""
    shareMessageContent = shareMessage
    // Fields are set first, so they hold this message once the callback gets this fragment.
    ShareUtil.openShareDialogWithCallback(mContext, shareMessage,ShareMessageCallback(this@openShareMessage))
}
