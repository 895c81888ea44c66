/*
 * Pairs each collected community selector with the search category of the same name and appends a
 * HotCommunityItemDisplayModel to the shared resultList. imageResultList must already hold the
 * categories when emit runs. imageUrl is a shared Ref used as per-selector scratch.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.model.community.search.SearchCategoryModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.android.text.iet.util.general.StringUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class MainContentViewModelCmtyRecommendedCateGoryWidgetCommand2(private val imageUrl: Ref.ObjectRef<String?>, private val imageResultList: Ref.ObjectRef<List<SearchCategoryModel>?>, private val resultList: MutableList<HotCommunityItemDisplayModel>) : FlowCollector<List<CommunitySelectorDisplayModel?>?> {

    override suspend fun emit(value: List<CommunitySelectorDisplayModel?>?) {
        // 再做社群分類名稱、圖片及先前做好的社群分類一起配對
        for (selector in value!!) {
            // Resetting here keeps a previous selector's icon URL from leaking into a selector
            // with no match.
            imageUrl.element = ""
            var catModel: SearchCategoryModel? = null
            // The first category with an equal name wins, so later duplicates are ignored.
            for (rawModel in imageResultList.element!!) {
                if (rawModel.name == selector!!.categoryName) {
                    catModel = rawModel
                    break
                }
            }
            if (catModel != null) {
                val url: String = if (catModel.portraitImgInfo == null) {
                    ""
                } else {
                    catModel.portraitImgInfo!!.imageURL ?: ""
                }
                if (url.isNotEmpty()) {
                    // A missing width falls back to 0 before it is passed to the URL builder.
                    val width: Int = catModel.portraitImgInfo?.width ?: 0
                    imageUrl.element = StringUtil.getFullLengthPicUrl(url, null, "CAT_ICON", 0, 0, width)
                }
            }
            // With no matching category or an empty image URL, the item gets an empty-string URL.
            resultList.add(HotCommunityItemDisplayModel(selector!!.categoryName, selector.pageId, imageUrl.element!!))
        }
    }
}
