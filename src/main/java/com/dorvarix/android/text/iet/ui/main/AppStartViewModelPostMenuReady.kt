/*
 * Publishes the given success flag through AppStartActivity.isMenuReady() via postValue.
 */
package com.dorvarix.android.text.iet.ui.main

suspend fun AppStartViewModel.postMenuReady(
    isSuccess : Boolean
) {
    AppStartActivity.isMenuReady().postValue(isSuccess)
}
