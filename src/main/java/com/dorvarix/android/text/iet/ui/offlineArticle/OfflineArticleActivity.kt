/*
 * Keeps the parent activity's page flow but forces the daily paper main page and marks every page
 * bundle as offline.
 */
package com.dorvarix.android.text.iet.ui.offlineArticle

import android.os.Bundle
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineArticleActivity : Hilt_OfflineArticleActivity() {

    private val TAG = "SubSectionActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        // Written before super.onCreate, so this pageId is already on the intent when the parent's
        // onCreate runs.
        intent.putExtra("pageId", PageIdType.PAPER_DAILY_MAIN.pageId)
        super.onCreate(savedInstanceState)
    }

    override fun setPage(bundle: Bundle){
        bundle.putBoolean("isOfflineMode",true)
        super.setPage(bundle)
    }

}
