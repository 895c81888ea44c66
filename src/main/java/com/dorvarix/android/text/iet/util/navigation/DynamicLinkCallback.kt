/*
 * Handles the result of a pending dynamic link lookup by choosing which URL to open through
 * ToPageUtil.openUrlLink. A resolved link is opened as is, except store links for the sample app,
 * which open nothing. The constructor's url is the fallback, used when no data or link arrives or
 * when opening the link throws.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.content.Context
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkCallback(
    private val context: Context,
    private val url: String,
    private val isViewPost: Boolean,
    private val firebaseLog: (String, String?, String) -> Unit
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // A null data object, or data without a link, skips this block and reaches the elvis
        // branch that opens the fallback url.
        pendingDynamicLinkData?.link?.let {
            try {
                // The match is a substring test, so store links with extra path or query text are
                // also left unopened.
                if (it.toString().contains("https://tosto.re/sampleapp") ||
                    it.toString().contains("http://tosto.re/sampleapp")
                ) {
                    // store links are not opened
                } else {
                    val suggestUrl: String = it.toString()
                    ToPageUtil.openUrlLink(
                        context,
                        suggestUrl,
                        isViewPost = isViewPost,
                        firebaseLog = firebaseLog
                    )
                }
            } catch (e: Exception) {
                // Any exception from reading or opening the dynamic link sends the user to the
                // fallback url.
                ToPageUtil.openUrlLink(
                    context,
                    url,
                    isViewPost = isViewPost,
                    firebaseLog = firebaseLog
                )
            }
        } ?: ToPageUtil.openUrlLink(
            context,
            url,
            isViewPost = isViewPost,
            firebaseLog = firebaseLog
        )
    }
}
