package com.dorvarix.android.text.iet.adapter.portfolio.manage

import android.util.Log
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

/**
 * "Cancel" of a portfolio's delete confirmation: closes the dialog and deletes nothing.
 */
class LiftButtonCallBack(
    private val adapter: ManageAdapter,
    private val alertDialogUtil: AlertDialogUtil
) : AlertDialogUtil.DialogCallBack {
    override fun onButtonClick() {
        Log.d(adapter.TAG, "liftButton onclick")
        alertDialogUtil.dismiss()
    }
}
