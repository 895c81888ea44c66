/*
 * Always reports the menu as ready, the same as postMenuReady(true).
 */
package com.dorvarix.android.text.iet.ui.main

suspend fun AppStartViewModel.postMenuReadyTrue() {
    AppStartActivity.isMenuReady().postValue(true)
}
