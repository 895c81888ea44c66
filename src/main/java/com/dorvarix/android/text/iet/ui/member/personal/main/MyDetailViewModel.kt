/*
 * Loads the member's personal page in rounds: a list of section descriptors is fetched first, then
 * each section's content is requested in its own child coroutine. getType checks each response
 * against the section type and stores it on that section. myDetailCallback counts finished
 * sections and publishes the whole list through myDetailList once every counted section has
 * reported. When isRefreshTopick is set, sections matched by id in lastMyDetailDataList reuse
 * their earlier response instead of being fetched, except the newsSliderWithTags and listingTags
 * types. getMemberAttribute is a separate flow for the member attribute.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.model.myDetail.MyDetail
import com.dorvarix.android.text.iet.model.myDetail.PortfolioRanking
import com.dorvarix.android.text.iet.repository.editorial.EditorialRepo
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepo
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyDetailViewModel @Inject constructor(
    private val memberEventRepo: MemberEventRepo,
    internal val myDetailRepo: MyDetailRepo,
    internal val editorialRepo: EditorialRepo,
) : ViewModel() {
    internal val TAG = "MyDetailViewModel"
    /**
     * Compared against the lowercased httpMethod, so "GET" or "Get" both choose the GET path; any
     * other value takes the POST path.
     */
    private val GET = "get"
    /**
     * Number of myDetailCallback calls in the current round; it is reset to 0 by
     * fetchMyDetailList.
     */
    private var fetchedCount = 0
    /**
     * Number of callbacks expected in the current round: 1 for the loop plus 1 per section whose
     * content is actually requested.
     */
    private var myDetailCount = 0
    /**
     * Holds the current round so that a new fetch can cancel the children of the previous one.
     */
    private var fetchJob: Job? = null

    private val _myDetailList = MutableLiveData<ArrayList<MyDetail>>()
    val myDetailList: MutableLiveData<ArrayList<MyDetail>> = _myDetailList
    /**
     * Replaced on every round and written by index in getType; the same instance is what
     * myDetailList receives.
     */
    private var myDetailDataList = ArrayList<MyDetail>()
    var fetchMyDetailListError = MutableLiveData<String>()

    /**
     * Read only when isRefreshTopick is true, as the source of responses to reuse by section id.
     */
    var lastMyDetailDataList = ArrayList<MyDetail>()
    var isRefreshTopick = false

    /**
     * Runs the repository call on Dispatchers.IO; if that call throws an Exception, the flow
     * completes without emitting anything, and the catch operator only logs failures the inner try
     * does not handle.
     */
    fun getMemberAttribute(): Flow<MemberAttribute> = flow {
        try {
            emit(memberEventRepo.getMemberAttribute())
        } catch (e: Exception) {
            // Failures while loading the attribute are ignored; nothing is emitted
        }
    }.catch { e ->
        Log.e("MyDetail", e.toString())
    }.flowOn(Dispatchers.IO)

    suspend fun fetchMyDetailList() {
        Log.d(TAG, "fetchMyDetailList")
        // The previous round is cancelled and both counters are reset on each fetch, so
        // completions from the previous round are not counted. myDetailCount starts at 1 for the
        // loop itself, which reports to myDetailCallback once every section has been counted.
        fetchJob?.cancel()
        fetchedCount = 0
        myDetailCount = 1
        fetchJob = viewModelScope.launch {
            try {
                // If this call or the loop throws, the round ends through the outer catch and
                // posts "error" instead of a list.
                myDetailDataList = withContext(Dispatchers.IO) { myDetailRepo.fetchMyDetailList() }//全部專區
                myDetailDataList.forEachIndexed { index, myDetail ->

                    var last = lastMyDetailDataList.firstOrNull { it.id == myDetailDataList[index].id }
                    // A section is fetched when it is newsSliderWithTags or listingTags, when this
                    // is not a refresh, or when there is no earlier copy; only then is it counted
                    // in myDetailCount.
                    if (myDetail.type == "newsSliderWithTags" || !isRefreshTopick || last == null || myDetail.type == "listingTags") {
                        myDetailCount++
                        if (myDetail.httpMethod.lowercase() == GET) {
                            // Both sides are lowercased, so "portfolioranking" in any case goes to
                            // editorialRepo, while getType later matches the type exactly.
                            if (myDetail.type.lowercase() == "portfolioRanking".lowercase()) {
                                launch {
                                    try {
                                        // A null response becomes "", which takes the empty branch
                                        // and counts the section as done without storing a
                                        // response.
                                        val response = editorialRepo.getListContent(myDetail.url).orEmpty()
                                        Log.e(TAG,"myDetail fetch portfolioRanking:" + response)
                                        if (response.length > 0)
                                            getType(index, myDetail.type, response)
                                        else myDetailCallback()
                                    } catch (e: Exception) {
                                        // Cancellation from a newer round is rethrown so the
                                        // cancelled child does not call myDetailCallback and
                                        // disturb the new counters.
                                        if (e is CancellationException) throw e
                                        Log.e(TAG, "myDetail fetch:" + myDetail.type + "," + e.message)
                                        myDetailCallback()
                                    }
                                }
                            } else {
                                launch {
                                    try {
                                        // Every other section type is requested through
                                        // myDetailRepo with the argument "1".
                                        val response = myDetailRepo.getListContent(myDetail.url, "1")
                                        if (response.length > 0)
                                            getType(index, myDetail.type, response)
                                        else myDetailCallback()
                                    } catch (e: Exception) {
                                        if (e is CancellationException) throw e
                                        Log.e(TAG, "myDetail fetch:" + myDetail.type + "," + e.message)
                                        myDetailCallback()
                                    }
                                }
                            }
                        } else {
                            if (myDetail.type.lowercase() == "portfolioRanking".lowercase()) {
                                launch {
                                    try {
                                        val response = editorialRepo.postListContent(myDetail.url).orEmpty()
                                        if (response.length > 0)
                                            getType(index, myDetail.type, response)
                                        else myDetailCallback()
                                    } catch (e: Exception) {
                                        if (e is CancellationException) throw e
                                        Log.e(TAG, "myDetail fetch:" + myDetail.type + "," + e.message)
                                        myDetailCallback()
                                    }
                                }
                            } else {
                                launch {
                                    try {
                                        val response = myDetailRepo.postListContent(myDetail.url, "1")
                                        if (response.length > 0)
                                            getType(index, myDetail.type, response)
                                        else myDetailCallback()
                                    } catch (e: Exception) {
                                        if (e is CancellationException) throw e
                                        Log.e(TAG, "myDetail fetch:" + myDetail.type + "," + e.message)
                                        myDetailCallback()
                                    }
                                }
                            }
                        }
                    } else {
                        // Finds the first section in the new list with this id and copies the
                        // earlier response onto it; such a section is never counted, so no
                        // callback is expected for it.
                        var current = myDetailDataList.firstOrNull { it.id == myDetailDataList[index].id }
                        current?.response = last.response
                    }

                }
                // Counts the loop itself; until this runs fetchedCount stays below myDetailCount.
                // Example: 3 sections, 2 fetched and 1 reused gives myDetailCount 3, and the list
                // is posted on the third callback.
                myDetailCallback()

            }catch (e:Exception){
                // Cancellation is rethrown so that a round cancelled by a newer fetch does not
                // post "error".
                if (e is CancellationException) throw e
                e.printStackTrace()
                fetchMyDetailListError.postValue("error")
            }
        }
    }

    /**
     * Parses the response by type only as a check, discarding the result: a parse failure reaches
     * the catch, which counts the section without storing the response. Every path calls
     * myDetailCallback exactly once.
     */
    internal fun getType(int: Int, type: String, response: String) {
        try {
            when (type) {
                "bannerSlider" -> {
                    val bannerType = object : TypeToken<ArrayList<Banner>>() {}.type
                    Gson().fromJson<ArrayList<Banner>>(response, bannerType)

                }
                "mostLikedListing" -> {
                    val articles = JSONObject(response).getJSONArray("segments")
                    val dataType = object : TypeToken<ArrayList<ArticleSegments>>() {}.type
                    val data = Gson().fromJson<ArrayList<ArticleSegments>>(articles.toString(), dataType)
                    // An empty segments array counts the section as done but leaves its response
                    // unset.
                    if(data.size == 0){
                        myDetailCallback()
                        return
                    }
                }
                "newsSliderWithTags" -> {
                    val dataType = object : TypeToken<ArrayList<ArticleSegments>>() {}.type
                    Gson().fromJson<ArrayList<ArticleSegments>>(response, dataType)

                }
                "articleSlider" -> {
                    val articles = JSONObject(response).getJSONArray("segments")
                    val dataType = object : TypeToken<ArrayList<ArticleSegments>>() {}.type
                    Gson().fromJson<ArrayList<ArticleSegments>>(articles.toString(), dataType)

                }
                "listingTags" -> {

                }
                "miniProgramMenu" -> {
                    // Uses Gson's own TypeToken, while the other branches use the Guava
                    // TypeToken's type.
                    val miniProgramsType =
                        object : com.google.gson.reflect.TypeToken<ArrayList<MiniProgram>>() {}.type
                    val miniProgram = Gson().fromJson<ArrayList<MiniProgram>>(response, miniProgramsType)

                }
                "portfolioRanking" -> {
                    val dataType = object : TypeToken<ArrayList<PortfolioRanking>>() {}.type
                    Gson().fromJson<ArrayList<PortfolioRanking>>(response, dataType)

                }
                "listingWithPic&More" -> {
                    val articles = JSONObject(response).getJSONArray("segments")
                    val dataType = object : TypeToken<ArrayList<ArticleSegments>>() {}.type
                    Gson().fromJson<ArrayList<ArticleSegments>>(articles.toString(), dataType)

                }
                else -> {
                    // Unknown types are only logged and still have their response stored below.
                    Log.d(TAG, "response " + type + ":\$")
                }
            }
            // The int index comes from the loop over the same myDetailDataList, so it addresses
            // the section that was requested.
            myDetailDataList[int].response = response
            myDetailCallback()
        } catch (e: Exception) {
        myDetailCallback()
                }
    }

    /**
     * Called once per fetched section and once by the loop, from whichever coroutine finishes.
     */
    internal fun myDetailCallback(){
        fetchedCount++
        if (fetchedCount == myDetailCount) {
            // postValue is used so that the list can be published from any thread; it passes the
            // live list instance rather than a copy.
            _myDetailList.postValue(myDetailDataList)
        }
    }
}
