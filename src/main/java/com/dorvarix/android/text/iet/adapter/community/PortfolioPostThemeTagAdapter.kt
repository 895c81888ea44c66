/*
 * Shows recommended theme tags in a RecyclerView using two row kinds: a tag chip that reports its
 * tagId when tapped, and an "all themes" button row. getItemViewType maps each item's type string
 * to an enum ordinal, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * dispatches on the holder class. Items arrive through ListAdapter.submitList, which diffs them
 * with the callback below. Both click callbacks are optional; when one is null, taps on that row
 * kind do nothing.
 */
package com.dorvarix.android.text.iet.adapter.community

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.RecommendTag
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioPostFinalThemeTagItemBinding
import com.dorvarix.news.databinding.PortfolioPostThemeTagItemBinding

class PortfolioPostThemeTagAdapter(
    private val context: Context,
    private val themeTagItemClick: ((String) -> Unit)? = null,
    private val allThemeButtonClick: (() -> Unit)? = null,
) : ListAdapter<RecommendTag, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RecommendTag>() {
    /**
     * Identity uses RecommendTag's equals, and only items equal under it reach areContentsTheSame,
     * which then compares tagId alone. So a tag whose fields differ is treated as a removal plus
     * an insertion, not as an in-place rebind.
     */
    override fun areItemsTheSame(oldItem: RecommendTag, newItem: RecommendTag): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RecommendTag, newItem: RecommendTag): Boolean {
        return oldItem.tagId == newItem.tagId
    }
}) {

    // The view type codes are these ordinals: GENERAL_THEME_TAG is 0 and FINAL_THEME_TAG is 1.
    // Reordering the entries changes the codes, but both sides of the mapping use the enum, so
    // they stay consistent.
    enum class ThemeTagType {
        GENERAL_THEME_TAG,
        FINAL_THEME_TAG
    }

    inner class PortfolioPostThemeTagHolder(
        val binding: PortfolioPostThemeTagItemBinding,
        themeTagItemClick: ((String) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(recommendTag: RecommendTag) {
            binding.apply {
                // Every case-sensitive "{R1}" in the resource string is replaced by the tag name.
                // A template without that placeholder is shown unchanged.
                themeTagName.text =
                    context.resources.getString(R.string.theme_tag_name)
                        .replace(
                            oldValue = "{R1}",
                            newValue = recommendTag.name,
                            ignoreCase = false
                        )

                themeTagName.setOnClickListener {
                    // The tag's id string, not its display name, is passed to the callback.
                    themeTagItemClick?.invoke(recommendTag.tagId)
                }
            }
        }

    }

    inner class PortfolioPostOpenAllThemeHolder(
        val binding: PortfolioPostFinalThemeTagItemBinding,
        allThemeButtonClick: (() -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The tag is not read. This row only forwards taps on its button to the callback.
         */
        fun onBind(recommendTag: RecommendTag) {
            binding.apply {
                allThemeTagButton.setOnClickListener {
                    allThemeButtonClick?.invoke()
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ThemeTagType.GENERAL_THEME_TAG.ordinal -> {
                PortfolioPostThemeTagHolder(
                    PortfolioPostThemeTagItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ), themeTagItemClick
                )
            }

            ThemeTagType.FINAL_THEME_TAG.ordinal -> {
                PortfolioPostOpenAllThemeHolder(
                    PortfolioPostFinalThemeTagItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ), allThemeButtonClick
                )
            }

            else -> {
                // Any view type other than the two ordinals falls back to a plain tag chip.
                PortfolioPostThemeTagHolder(
                    PortfolioPostThemeTagItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ), themeTagItemClick
                )
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the two holder classes created above exist, so every holder is bound by one of
        // these branches.
        when (holder) {
            is PortfolioPostThemeTagHolder -> {
                holder.onBind(getItem(position))
            }
            is PortfolioPostOpenAllThemeHolder -> {
                holder.onBind(getItem(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // The type string is matched exactly: "themeTagInFinal" yields 1, while "themeTag" or any
        // other value, including a differently cased one, yields 0.
        return when (currentList[position].type) {
            "themeTag" -> {
                ThemeTagType.GENERAL_THEME_TAG.ordinal
            }

            "themeTagInFinal" -> {
                ThemeTagType.FINAL_THEME_TAG.ordinal
            }

            else -> {
                ThemeTagType.GENERAL_THEME_TAG.ordinal
            }
        }
    }
}
