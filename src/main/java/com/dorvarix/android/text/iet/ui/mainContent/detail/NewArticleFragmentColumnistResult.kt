/*
 * Applies the result of a favourite-columnist request to the article screen. Only Result.Success
 * is handled; its pair holds a success flag and an optional server message, while Error and
 * Loading do nothing. On success the subscription icon and its tag switch to the subscribed state,
 * a confirmation dialog opens, a Column entry is appended to the shared list, and the response
 * held in myFavSubscription is serialised to preferences. On failure any server message is shown
 * in a dialog.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistModel
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import kotlin.jvm.internal.Ref

internal fun NewArticleFragment.onColumnistSubscriptionResult(
    binding: NewArticleFragmentBinding,
    columnistName: String?,
    subscribedColumnistCollection: Ref.ObjectRef<MutableList<Column>>,
    myFavSubscription: Ref.ObjectRef<MyFavouriteColumnistResponse>,
    result: Result<Pair<Boolean, String?>>
) {
    when (result) {
        is Result.Success -> {
            val subscribeSuccess = result.data.first
            if (subscribeSuccess) {
                // Mark the column as subscribed
                binding.columnSubscription.setImageDrawable(
                    requireContext().getDrawable(R.drawable.column_subed)
                )
                // The tag stores the subscribed state on the view itself, alongside the new
                // drawable.
                binding.columnSubscription.tag = "sub"
                
                // Show success dialog
                val fragmentManager = (activity as ArticleActivity).supportFragmentManager
                GeneralResponseDialogFragment.newInstance(
                    "已加入心水專欄"
                ).show(
                    fragmentManager,
                    "CommunityBlockUserResponseDialog"
                )

                // Update local subscription list and persist it
                subscribedColumnistCollection.element.add(
                    Column(
                        MyFavouriteColumnistModel(
                            getSearchColumnName().orEmpty(),
                            "",
                            getColumnName().orEmpty(),
                            null,
                            columnistName.orEmpty(),
                            getColumnIconUrl().orEmpty(),
                            false
                        )
                    )
                )
                // Saves the whole response held by myFavSubscription, so the appended column is
                // included only when subscribedColumnistCollection's list is the one inside that
                // response.
                preferencesUtils.setMyFavouriteSubscriptions(
                    GsonUtil.convertMyFavouriteColumnistResponseToString(
                        myFavSubscription.element
                    )
                )
            } else {
                // Show the message returned with the failed subscription
                val fragmentManager = (activity as ArticleActivity).supportFragmentManager
                val message = result.data.second
                // A literal "null" string is skipped just like null or empty, so no dialog opens
                // for it.
                if (!message.isNullOrEmpty() && message != "null") {
                    GeneralResponseDialogFragment.newInstance(
                        message
                    ).show(
                        fragmentManager,
                        "CommunityBlockUserResponseDialog"
                    )
                }
            }
        }
        is Result.Error -> {
        }
        is Result.Loading -> {
        }
    }
}
