/*
 * Shows columnist entries in a RecyclerView with one of two row layouts, chosen once from the
 * adapter-wide `type`, so every row in one adapter uses the same layout. The list diff is keyed on
 * `authorName`. Each holder fills the avatar, display name and column name, and can tint the card
 * from the skin preference. Taps on the card and on the like button look up the item at the
 * current position and pass a copy with `isSubscribed = true` to the matching callback. A like tap
 * with no stored `user_id` opens login instead.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.util.SimpleItemDiff
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.AllColumnistListingItemBinding
import com.dorvarix.news.databinding.MyFavouriteColumnistListingItemBinding
import com.squareup.picasso.Picasso

/**
 * `SimpleItemDiff` receives `authorName` as the item key, so two entries with the same
 * `authorName` are matched as the same row when a new list is submitted.
 */
class ColumnistAllDetailAdapter(
    private val context: Context,
    val activity: Activity?,
    val needChangeCardBackgroundColor: Boolean = false,
    val preferencesUtils: PreferencesUtils,
    val type: NewsListAdapter.ItemType,
    private val onColumnistClicked: (ColumnistDisplayModel) -> Unit,
    private val onColumnistSubscriptionClicked: (ColumnistDisplayModel) -> Unit
) : ListAdapter<ColumnistDisplayModel, RecyclerView.ViewHolder>(SimpleItemDiff { it.authorName }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // `viewType` comes from `getItemViewType`, which returns `VIEW_TYPE_ALL_FAVOURITE` only
        // for the all-favourite widget type. That value gets the all-columnist layout in
        // `AllFavouriteViewHolder`; every other type gets the favourite layout in `ViewHolder`.
        return if (viewType == VIEW_TYPE_ALL_FAVOURITE) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AllColumnistListingItemBinding.inflate(inflater, parent, false)
            AllFavouriteViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MyFavouriteColumnistListingItemBinding.inflate(inflater, parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Only these two holder classes are ever created by `onCreateViewHolder`, so every holder
        // is bound by one of these branches.
        when (holder) {
            is ViewHolder -> holder.bind(currentItem)
            is AllFavouriteViewHolder -> holder.bind(currentItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The result ignores `position`, so all rows of one adapter share a single view type.
        return if (type == NewsListAdapter.ItemType.COLUMN_MY_ALL_FAVOURITE_COLUMNIST_WIDGET)
            VIEW_TYPE_ALL_FAVOURITE
        else VIEW_TYPE_DEFAULT
    }

    inner class ViewHolder(private val ui: MyFavouriteColumnistListingItemBinding) : RecyclerView.ViewHolder(ui.root) {

        init {
            // This empty listener only holds the card's click slot until `bind` installs the real
            // one.
            ui.card.setOnClickListener { }
        }

        fun bind(model: ColumnistDisplayModel) {
            // This holder loads `authorIconPrefix` as the image source as it stands. When it is
            // empty, the fallback drawable is loaded directly, and the same drawable is shown if a
            // non-empty source fails.
            if (model.authorIconPrefix.isNotEmpty()) {
                Picasso.get()
                    .load(model.authorIconPrefix)
                    .error(R.drawable.channeliconspaidcolumn)
                    .into(ui.imageView)
            } else {
                Picasso.get().load(R.drawable.channeliconspaidcolumn).into(ui.imageView)
            }

            // This only ever hides the button and never shows it again. Because `type` is fixed
            // for the adapter, all rows are treated alike.
            if (type ==  NewsListAdapter.ItemType.COLUMN_HOT_COLUMNIST_WIDGET) {
                ui.likeButton.visibility = View.GONE
            }

            if (needChangeCardBackgroundColor) {
                // The card colour depends only on whether `skinChange` equals "styleTwo". Any
                // other value, including null, picks the second colour.
                ui.card.setCardBackgroundColor(Color.parseColor(if (preferencesUtils.skinChange == "styleTwo") "#3d3c3c" else "#eeeeee"))
            }

            ui.card.setOnClickListener {
                // The item is read from `currentList` at click time rather than from the bound
                // `model`, so it follows moves in the list. `getOrNull` skips the callback when
                // the position is -1 (no position) or past the end of the list.
                currentList.getOrNull(absoluteAdapterPosition)?.let { onColumnistClicked(it.copy(isSubscribed = true)) }
            }

            // A null or empty `authorDisplay` falls back to `authorName`. For example,
            // `authorDisplay` "" with `authorName` "Lee" shows "Lee".
            ui.authorName.text = if (!model.authorDisplay.isNullOrEmpty()) {
                model.authorDisplay
            } else {
                model.authorName
            }

            ui.columnistName.text = model.columnName

            ui.likeButton.setOnClickListener {
                // The login state is read from preferences on every tap, so a login made after
                // binding takes effect without rebinding the row.
                val user_id = preferencesUtils.getStringProperty("user_id")
                if (user_id.isNullOrEmpty()) {
                    LoginUtil.goToLogin(context, true)
                }else {
                    currentList.getOrNull(absoluteAdapterPosition)?.let { onColumnistSubscriptionClicked(it.copy(isSubscribed = true)) }
                }
            }
            // The same subscription icon is set on every bind, whatever `isSubscribed` holds.
            updateLikeButtonDrawable()
        }

        private fun updateLikeButtonDrawable() {
            // If the drawable lookup throws, the stack trace is printed and the button keeps
            // whatever image it had before.
            try {
                    ui.likeButton.setImageDrawable(AppCompatResources.getDrawable(context,
                            R.drawable.ic_columnist_subscription))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Follows the same bind flow as `ViewHolder`, but loads `authorIconFullUrl` and never hides
    // the like button.
    inner class AllFavouriteViewHolder(private val ui: AllColumnistListingItemBinding) : RecyclerView.ViewHolder(ui.root) {

        init {
            ui.card.setOnClickListener { }
        }

        fun bind(model: ColumnistDisplayModel) {
            // Here the full URL is the source; an empty URL loads the fallback drawable directly.
            if (model.authorIconFullUrl.isNotEmpty()) {
                Picasso.get()
                    .load(model.authorIconFullUrl)
                    .error(R.drawable.channeliconspaidcolumn)
                    .into(ui.imageView)
            } else {
                Picasso.get().load(R.drawable.channeliconspaidcolumn).into(ui.imageView)
            }

            if (needChangeCardBackgroundColor) {
                ui.card.setCardBackgroundColor(Color.parseColor(if (preferencesUtils.skinChange == "styleTwo") "#3d3c3c" else "#eeeeee"))
            }

            ui.card.setOnClickListener {
                // Same position lookup as the card tap: nothing is sent when the holder has no
                // valid position.
                currentList.getOrNull(absoluteAdapterPosition)?.let { onColumnistClicked(it.copy(isSubscribed = true)) }
            }

            ui.authorName.text = if (!model.authorDisplay.isNullOrEmpty()) {
                model.authorDisplay
            } else {
                model.authorName
            }

            ui.columnistName.text = model.columnName

            ui.likeButton.setOnClickListener {
                val user_id = preferencesUtils.getStringProperty("user_id")
                if (user_id.isNullOrEmpty()) {
                    LoginUtil.goToLogin(context, true)
                }else {
                    // The callback receives a copy with `isSubscribed` forced to true; the item in
                    // `currentList` is not changed.
                    currentList.getOrNull(absoluteAdapterPosition)?.let { onColumnistSubscriptionClicked(it.copy(isSubscribed = true)) }
                }
            }
            updateLikeButtonDrawable()
        }

        private fun updateLikeButtonDrawable() {
            try {
                ui.likeButton.setImageDrawable(AppCompatResources.getDrawable(context,
                    R.drawable.ic_columnist_subscription))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * These values matter only to `onCreateViewHolder`, which treats anything other than
         * `VIEW_TYPE_ALL_FAVOURITE` as the default layout.
         */
        private const val VIEW_TYPE_ALL_FAVOURITE: Int = 1
        private const val VIEW_TYPE_DEFAULT: Int = 0
    }
}
