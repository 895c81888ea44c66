/*
 * Sends a favourite-columnist request for the current column and hands every emitted result to
 * onColumnistSubscriptionResult. The binding and the shared Ref holders are passed through so that
 * handler can update the icon and the stored subscriptions.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NewArticleFragment.addColumnistFavourite(
    binding: NewArticleFragmentBinding,
    columnistName: String?,
    subscribedColumnistCollection: Ref.ObjectRef<MutableList<Column>>,
    myFavSubscription: Ref.ObjectRef<MyFavouriteColumnistResponse>
) {
    // The request uses getColumnName, with null becoming an empty name; collectLatest cancels an
    // unfinished handler when a newer result arrives.
    columnistViewModel.addMyFavouriteColumnistWithResult(
        ColumnistDisplayModel(
            getColumnName().orEmpty()
        )
    ).collectLatest { result ->
        onColumnistSubscriptionResult(
            binding,
            columnistName,
            subscribedColumnistCollection,
            myFavSubscription,
            result
        )
    }
}
