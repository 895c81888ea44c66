/*
 * Loads theme-tag categories and theme tags from two repositories and exposes them to the UI as
 * read-only LiveData backed by private mutable fields. Category paging and tag paging each publish
 * a last-page flag that is true when the fetched page came back empty. Tags are fetched in two
 * ways: a load-more call that posts only the fetched page and toggles a loading flag, and a
 * first-page call that builds a sectioned list with title rows. Every value is set with postValue
 * inside a viewModelScope coroutine, and exceptions are caught there rather than passed to
 * callers.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.community.search.SearchCategoryModel
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.news.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CommunitySearchFilterThemeTagViewModel @Inject constructor(
    private val communityGraphqlRepository: CommunityGraphqlRepository,
    private val communityPostRepository: CommunityPostRepository
) : ViewModel() {

    private val _searchCategoryModel = MutableLiveData<List<SearchCategoryModel>>()
    val searchCategoryModel: LiveData<List<SearchCategoryModel>>
        get() = _searchCategoryModel

    private val _themeTagDisplayModel = MutableLiveData<List<ThemeTagDisplayModel>>()
    val themeTagDisplayModel: LiveData<List<ThemeTagDisplayModel>>
        get() = _themeTagDisplayModel

    /**
     * Both tag search methods write this flag, so it reflects whichever of them finished last.
     */
    private val _isTagListLastPage = MutableLiveData<Boolean>()
    val isTagListLastPage: LiveData<Boolean>
        get() = _isTagListLastPage

    private val _isCategoryListLastPage = MutableLiveData<Boolean>()
    val isCategoryListLastPage: LiveData<Boolean>
        get() = _isCategoryListLastPage

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * A null pageNo is sent as page 0. On failure nothing is posted, so observers keep their
     * previous category list and flag.
     */
    fun searchThemeCategory(
        pageNo: Int? = null
    ) {
        viewModelScope.launch {
            try {
                val list = communityGraphqlRepository.searchTagCategory(pageNo ?: 0)
                _isCategoryListLastPage.postValue(list.isEmpty())
                _searchCategoryModel.postValue(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults to page 0, 30 items, sorted by createdAt descending. The fetched page replaces the
     * LiveData value and is not merged with earlier pages here.
     */
    fun searchCommunityThemeTagLoadMore(
        catId: String,
        searchInput: String,
        pageNo: Int? = null,
        size: Int? = null,
        sortBy: String = "createdAt",
        sort: String = "desc"
    ) {
        viewModelScope.launch {
            try {
                _isLoading.postValue(true)
                Log.d("getTag", "catId $catId pageNo $pageNo")
                // Awaiting the async block right away makes this run in sequence, the same as a
                // direct call.
                val list = async {
                    communityGraphqlRepository.searchCommunityTagsByCatIdQuery(
                        catId,
                        searchInput,
                        pageNo ?: 0,
                        size ?: 30,
                        sortBy,
                        sort
                    )
                }.await()
                _isTagListLastPage.postValue(list.isEmpty())
                _themeTagDisplayModel.postValue(list)
                _isLoading.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // The loading flag is cleared on failure too, so it cannot stay true after an
                // exception.
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, which is why results go out through postValue. Example: with history
     * on, titles shown, 5 recent and 10 hot tags, the list is one title, 3 recent, one title and
     * 10 hot, which makes 15 rows.
     */
    fun searchCommunityThemeTag(
        catId: String,
        searchInput: String,
        hideThemeTagTitle: Boolean? = false,
        showLatestSearchHistory: Boolean? = false,
        context: Context,
        pageNo: Int? = null,
        size: Int? = null,
        sortBy: String = "createdAt",
        sort: String = "desc"
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<ThemeTagDisplayModel>()
            try {
                // A null hideThemeTagTitle fails the == false test, so it is treated like true and
                // no title rows are added.
                if (showLatestSearchHistory == true && hideThemeTagTitle == false) {
                    val recentList = async {
                        communityPostRepository.getRecentThemeTag()
                    }.await()
                    if (recentList.isNotEmpty()) {
                        list.add(
                            ThemeTagDisplayModel(
                                themeTag = context.getString(R.string.recent_record_title),
                                type = ThemeTagType.THEME_TAG_TITLE
                            )
                        )
                        // Only the first three recent tags are kept.
                        list.addAll(recentList.take(3))
                    }
                }
                val hotList = async {
                    communityGraphqlRepository.searchCommunityTagsByCatIdQuery(
                        catId,
                        searchInput,
                        pageNo ?: 0,
                        size ?: 30,
                        sortBy,
                        sort
                    )
                }.await()
                if (hideThemeTagTitle == false) list.add(
                    ThemeTagDisplayModel(
                        themeTag = context.getString(R.string.hot_title),
                        type = ThemeTagType.THEME_TAG_TITLE
                    )
                )
                list.addAll(hotList)
                // Only the hot results decide the last-page flag, so recent tags and title rows do
                // not affect it.
                _isTagListLastPage.postValue(hotList.isEmpty())
                // A list made only of section titles is shown as empty
                if (list.any { it.type != ThemeTagType.THEME_TAG_TITLE }) {
                    _themeTagDisplayModel.postValue(list)
                } else {
                    _themeTagDisplayModel.postValue(emptyList())
                }
            } catch (e: Exception) {
                // Unlike load-more, a failure here clears the shown list, and the last-page flag
                // keeps its old value.
                _themeTagDisplayModel.postValue(emptyList())
            }
        }
    }
}
