package com.dorvarix.android.text.iet.adapter.portfolio.manage

import android.util.Log
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil

/**
 * The delete confirmation of a portfolio row was closed; the rows are left as they are.
 */
class DismissCallBackImpl(private val adapter: ManageAdapter) : AlertDialogUtil.DismissCallBack {
    override fun onDismiss() {
        Log.d(adapter.TAG, "delete dialog dismissed")
    }
}
