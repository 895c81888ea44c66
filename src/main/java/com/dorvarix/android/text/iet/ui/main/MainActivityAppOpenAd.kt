/*
 * Asks adUtil to show the app-open ad for the MINE page under a fixed placement key, with a
 * completion callback that does nothing.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.ad.OnShowAdCompleteListener
import com.dorvarix.android.text.iet.util.navigation.PageIdType

/**
 * App-open ad flow started from the bottom bar.
 */
internal suspend fun MainActivity.showAppOpenAd() {
	val pageType = PageIdType.MINE.pageId

	val callback = object : OnShowAdCompleteListener {
		override fun onShowAdComplete() {
		}
	}

	adUtil.showAppOpenAd(
		this,
		"iET_AppTX4_App_Open_01",
		pageType,
		newsMainViewModel,
		callback
	)
}
