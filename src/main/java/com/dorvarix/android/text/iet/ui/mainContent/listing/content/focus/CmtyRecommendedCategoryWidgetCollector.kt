/*
 * Turns each emitted list of community selectors into hot-list entries appended to the shared
 * list. Each selector is matched by exact category name against imageResultList, and a full-length
 * image URL is built from the match's portrait image. imageUrl and imageResultList are Ref holders
 * passed in by the caller, so the lookup list can be filled before collection and the last URL
 * stays readable afterwards.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import com.dorvarix.android.text.iet.model.community.HotCommunityItemDisplayModel
import com.dorvarix.android.text.iet.model.community.search.SearchCategoryModel
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.StringUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Get image for community hot list
 * */
class CmtyRecommendedCategoryWidgetCollector<T> (private val imageUrl: Ref.ObjectRef<String>,
                                                 private val imageResultList: Ref.ObjectRef<List<SearchCategoryModel>>,
                                                 private val list: MutableList<HotCommunityItemDisplayModel>)
    : FlowCollector<List<CommunitySelectorDisplayModel>> {

    override suspend fun emit(bean: List<CommunitySelectorDisplayModel>) {
        bean.forEach {
            // Resetting per selector means a selector with no matching category, or a match with
            // an empty image URL, gets an empty string instead of the previous selector's URL.
            imageUrl.element = ""
            imageResultList.element.firstOrNull { res ->
                res.name == it.categoryName
            }?.let { res ->
                if (!res.portraitImgInfo?.imageURL.isNullOrEmpty()) {
                    // A missing width is passed on as 0.
                    val width = res.portraitImgInfo?.width ?: 0
                    imageUrl.element = StringUtil.getFullLengthPicUrl(
                            res.portraitImgInfo?.imageURL ?: "", null,
                            CommunityImageType.CAT_ICON.name, width = width)
                }
            }
            // One entry is added per selector in emitted order, including those left without an
            // image.
            list.add(HotCommunityItemDisplayModel(it.categoryName, it.pageId, imageUrl.element))
        }
    }
}
