package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.util.general.GsonUtil

/**
 * A null result is not filtered here; it goes to the converter as is.
 */
suspend fun AppStartViewModel.saveFavouriteColumnistOnMain(result: MyFavouriteColumnistResponse?) {
    preferencesUtils.setMyFavouriteSubscriptions(
        GsonUtil.convertMyFavouriteColumnistResponseToString(result)
    )
}
