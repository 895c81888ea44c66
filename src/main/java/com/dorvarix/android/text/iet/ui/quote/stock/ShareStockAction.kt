/*
 * Opens the system share chooser for the given text, using a share intent built by ShareUtil.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.content.Intent
import com.dorvarix.android.text.iet.util.general.ShareUtil

class ShareStockAction constructor(private val fragment: DataStockFragment) {
    suspend fun run(shareContent: String) {
        val sharedIntent = ShareUtil.getShareIntentWithoutHeadeLine(shareContent)
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.requireContext().startActivity(Intent.createChooser(sharedIntent, "分享"))
    }
}
