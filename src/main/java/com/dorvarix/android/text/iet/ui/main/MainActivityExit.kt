/*
 * Removes each notification listed in the application's flats, then runs the application's exit on
 * the main dispatcher, so shutdown happens on the UI thread after every removal.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.util.NotificationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * App shutdown flow for MainActivity.
 */
internal suspend fun MainActivity.exitApp() {
	val application = applicationContext as IetApp

	for (flat in application.flats) {
		NotificationUtils.removeNotification(flat, applicationContext)
	}

	withContext(Dispatchers.Main) {
		(this@exitApp.application as IetApp).exit()
	}
}
