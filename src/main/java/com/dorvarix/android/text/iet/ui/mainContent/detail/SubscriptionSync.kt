/*
 * Asks the columnist view model to delete the fragment's current column from favourites, with an
 * empty name when none is set. Every result the returned flow emits goes to a
 * SubscriptionResultHandler that shares the same binding and Ref holders.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.news.databinding.NewArticleFragmentBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.collectLatest

class SubscriptionSync(
    private val fragment: NewArticleFragment,
    private val binding: NewArticleFragmentBinding,
    private val subscribedColumnist: Ref.ObjectRef<MutableList<Column>>,
    private val subscribedRecord: Ref.ObjectRef<MyFavouriteColumnistResponse>,
) {
    suspend fun run() {
        val repeatOnLifeCycle = fragment.columnistViewModel.deleteMyFavouriteColumnistWithResult(
            ColumnistDisplayModel(
                fragment.getColumnName() ?: ""
            )
        )
        val resultHandler = SubscriptionResultHandler(binding, fragment, subscribedColumnist, subscribedRecord)
        // run() stays suspended here until the flow completes or the calling coroutine is
        // cancelled.
        repeatOnLifeCycle.collectLatest {
            resultHandler.handle(it)
        }

    }
}
