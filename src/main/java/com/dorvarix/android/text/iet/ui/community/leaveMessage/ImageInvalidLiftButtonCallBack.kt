/*
 * Button callback that dismisses the AlertDialogUtil instance it holds whenever the button is
 * clicked.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

internal class ImageInvalidLiftButtonCallBack(
    private val alertDialogUtil: AlertDialogUtil,
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        alertDialogUtil.dismiss()
    }
}
