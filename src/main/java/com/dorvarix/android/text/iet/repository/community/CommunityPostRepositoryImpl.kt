/*
 * Builds the recently used theme-tag list from tags stored through PreferencesUtils. Each stored
 * tag is mapped to a ThemeTagDisplayModel with a localized post-count label, and any failure
 * yields an empty list instead.
 */
package com.dorvarix.android.text.iet.repository.community

import android.content.Context
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import javax.inject.Inject

/**
 * Context is used here only to read the post-count string resource.
 */
class CommunityPostRepositoryImpl @Inject constructor(
    private val context: Context,
    private val preferencesUtils: PreferencesUtils,
) : CommunityPostRepository {
    override fun getRecentThemeTag(): List<ThemeTagDisplayModel> {
        try {
            val recentTagList = preferencesUtils.getRecentTagList()
            // The !! turns a null stored list into a NullPointerException, which the catch below
            // handles. The {R1} placeholder in the resource text is replaced by the tag's post
            // count, so a count of 12 puts "12" where {R1} stood.
            return recentTagList!!.map { recentTag ->
                ThemeTagDisplayModel(
                    mainTab = recentTag.tagId,
                    themeTag = recentTag.tagName,
                    postCount = recentTag.postTotalNum,
                    themeTagNumber = context.getString(R.string.theme_tag_post_count_desc)
                        .replace("{R1}", recentTag.postTotalNum.toString()),
                    type = ThemeTagType.THEME_TAG_CONTENT
                )
            }
        } catch (e: Exception) {
            // Because this catches Exception, errors from preferences, the null list or the string
            // lookup all give an empty list instead of propagating.
            return listOf()
        }
    }


}
