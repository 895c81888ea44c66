/*
 * AlertDialogUtil dismiss callback whose onDismiss takes no action when the dialog closes.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

internal class ImageInvalidDismissCallBack : AlertDialogUtil.DismissCallBack {
    override fun onDismiss() {}
}
