/*
 * Completion callback for an ad shown on resume that ignores the event.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.ad.OnShowAdCompleteListener

class OnResumeAdCompleteListener : OnShowAdCompleteListener {
    override fun onShowAdComplete() {
    }
}
