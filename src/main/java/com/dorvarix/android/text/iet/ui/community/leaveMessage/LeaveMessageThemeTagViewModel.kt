/*
 * ViewModel behind a community message screen that searches theme tags and tag categories and
 * publishes the results through LiveData for the UI to observe. Each public search starts a
 * coroutine in viewModelScope, calls a repository, builds display models and posts them back.
 * searchCommunityThemeTag builds the first page, with optional title and recent-history rows.
 * searchCommunityThemeTagLoadMore appends later pages to that same list, so it should run only
 * after a first page has been posted. An empty page from the server marks the matching list as
 * being on its last page.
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
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.community.postListing.CommunitySelectorDisplayModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LeaveMessageThemeTagViewModel @Inject constructor(
    val communityGraphqlRepository: CommunityGraphqlRepository,
    val communityPostRepository: CommunityPostRepository,
    private val menuRepo: MenuRepo,
    private val preferencesUtils: PreferencesUtils
) :
    ViewModel() {
    private val _themeTagList = MutableLiveData<List<ThemeTagDisplayModel>>(listOf())
    /**
     * This is the same object as _themeTagList, not a read-only view. searchThemeTag fills it and
     * setEmptyList clears it.
     */
    val themeTagList = _themeTagList

    val isFromInsert = MutableLiveData(false)
    val isFromComment = MutableLiveData(false)
    private val _searchCategoryModel = MutableLiveData<List<SearchCategoryModel>>()
    val searchCategoryModel: LiveData<List<SearchCategoryModel>> = _searchCategoryModel

    /**
     * Internal rather than private, so other code in the module can write this list directly.
     */
    internal val _themeTagDisplayModel = MutableLiveData<List<ThemeTagDisplayModel>>()
    val themeTagDisplayModel: LiveData<List<ThemeTagDisplayModel>> = _themeTagDisplayModel

    internal val _isTagListLastPage = MutableLiveData<Boolean>()
    val isTagListLastPage: LiveData<Boolean> = _isTagListLastPage

    private val _isCategoryListLastPage = MutableLiveData<Boolean>()
    val isCategoryListLastPage: LiveData<Boolean> = _isCategoryListLastPage

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val COMMUNITY_MAIN = "community_main"
    private var _menuList =
        MutableLiveData<List<CommunitySelectorDisplayModel>?>(null)

    fun setLocationFrom(fromInsert: Boolean) {
        // postValue delivers asynchronously on the main thread, so reading isFromInsert.value
        // right after this call may still return the old value.
        isFromInsert.postValue(fromInsert)
    }

    fun setEmptyList() {
        // Uses postValue so it can be called from the IO-thread catch blocks below.
        _themeTagList.postValue(listOf())
    }

    fun searchThemeTag(searchText: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Always asks for page 0, so free-text search never pages.
                val searchTag =
                    communityGraphqlRepository.searchTagByText(0, searchText)
                // Null entries become THEME_TAG_EMPTY placeholders and are then filtered out, so
                // only content rows remain. A null postCount is shown as 0, so {R1} in the count
                // text becomes "0".
                val themeTagList = searchTag.data?.searchCommunityTags?.list?.map {
                    if (it != null) {
                        ThemeTagDisplayModel(
                            themeTag = it.name,
                            themeTagNumber = context.getString(R.string.theme_tag_post_count_desc)
                                .replace("{R1}", (it.postCount ?: 0).toString()),
                            searchText = searchText,
                            postCount = it.postCount ?: 0,
                            mainTab = it.id,
                            type = ThemeTagType.THEME_TAG_CONTENT
                        )
                    } else ThemeTagDisplayModel(type = ThemeTagType.THEME_TAG_EMPTY)
                }?.filter {
                    it.type == ThemeTagType.THEME_TAG_CONTENT
                }
                // The list is null when data, searchCommunityTags or list is null, and that case
                // is shown as an empty result.
                if (themeTagList != null) {
                    _themeTagList.postValue(themeTagList)
                } else {
                    setEmptyList()
                }
            } catch (e: Exception) {
                // On any failure the list is cleared, so stale results from an earlier query are
                // not shown.
                setEmptyList()
            }
        }
    }

    fun searchThemeCategory(pageNo: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null page number means page 0.
                val result = communityGraphqlRepository.searchTagCategory(pageNo ?: 0)
                val menuModels = mutableListOf<SearchCategoryModel>()
                val menu = menuRepo.getMenuMapBySignatureCodePrefix(COMMUNITY_MAIN)
                // Keep only the categories that appear in the community menu, in menu order
                menu?.subMenu?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    // For each submenu entry, the first category whose name equals chiName is
                    // kept. Categories missing from the menu are dropped, and a repeated menu name
                    // adds the same category twice. With no menu or no submenus, an empty list is
                    // posted.
                    it.forEach { menu1 ->
                        result.firstOrNull {
                            it.name == menu1.chiName
                        }?.let { searchCategoryModel -> menuModels.add(searchCategoryModel) }
                    }
                    Log.d("result", menuModels.toString())

                }
                // The last-page flag is based on the raw server result, not the filtered list. A
                // page with categories but no menu matches still counts as not the last page.
                _isCategoryListLastPage.postValue(result.isEmpty())
                _searchCategoryModel.postValue(menuModels)
            } catch (e: Exception) {
                // Failures are only printed, and both LiveData values keep their previous
                // contents.
                e.printStackTrace()
            }
        }
    }

    fun searchCommunityThemeTag(
        catId: String,
        searchInput: String,
        hideThemeTagTitle: Boolean? = false,
        showLatestSearchHistory: Boolean? = false,
        context: Context,
        pageNo: Int? = null,
        size: Int? = null,
        sortBy: String = "lastPostDate",
        sort: String = "desc"
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val themeTagList = mutableListOf<ThemeTagDisplayModel>()
                // A null value for either flag fails this check, since null == true and null ==
                // false are both false, so no history is shown.
                if (showLatestSearchHistory == true && hideThemeTagTitle == false) {
                    val deferredResult = async {
                        communityPostRepository.getRecentThemeTag()
                    }
                    val recentSearchList = deferredResult.await()
                    if (recentSearchList.isNotEmpty()) {
                        themeTagList.add(
                            ThemeTagDisplayModel(
                                themeTag = context.getString(R.string.recent_record_title),
                                type = ThemeTagType.THEME_TAG_TITLE
                            )
                        )
                        // After the title row, at most three recent tags are shown.
                        themeTagList.addAll(recentSearchList.take(3))
                    }
                }
                // This is awaited right after it starts, so the search runs after the history
                // fetch rather than alongside it.
                val deferredResult = async {
                    communityGraphqlRepository.searchCommunityTagsByCatIdQuery(
                        catId = catId,
                        searchInput = searchInput,
                        pageNo = pageNo ?: 0,
                        size = size ?: 30,
                        sortBy,
                        sort
                    )
                }
                val result = deferredResult.await()
                // The hot title is added even when the result is empty, which is why the check
                // below ignores title rows.
                if (hideThemeTagTitle == false) themeTagList.add(
                    ThemeTagDisplayModel(
                        themeTag = context.getString(R.string.hot_title),
                        type = ThemeTagType.THEME_TAG_TITLE
                    )
                )
                themeTagList.addAll(result)
                Log.d("ThemeTagViewModel", "_isTagListLastPage.postValue(${result.isEmpty()})")
                // An empty page means there is nothing more to load.
                _isTagListLastPage.postValue(result.isEmpty())
                // If there are no recent tags and the result is empty, the list holds only the hot
                // title. That list is posted as empty, so the UI never shows headings without
                // content.
                if (themeTagList.filter { it.type != ThemeTagType.THEME_TAG_TITLE }
                        .isNotEmpty())_themeTagDisplayModel.postValue(themeTagList) else _themeTagDisplayModel.postValue(listOf())
            } catch (e: Exception) {
                // Any failure clears the displayed list.
                _themeTagDisplayModel.postValue(listOf())
            }
        }
    }

    fun searchCommunityThemeTagLoadMore(
        catId: String,
        searchInput: String,
        pageNo: Int? = null,
        size: Int? = null,
        sortBy: String = "lastPostDate",
        sort: String = "desc"
    ) {
        // Unlike the other searches, this coroutine is not moved to Dispatchers.IO, so it runs on
        // viewModelScope's default dispatcher.
        viewModelScope.launch {
            try {
                // Stays true until the success path or the catch block resets it.
                _isLoading.postValue(true)
                val deferredResult = async {
                    communityGraphqlRepository.searchCommunityTagsByCatIdQuery(
                        catId = catId,
                        searchInput = searchInput,
                        pageNo = pageNo ?: 0,
                        size = size ?: 30,
                        sortBy,
                        sort
                    )
                }
                val result = deferredResult.await()
                Log.d("ThemeTagViewModel", "load more: _isTagListLastPage.postValue(${result.isEmpty()})")
                _isTagListLastPage.postValue(result.isEmpty())
                // Appends to a copy of the current value. A value posted just before may not be
                // visible here yet, because postValue is asynchronous. If there is no value,
                // paging starts from an empty list.
                val displayModelList = _themeTagDisplayModel.value?.toMutableList()?: mutableListOf()
                // An empty page leaves the list untouched and only updates the last-page flag.
                if (result.isNotEmpty()) {
                    displayModelList.addAll(result)
                    _themeTagDisplayModel.postValue(displayModelList)
                }
                _isLoading.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                // Loading is reset on failure too, so the UI is not left in the loading state.
                _isLoading.postValue(false)
            }
        }
    }
}
