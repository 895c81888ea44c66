package com.dorvarix.android.text.iet.adapter.portfolio.manage

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask

/**
 * The answer to a portfolio list's order or delete request. The list has already changed on
 * screen; a request that got no answer is reported with a toast.
 */
class OrderCallbackWithContext(private val mContext: Context) : LoginPostAsyncTask.LoginPostCallback {
    override fun loginResponse(response: String) {
        Log.d("ManageAdapter", "order response = $response")
        if (response.isEmpty()) {
            Toast.makeText(mContext, "更新失敗", Toast.LENGTH_SHORT).show()
        }
    }
}
