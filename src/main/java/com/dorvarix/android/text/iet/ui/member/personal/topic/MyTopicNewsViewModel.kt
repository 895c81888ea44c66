/*
 * Holds the state of a personal topic news screen. It loads topic tags and paged article segments
 * from MyTopicRepo inside viewModelScope and publishes them through LiveData. getMySelectedTagName
 * joins the full tag list with the user's selected entries to build display names. The two paging
 * methods fill separate accumulator lists but share relatedArticleList and canLoadMore. Page 1
 * must be requested before later pages, because later pages append to the list that page 1
 * created.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.MySelectedTopic
import com.dorvarix.android.text.iet.model.MyTopic
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.repository.MyTopicRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class MyTopicNewsViewModel @Inject constructor(
    private val myTopicRepo: MyTopicRepo
) : ViewModel() {

    val selectedType = "low"
    private val _allTagList = MutableLiveData<List<MyTopic>>()
    val allTagList: LiveData<List<MyTopic>> = _allTagList

    private val _selectedTagList = MutableLiveData<List<MySelectedTopic>>()
    val selectedTagList: LiveData<List<MySelectedTopic>> = _selectedTagList

    val selectedTagNames = MutableLiveData<ArrayList<String>>()

    private val _relatedArticleList = MutableLiveData<List<ArticleSegments>>()
    val relatedArticleList: LiveData<List<ArticleSegments>> = _relatedArticleList

    private val _loadMoreArticleList = MutableLiveData<List<ArticleSegments>>()
    val loadMoreArticleList: LiveData<List<ArticleSegments>> = _loadMoreArticleList

    /**
     * Set false when a page after the first returns no segments, and true when it returns some;
     * page 1 leaves it unchanged. Both paging methods share it, so the latest call of either
     * decides its value.
     */
    var canLoadMore = true

    /**
     * Page 1 replaces these lists and later pages append to them. The same list instance is then
     * set on relatedArticleList again, so observers receive the same reference each time.
     */
    var singleArticleSegmentList: MutableList<ArticleSegments> = arrayListOf()
    var allArticleSegmentList: MutableList<ArticleSegments> = arrayListOf()

    private val _isAddNews = MutableLiveData<ResponseBody>()
    val isAddNews: LiveData<ResponseBody> = _isAddNews

    private val _articleLoadError = MutableLiveData<Exception>()
    val articleLoadError: LiveData<Exception> = _articleLoadError

    private val _addNewsError = MutableLiveData<Exception>()
    val addNewsError: LiveData<Exception> = _addNewsError

    /**
     * 取得用戶個人話題已選的話題名稱
     */
    fun getMySelectedTagName() {
        viewModelScope.launch {
            try {
                _allTagList.value = myTopicRepo.getMyNewsList()
                _selectedTagList.value = myTopicRepo.getMyNewsSelectList()
                var myNewsIdList = arrayListOf<Int>()
                var tagNameList = arrayListOf<String>()
                // Inserted at index 0 so the name list always starts with this label, even when
                // nothing is selected.
                tagNameList.add(0, "全部")
                // Collects the ids of the selected entries. The loop below keeps, in allTagList
                // order, the names whose id is among them. For example, selected ids [3, 7]
                // against tags with ids 1, 3 and 7 give the label followed by the names of tags 3
                // and 7.
                selectedTagList.value!!.forEach { myTopic ->
                    myNewsIdList.add(myTopic.myNewsId)
                }
                allTagList.value!!.forEach { myTopic ->
                    if (myNewsIdList.contains(myTopic.id)) {
                        tagNameList.add(myTopic.name)
                    }
                }
                // Uses postValue, while the other fields here are set with value.
                selectedTagNames.postValue(tagNameList)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * 根據myNewsId取得用戶個人話題內容
     */
    fun getRelatedArticleList(id: Int, pageNo: Int) {
        viewModelScope.launch {
            try {
                if (pageNo == 1) {
                    singleArticleSegmentList = myTopicRepo.getMyNewsArticleById(id, pageNo).segments.toMutableList()
                    _relatedArticleList.value = singleArticleSegmentList
                } else {
                    // An empty later page stops paging and leaves both the list and
                    // relatedArticleList unchanged.
                    if (myTopicRepo.getMyNewsArticleById(id, pageNo).segments.isEmpty()) {
                        canLoadMore = false
                        return@launch
                    }
                    canLoadMore = true
                    // Requests the same page again and appends its segments.
                    singleArticleSegmentList.addAll(myTopicRepo.getMyNewsArticleById(id, pageNo).segments.toMutableList())
                    _relatedArticleList.value = singleArticleSegmentList
                }
            } catch (ex: Exception) {
                _articleLoadError.value = ex
            }
        }
    }


    /**
     * 所有的話題內容(不是按數字)
     */
    fun getAllRelatedArticleList(pageNo: Int) {
        viewModelScope.launch {
            try {
                if (pageNo == 1) {
                    allArticleSegmentList = myTopicRepo.getAllMyNewsArticle(pageNo).segments.toMutableList()
                    _relatedArticleList.value = allArticleSegmentList
                } else {
                    // Same paging rule as for a single topic, applied to the all-topics list.
                    if (myTopicRepo.getAllMyNewsArticle(pageNo).segments.isEmpty()) {
                        canLoadMore = false
                        return@launch
                    }
                    canLoadMore = true
                    allArticleSegmentList.addAll(myTopicRepo.getAllMyNewsArticle(pageNo).segments.toMutableList())
                    _relatedArticleList.value = allArticleSegmentList
                }
            } catch (ex: Exception) {
                _articleLoadError.value = ex
            }
        }
    }

    /**
     * Refreshes only allTagList; any failure is swallowed with no error LiveData.
     */
    fun getAllTag() {
        viewModelScope.launch {
            try {
                _allTagList.value = myTopicRepo.getMyNewsList()
            } catch (e: Exception) {
            }
        }
    }

    fun getSelectedTag() {
        viewModelScope.launch {
            try {
                _selectedTagList.value = myTopicRepo.getMyNewsSelectList()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Publishes the response body to isAddNews, and any failure to addNewsError.
     */
    fun checkAddSelectNews(myNewsId: String) {
        viewModelScope.launch {
            try {
                _isAddNews.value = myTopicRepo.checkAddSelectNews(myNewsId)

            } catch (e: Exception) {
                _addNewsError.value = e
            }
        }
    }
}
