/*
 * Fetches followed-stock and followed-sector articles from MyFollowRepo and publishes them as
 * LiveData. Sector data moves in two stages: the full sector article list is stored, then narrowed
 * to one sector id, and each stage also fills an ArrayList<Any> result list. Any exception inside
 * a launched block is caught and dropped, so observers keep their earlier values.
 * setSingleFollowSectorArticleList reads the stored sector list directly, so it only sees a list
 * whose posted value has already been applied.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.data.sector.Sector
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.member.myfollow.SectorStockSegment
import com.dorvarix.android.text.iet.repository.MyFollowRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFollowViewModel @Inject constructor(
    private val myFollowRepo: MyFollowRepo
) : ViewModel() {

    /**
     * The public vals hand out the MutableLiveData instances themselves, so observers can also
     * write to them.
     */
    private var _followStockArticleList = MutableLiveData<List<ArticleSegments>>()
    val followStockArticleList = _followStockArticleList

    private var _followSectorArticleList = MutableLiveData<List<ArticleSegments>>()
    val followSectorArticleList = _followSectorArticleList

    private var _followSingleSectorArticleList = MutableLiveData<List<ArticleSegments>>()
    val followSingleSectorArticleList = _followSingleSectorArticleList

    val followSectorList = MutableLiveData<List<Sector>>()

    private var _sectorSummary = MutableLiveData<SectorStockSegment>()
    val sectorSummary = _sectorSummary

    /**
     * These lists are typed Any so the single-sector list can hold articles plus one
     * SectorStockSegment inserted among them.
     */
    var singleResultList = MutableLiveData<ArrayList<Any>>()
    var allResultList = MutableLiveData<ArrayList<Any>>()

    //function to get the followStockArticleList
    fun getStockArticleList() {
        // viewModelScope runs on the main thread, so assigning value directly is allowed here.
        viewModelScope.launch {
            try {
                _followStockArticleList.value =
                    myFollowRepo.getFollowStockArticleList()
                println("test _followStockArticleList.value: ${_followStockArticleList.value}")
            } catch (e: Exception) {
            }
        }
    }

    //function to set the followStockArticleList
    fun setFollowStockArticleList(list: List<ArticleSegments>) {
        // postValue applies the list later on the main thread, so reading value right after this
        // call can still return the old list.
        _followStockArticleList.postValue(list.toMutableList())
    }


    //function to set the followSectorArticleList
    fun setFollowSectorArticleList(articleList: List<ArticleSegments>) {
        // This block runs on Dispatchers.IO, where setting LiveData value throws, so every update
        // in it uses postValue.
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                _followSectorArticleList.postValue(articleList.toMutableList())

                val followSectorList = myFollowRepo.getFollowRelatedSector()
                this@MyFollowViewModel.followSectorList.postValue(followSectorList)
                val allResult = arrayListOf<Any>()

                // Keeps articles that share at least one sector id with the followed sectors. For
                // example, an article tagged A and B is kept when B is followed. The map step
                // returns each article unchanged.
                val followSectorArticleList = articleList.asSequence()
                    .filter { articleSegment ->
                        articleSegment.relatedSectors.any { relatedSector ->
                            followSectorList.any { sect -> sect.sectorId == relatedSector.relatedSectorId }
                        }
                    }
                    .map {
                        it
                    }


                allResult.addAll(followSectorArticleList.toMutableList())
                allResultList.postValue(allResult)
            } catch (e: Exception) {
            }
        }
    }

    fun setSingleFollowSectorArticleList(sectionId: String) {
        // Reads value synchronously. If it is null, nothing is posted and both single-sector
        // outputs keep their old contents.
        val singleSectorArticleList = _followSectorArticleList.value?.filter { article ->
            article.relatedSectors.any { it.relatedSectorId == sectionId }
        }
        singleSectorArticleList?.let {
            _followSingleSectorArticleList.postValue(it.toMutableList())
            val singleResult = arrayListOf<Any>()
            singleResult.addAll(singleSectorArticleList.toMutableList())
            singleResultList.postValue(singleResult)
        }
    }

    //function to get all Sector articles
    fun getAllSectorArticleList() {
        viewModelScope.launch {
            try {
                val relatedSectors = myFollowRepo.getFollowRelatedSector()
                val sectorNews = myFollowRepo.getFollowSectorNews()
                // Both repo calls finish before anything is assigned, so a failure in either one
                // leaves all three LiveData untouched.
                followSectorList.value = relatedSectors
                _followSectorArticleList.value = sectorNews
                allResultList.value = arrayListOf<Any>().apply {
                    this.addAll(_followSectorArticleList.value!!)
                }
                println("test data allResultList: ${allResultList.value}")
            } catch (e: Exception) {
            }
        }
    }

    //function to get all sectorNews By sectorId
    fun getSectorArticleListBySectorId(sectorId: String) {
        viewModelScope.launch {
            try {
                // The article list is assigned before the summary request. If that request or the
                // !! below fails, the articles are updated but the combined list is not.
                _followSingleSectorArticleList.value =
                    myFollowRepo.getFollowSectorNewsBySectorId(sectorId)
                _sectorSummary.value = myFollowRepo.getSectorSummay(
                    sectorId
                )

                singleResultList.value = arrayListOf<Any>().apply {
                    this.addAll(_followSingleSectorArticleList.value!!)
                    // The summary goes at index 4, or at the end when there are fewer than four
                    // articles.
                    // With 10 articles the summary becomes the fifth of 11 items.
                    this.add(minOf(4, this.size), _sectorSummary.value!!)
                }
                println("test data singleResultList:${singleResultList.value}")
            } catch (e: Exception) {
            }
        }
    }

    //update follow sector
    suspend fun getFollowRelatedSector() {
        // Assigns value directly, so the caller must resume on the main thread.
        followSectorList.value = myFollowRepo.getFollowRelatedSector()
    }
}
