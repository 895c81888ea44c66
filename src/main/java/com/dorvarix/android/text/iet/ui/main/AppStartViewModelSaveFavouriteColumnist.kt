/*
 * Serializes the favourite-columnist response to a string with GsonUtil and saves it in
 * preferences as the user's favourite subscriptions.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.util.general.GsonUtil

suspend fun AppStartViewModel.saveFavouriteColumnistOnMain(result: MyFavouriteColumnistResponse) {
    preferencesUtils.setMyFavouriteSubscriptions(
        GsonUtil.convertMyFavouriteColumnistResponseToString(result)
    )
}
