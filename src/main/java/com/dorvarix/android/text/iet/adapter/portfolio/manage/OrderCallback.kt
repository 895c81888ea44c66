package com.dorvarix.android.text.iet.adapter.portfolio.manage

import android.util.Log
import com.dorvarix.android.text.iet.base.LoginPostAsyncTask

/**
 * The answer to a stock list's order or delete request; the list has already changed on screen,
 * so the answer is only logged.
 */
class OrderCallback : LoginPostAsyncTask.LoginPostCallback {
    override fun loginResponse(response: String) {
        Log.d("ManageAdapter", "order response = $response")
    }
}
