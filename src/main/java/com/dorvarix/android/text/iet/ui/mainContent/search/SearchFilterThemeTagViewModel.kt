/*
 * Runs a text search for community theme tags through the GraphQL repository and exposes the
 * results as LiveData for a search filter screen. searchThemeTag maps each returned entry into a
 * display model, drops null entries and optionally caps the list. It then either replaces the list
 * or appends to it for paging. resultTotalCount is posted with each list change, and setEmptyList
 * is the shared reset for null results and failures.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.news.R

import javax.inject.Inject

import kotlinx.coroutines.launch

class SearchFilterThemeTagViewModel @Inject constructor(
    private val communityGraphqlRepository: CommunityGraphqlRepository
) : ViewModel() {
    private val TAG = "SearchThemeTagViewModel"

    private val _themeTagList = MutableLiveData<List<ThemeTagDisplayModel>>(emptyList())
    val themeTagList: MutableLiveData<List<ThemeTagDisplayModel>>
        get() = _themeTagList

    /**
     * On a fresh search this holds the full filtered count, even when the shown list is capped;
     * after an append it holds the combined list size.
     */
    private val _resultTotalCount = MutableLiveData<Int>(0)
    val resultTotalCount: MutableLiveData<Int>
        get() = _resultTotalCount

    /**
     * Within this class it is only ever set to false, when a load-more page yields no tags.
     */
    private val _canLoadMore = MutableLiveData<Boolean>(false)
    var canLoadMore: MutableLiveData<Boolean> = _canLoadMore

    fun searchThemeTag(
        searchText: String,
        pageNo: Int,
        context: Context,
        isShowAll: Boolean = true,
        manxNo: Int = 3,
        isLoadMoreList: Boolean = false,
    ){
        viewModelScope.launch{
            try {
                // Null data anywhere in the response chain yields a null list, which is treated
                // below as an empty result. A null entry becomes an EMPTY-type placeholder, which
                // the filter then drops.
                val themeTagList = communityGraphqlRepository.searchTagByText(pageNo,searchText).data?.searchCommunityTags?.list?.map {
                    resultList ->
                    if(resultList != null){
                        ThemeTagDisplayModel(
                            resultList.name,
                            context.getString(R.string.theme_tag_post_count_desc).replace("{R1}", "${resultList.postCount?:0}"),
                            resultList.id,
                            searchText = searchText,
                            resultList.postCount?:0,
                            type = ThemeTagType.THEME_TAG_CONTENT
                        )
                    } else {
                        ThemeTagDisplayModel(
                            type = ThemeTagType.THEME_TAG_EMPTY
                        )
                    }

                }
                Log.d(TAG,"searchText: $searchText, themeTagList: ${themeTagList?.map{ it.themeTag }}")
                if(themeTagList == null){
                    setEmptyList()
                } else {
                    val finalTagList = themeTagList.filter { it.type == ThemeTagType.THEME_TAG_CONTENT }
                    // The list is capped only when isShowAll is false. With manxNo 3 and five
                    // content tags, three are shown while the count reports 5.
                    val displayTagList = if (!isShowAll && finalTagList.size >= manxNo) finalTagList.subList(0, manxNo) else finalTagList
                    if (!isLoadMoreList) {
                        _themeTagList.postValue(displayTagList)
                        _resultTotalCount.postValue(finalTagList.size)
                    } else{
                        // An empty further page stops paging and leaves the current list and count
                        // unchanged.
                        if(displayTagList.isEmpty()){
                            _canLoadMore.postValue(false)
                            return@launch
                        }
                        val tempList = ArrayList<ThemeTagDisplayModel>()
                        // Reads the current list synchronously and sets it with value, which needs
                        // the main thread that viewModelScope uses by default. The count becomes
                        // the combined size, so 10 existing tags plus 4 new ones gives 14.
                        _themeTagList.value?.let {
                            tempList.addAll(it)
                            tempList.addAll(displayTagList)
                            _themeTagList.value = tempList
                            _resultTotalCount.postValue(tempList.size)
                        } ?: run {
                            setEmptyList()
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or the mapping clears both the list and the count, in
                // load-more mode as well.
                setEmptyList()
            }
        }
    }

    fun setEmptyList() {
        _themeTagList.postValue(emptyList())
        _resultTotalCount.postValue(0)
    }

    /**
     * Posts three hard-coded content tags with fixed post counts and leaves resultTotalCount
     * unchanged.
     */
    fun getFakeData(context: Context) {
        val targetTagList = listOf<ThemeTagDisplayModel>(
            ThemeTagDisplayModel(
                "元宇宙港股",
                context.getString(R.string.theme_tag_post_count_desc).replace("{R1}", "83"),
                "it.tagId",
                type = ThemeTagType.THEME_TAG_CONTENT,
                postCount = 83
            ),
            ThemeTagDisplayModel(
                "元宇宙美股",
                context.getString(R.string.theme_tag_post_count_desc).replace("{R1}", "789"),
                "",
                type = ThemeTagType.THEME_TAG_CONTENT,
                postCount = 789
            ),
            ThemeTagDisplayModel(
                "理解元宇宙",
                context.getString(R.string.theme_tag_post_count_desc).replace("{R1}", "39"),
                "",
                type = ThemeTagType.THEME_TAG_CONTENT,
                postCount = 39
            )
        )
        _themeTagList.postValue(targetTagList)
    }
}
