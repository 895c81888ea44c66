/*
 * Binds a paid column card: it shows the column name, description and author, and loads the author
 * icon. It then marks the card as a favourite when the column name matches a favourite
 * subscription saved in preferences. isFavourite is shared by onBind, the click handler and
 * updateLikeButtonDrawable, so onBind must run before any click, because it sets the starting
 * state and attaches the listener. A tap flips the state at once and asks the adapter callback to
 * apply the change. A failed result flips the state back, and a successful unsubscribe also prunes
 * the saved favourites.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.model.listing.ColumnInfoAttribute
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.widget.listener.SafeClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnInfoWidgetItemBinding
import com.squareup.picasso.Picasso

class ColumnInfoWidgetViewHolder(
    val binding: ColumnInfoWidgetItemBinding,
    val callback: NewsListAdapter.NewsListAdapterCallback?,
    val preferencesUtils: PreferencesUtils,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(staticAttribute: ColumnInfoAttribute) {
        binding.run {
            tvSubtitle.text = staticAttribute.columnName
            tvDescription.text = staticAttribute.columnDescription

            // Any exception from the author fields or Picasso is only printed, so the favourite
            // state and like button below are still bound.
            try {
                tvAuthor.text = staticAttribute.author.authorName
                val authorIcon = staticAttribute.author.authorIcon
                // Picasso rejects an empty path, so an empty icon URL skips loading and ivIcon
                // shows the default column icon.
                if (authorIcon.isNotEmpty()) {
                    Picasso.get().load(authorIcon)
                        .error(R.drawable.channeliconspaidcolumn).into(ivIcon)
                } else {
                    Picasso.get().cancelRequest(ivIcon)
                    ivIcon.setImageResource(R.drawable.channeliconspaidcolumn)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The favourites are rebuilt from preferences on every bind, so a change saved by
            // another row is seen when this holder is next bound; only columnName is read below.
            val myFavouriteSubscriptions: List<ColumnistDisplayModel> =
                preferencesUtils.myFavouriteSubscriptions.data.contents.map { column ->
                    ColumnistDisplayModel(
                        columnName = column.column.name ?: "",
                        isPaidColumn = false,
                        authorDisplay = column.column.displayName,
                        authorName = column.column.author ?: "",
                        authorIconFullUrl = column.column.authorIcon ?: "",
                        isSubscribed = true,
                    )
                }

            // Matching is by exact name, the same rule used when a favourite is removed.
            isFavourite = myFavouriteSubscriptions.any { it.columnName == staticAttribute.columnName }

            // The drawable is reset on each bind, so a recycled holder never keeps the previous
            // row's icon.
            updateLikeButtonDrawable()

            // A new listener is attached on each bind and replaces the one captured for the
            // previous column.
            setLikeButtonOnClick(staticAttribute)
        }
    }

    /**
     * Each call wraps the given lambda in a new SafeClickListener built with 5000 and installs it
     * as the view's only click listener.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener(5000) {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Starts false, is set from preferences in onBind, and flips on each logged-in tap.
     */
    private var isFavourite = false
    private fun setLikeButtonOnClick(staticAttribute: ColumnInfoAttribute) {
        binding.likeButton.setSafeOnClickListener {
            // A stored non-empty user_id counts as logged in; a missing or empty one opens login,
            // and the state stays unchanged.
            if (preferencesUtils.getStringProperty("user_id")?.isNotEmpty() == true) {
                // The model captures isFavourite before the toggle, so isSubscribed is the state
                // being left. For example, a favourite column sends isSubscribed = true, which is
                // an unsubscribe request, while isFavourite becomes false.
                val columnistDisplayModel = ColumnistDisplayModel(
                    columnName = staticAttribute.columnName,
                    authorDisplay = staticAttribute.columnName,
                    isSubscribed = isFavourite
                )
                isFavourite = !isFavourite
                // The icon is not redrawn here, only in the result lambda, so the button changes
                // once the callback reports back.
                callback?.onMyFavouriteColumnistClick(columnistDisplayModel) {
                    // Revert the optimistic toggle when the request did not succeed
                    if (!it) {
                        isFavourite = !isFavourite
                    }

                    // This reads the captured isSubscribed rather than isFavourite, which has
                    // already flipped, so it is true only for a successful unsubscribe.
                    if (it && columnistDisplayModel.isSubscribed) {
                        val myFavouriteSubscriptions = preferencesUtils.myFavouriteSubscriptions
                        // On a successful unsubscribe, saved entries with this column's name are
                        // dropped and the list is written back to preferences (a subscribe is
                        // saved by the callback's view model).
                        myFavouriteSubscriptions.data.contents.removeIf { column ->
                            column.column.name == columnistDisplayModel.columnName
                        }

                        preferencesUtils.setMyFavouriteSubscriptions(
                            GsonUtil.convertMyFavouriteColumnistResponseToString(myFavouriteSubscriptions!!)
                        )
                    }

                    updateLikeButtonDrawable()
                }
            } else {
                LoginUtil.goToLogin(context, true)
            }
        }
    }

    /**
     * Either drawable's lookup failure is printed and the button keeps its current image.
     */
    private fun updateLikeButtonDrawable() {
        try {
            if (isFavourite) {
                binding.likeButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_columnist_info_subscription
                    )
                )
            } else {
                binding.likeButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_columnist_info_unsubscription
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
