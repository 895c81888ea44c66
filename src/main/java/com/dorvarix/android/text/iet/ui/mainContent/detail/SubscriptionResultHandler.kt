/*
 * Applies the result of removing a columnist from favourites to the article screen. A Success
 * carrying true switches the subscription icon to its not-subscribed state and shows a
 * confirmation dialog. It then drops the matching column from the shared subscribed list and saves
 * the shared record to preferences. Success with false, Error and Loading change nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding

import kotlin.jvm.internal.Ref

class SubscriptionResultHandler(
    private val binding: NewArticleFragmentBinding,
    private val fragment: NewArticleFragment,
    private val subscribedColumnist: Ref.ObjectRef<MutableList<Column>>,
    private val subscribedRecord: Ref.ObjectRef<MyFavouriteColumnistResponse>,
) {
    fun handle(result: Result<Boolean>) {
        when (result) {
            is Result.Success -> {
                if (result.data) {
                    binding.columnSubscription.setImageDrawable(
                        fragment.requireContext().getDrawable(R.drawable.column_notsub)
                    )
                    // The tag mirrors the drawable just set.
                    binding.columnSubscription.tag = "notsub"
                    // Throws ClassCastException if the fragment is hosted by any other activity
                    // type.
                    val fragmentManager = (fragment.activity as ArticleActivity)
                        .supportFragmentManager
                    val generalResponseDialogFragment =
                        GeneralResponseDialogFragment.newInstance("已在我的心水專欄內移除")
                    generalResponseDialogFragment.show(
                        fragmentManager,
                        "CommunityBlockUserResponseDialog"
                    )
                    // Removes every column whose name equals the current column name, so
                    // duplicates are all dropped.
                    subscribedColumnist.element
                        .removeIf(ColumnNameMatcher(fragment))

                    // Saves the current subscribedRecord element, serialised by GsonUtil.
                    fragment.preferencesUtils.setMyFavouriteSubscriptions(
                        GsonUtil.convertMyFavouriteColumnistResponseToString(
                            subscribedRecord.element
                        )
                    )
                }
            }

            is Result.Error -> {

            }

            is Result.Loading -> {

            }
        }
    }
}
