/*
 * Runs the search screen's data work. Each public method launches a coroutine on the IO
 * dispatcher, calls a repository and posts the result to a LiveData that the screen observes, so
 * callers start work and then read the outcome from the matching LiveData. Searches come in three
 * kinds (mixed content, articles, videos). Each kind has a first-page method and a load-more
 * method, and these post to separate LiveData so later pages never overwrite first-page results.
 * First-page searches add their hit count to one shared running total, which must be reset between
 * searches. Top-50 quotes are returned as a cold Flow instead of a LiveData.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.model.search.HotNewProps
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo
import com.dorvarix.android.text.iet.repository.search.SearchRepo
import com.dorvarix.android.text.iet.repository.stock.StockRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val searchRepo: SearchRepo,
    private val stockRepository: StockRepo,
    private val bigMarketRepo: BigMarketRepo,
) : ViewModel() {

    /**
     * The string value of each entry is what is passed to the repository as the content type.
     */
    enum class SearchContentType(val string: String) {
        All("all"),
        Article("article"),
        Video("video")
    }

    private val _videoList = MutableLiveData<List<VideoSegments>>()
    /**
     * Holds the last-read video records that getLastVideoRead loads.
     */
    var videoListLiveData: MutableLiveData<List<VideoSegments>> = _videoList

    private val _hotWordsLiveData = MutableLiveData<ArrayList<String>>()
    val hotWordsLiveData: MutableLiveData<ArrayList<String>> = _hotWordsLiveData

    private val _hotNewPropsLiveData = MutableLiveData<HotNewProps>()
    val hotNewPropsLiveData: MutableLiveData<HotNewProps> = _hotNewPropsLiveData

    private val _searchContentListLiveData = MutableLiveData<VideoAndArticleListing>()
    val searchContentListLiveData: MutableLiveData<VideoAndArticleListing> =
        _searchContentListLiveData


    private val _searchContentListLoadMore = MutableLiveData<VideoAndArticleListing>()
    val searchContentListLoadMore: MutableLiveData<VideoAndArticleListing> =
        _searchContentListLoadMore

    private val _searchArticleListLiveData = MutableLiveData<ArticleListing>()
    val searchArticleListLiveData: MutableLiveData<ArticleListing> = _searchArticleListLiveData

    private val _searchArticleListLoadMore = MutableLiveData<ArticleListing>()
    val searchArticleListLoadMore: MutableLiveData<ArticleListing> = _searchArticleListLoadMore

    private val _searchVideoListLiveData = MutableLiveData<VideoListing>()
    val searchVideoListLiveData: MutableLiveData<VideoListing> = _searchVideoListLiveData

    private val _searchVideoListLoadMore = MutableLiveData<VideoListing>()
    val searchVideoListLoadMore: MutableLiveData<VideoListing> = _searchVideoListLoadMore

    /**
     * A running total that starts at 0. It only grows through setSearchResultCount until
     * resetSearchResultCount sets it back to 0.
     */
    private val _searchResultCount = MutableLiveData(0)
    val searchResultCount: MutableLiveData<Int> = _searchResultCount

    /**
     * One job is kept per search kind and per page mode, so a new call of the same kind cancels
     * the request still in flight before it starts its own.
     */
    private var getSearchContentJob: Job? = null
    private var getSearchContentLoadMoreJob: Job? = null
    private var getSearchArticleJob: Job? = null
    private var getSearchArticleLoadMoreJob: Job? = null
    private var getSearchVideoJob: Job? = null
    private var getSearchVideoLoadMoreJob: Job? = null

    val TAG: String = "SearchViewModel"

    /**
     * A failed load of hot words, last-read videos or hot props is swallowed and leaves the
     * previous LiveData value in place.
     */
    fun getHotWords() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hotWordsRaw = searchRepo.getHotWords()
                _hotWordsLiveData.postValue(hotWordsRaw)
            } catch (e: Exception) {
            }
        }
    }

    fun getLastVideoRead() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val videoRead = searchRepo.getLastVideoRead()
                _videoList.postValue(videoRead)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Nothing here refreshes videoListLiveData after the delete, so observers keep the old list
     * until getLastVideoRead runs again.
     */
    fun deleteAllVideoRead() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                searchRepo.deleteAllVideoRecord()
            } catch (e: Exception) {
            }
        }
    }

    fun insertVideoRead(videoSegments: VideoSegments) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                searchRepo.insertVideoRecord(videoSegments)
            } catch (e: Exception) {
            }
        }
    }

    fun getSearchContentV2(
        keyword: String,
        page: String,
        contentType: SearchContentType = SearchContentType.All,
        range: String = "",
        isColumnistSearch: Boolean = false,
    ) {
        getSearchContentJob?.cancel()
        // This job runs in a fresh standalone scope rather than viewModelScope. Clearing the
        // ViewModel does not cancel it; only the next call of this method does.
        getSearchContentJob = CoroutineScope(Job()).launch(Dispatchers.IO) {
            try {
                val data =
                    searchRepo.getSearchContentV2(
                        keyword,
                        page,
                        contentType.string,
                        range,
                        if (isColumnistSearch) "*" else null,
                    )
                _searchContentListLiveData.postValue(data)
                // Falls back to the number of returned segments when the total is 0. For example,
                // totalSegments 42 counts 42, while totalSegments 0 with 3 segments counts 3.
                val searchCount = if (data.totalSegments != 0) data.totalSegments else data.segments.size
                setSearchResultCount(searchCount)
            } catch (e: Exception) {
                // On failure, observers still get an empty listing, so a first-page search always
                // posts something. Adding 0 leaves the running total unchanged.
                val data = VideoAndArticleListing()
                setSearchResultCount(0)
                _searchContentListLiveData.postValue(data)
            }
        }
    }

    fun getSearchContentV2LoadMore(
        keyword: String,
        page: String,
        contentType: SearchContentType = SearchContentType.All,
        range: String = "",
        isColumnistSearch: Boolean = false,
    ) {
        getSearchContentLoadMoreJob?.cancel()
        getSearchContentLoadMoreJob = CoroutineScope(Job()).launch(Dispatchers.IO) {
            try {
                val data =
                    searchRepo.getSearchContentV2(
                        keyword,
                        page,
                        contentType.string,
                        range,
                        if (isColumnistSearch) "*" else null,
                    )
                // Load-more results do not add to the result count, and a failed page posts
                // nothing.
                _searchContentListLoadMore.postValue(data)
            } catch (e: Exception) {
            }
        }
    }

    fun getSearchArticle(keyword: String, range: String, searchType: String, page: String) {
        getSearchArticleJob?.cancel()
        getSearchArticleJob = CoroutineScope(Job()).launch(Dispatchers.IO) {
            try {
                val data = searchRepo.getSearchArticleList(keyword, range, searchType, page)
                _searchArticleListLiveData.postValue(data)
                // Uses the same fallback as the mixed search: the segment count is used when
                // totalSegments is 0.
                val searchCount = if (data.totalSegments != 0) data.totalSegments else data.segments.size
                setSearchResultCount(searchCount)
            } catch (e: Exception) {
                val data = ArticleListing()
                setSearchResultCount(0)
                _searchArticleListLiveData.postValue(data)
            }
        }
    }

    fun getSearchArticleLoadMore(
        keyword: String,
        range: String,
        searchType: String,
        page: String,
    ) {
        getSearchArticleLoadMoreJob?.cancel()
        getSearchArticleLoadMoreJob = CoroutineScope(Job()).launch(Dispatchers.IO) {
            try {
                val data = searchRepo.getSearchArticleList(keyword, range, searchType, page)
                _searchArticleListLoadMore.postValue(data)
            } catch (e: Exception) {
            }
        }
    }

    fun getSearchVideo(
        url: String,
        keyword: String,
        range: String,
        page: String,
    ) {
        getSearchVideoJob?.cancel()
        getSearchVideoJob = CoroutineScope(Job()).launch(Dispatchers.IO) {
            try {
                val data = searchRepo.getSearchVideoList(url, keyword, range, page)
                _searchVideoListLiveData.postValue(data)
                // Unlike the other two first-page searches, this uses totalSegments directly, with
                // no fallback to the segment list size.
                setSearchResultCount(data.totalSegments)
            } catch (e: Exception) {
                val data = VideoListing()
                setSearchResultCount(0)
                _searchVideoListLiveData.postValue(data)
            }
        }
    }

    fun getSearchVideoLoadMore(
        url: String,
        keyword: String,
        range: String,
        page: String,
    ) {
        getSearchVideoLoadMoreJob?.cancel()
        // This load-more uses viewModelScope, so unlike the other search jobs it is also cancelled
        // when the ViewModel is cleared.
        getSearchVideoLoadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = searchRepo.getSearchVideoList(url, keyword, range, page)
                _searchVideoListLoadMore.postValue(data)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Keeps only entries ranked 10 or better. For example, rankings 1 to 50 yield the ten entries
     * ranked 1 to 10. The repository call runs again on every collection of the returned Flow.
     */
    fun getTop50SearchQuoteFlow(
    ): Flow<Result<List<TopQuoteDetail>>> {
        return executeFlow {
            bigMarketRepo.getTop50SearchQuote()
                .details
                .filter { it.ranking <= 10 }
                .ifEmpty { emptyList() }
        }
    }

    /**
     * Posts the hot props from the repository as they are returned.
     */
    fun getSearchHotNewProps() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = searchRepo.getHotNewProps()
                _hotNewPropsLiveData.postValue(data)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adds to the current total rather than replacing it, and treats a null value as 0. For
     * example, a total of 5 plus a count of 3 posts 8. The value is posted because callers run on
     * IO threads.
     */
    fun setSearchResultCount(count: Int) {
        _searchResultCount.postValue((_searchResultCount.value ?: 0) + count)
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread. Call it before a new search so
     * earlier counts are not carried into the new total.
     */
    fun resetSearchResultCount() {
        _searchResultCount.value = 0
    }

    /**
     * Emits Success with the function's return value. If it throws, catch emits Error with the
     * exception message, or "" when the message is null. flowOn moves the function onto the IO
     * dispatcher, while collection stays in the caller's context.
     */
    private fun <T> executeFlow(function: suspend () -> T): Flow<Result<T>> = flow<Result<T>> {
        emit(
            Result.Success(
                function(),
            ),
        )
    }.catch { cause: Throwable ->
        emit(
            Result.Error(
                cause.message ?: "",
            ),
        )
    }.flowOn(Dispatchers.IO)
}
