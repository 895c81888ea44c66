/*
 * Loads the paid zone home screen and exposes each section's content through its own LiveData
 * field. init starts one coroutine that first fetches the home list, then walks its details in
 * order and asks the repository for each section's data according to its type. Results are posted
 * from a background dispatcher, so observers receive them on the main thread. The loading flag is
 * cleared either when every section is done or when any call throws.
 */
package com.dorvarix.android.text.iet.ui.paid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaidZoneViewModel @Inject constructor(private val paidZoneRepo: PaidZoneRepo) : ViewModel() {

    val TAG: String = "PaidZoneViewModel"

    /**
     * Each section's type is compared with these ignoring case, and a type matching none of them
     * is skipped.
     */
    private val BANNER_SLIDER = "bannerSlider"
    private val MINI_PROGRAM_MENU = "miniProgramMenu"
    private val TOPIC_SLIDER = "topicSlider"
    private val COLUMN_SLIDER = "columnSlider"

    /**
     * Posted before any section is fetched, so observers get the home list even if a later section
     * call fails.
     */
    var userMutableLiveData: MutableLiveData<PaidZoneHomeList> = MutableLiveData()
    var miniProgramMutableLiveData: MutableLiveData<List<PaidZoneMiniProgramMenu>> = MutableLiveData()
    var bannerMutableLiveData: MutableLiveData<List<Banner>> = MutableLiveData()
    var dailyMutableLiveData: MutableLiveData<ArticleListing> = MutableLiveData()
    var trendAnalysisMutableLiveData: MutableLiveData<ArticleListing> = MutableLiveData()
    var columnMutableLiveData: MutableLiveData<ArticleListing> = MutableLiveData()
    var isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Each call launches a separate load, so calling it twice runs two loads whose posts can
     * interleave.
     */
    fun init() {
        homeListCall()
    }

    // Loads the home list, then fetches the content of each section by its type
    private fun homeListCall() {
        // postValue is used throughout because setValue must run on the main thread. A failure
        // anywhere stops the remaining sections, but values already posted stay.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            isLoadingLiveData.postValue(false)
        }) {
            val paidZoneHomeList = paidZoneRepo.getHomeList()
            userMutableLiveData.postValue(paidZoneHomeList)

            val paidZoneHomeListDetails = paidZoneHomeList.details
            kotlin.io.println(paidZoneHomeListDetails)
            // When two sections share a type, the later post replaces the earlier value.
            for (i in paidZoneHomeList.details) {
                val type = i.type
                kotlin.io.println(type)
                if (i.type.equals(BANNER_SLIDER, true)) {
                    val bannerList = paidZoneRepo.getBannerList()
                    // the repository answers with model.banner.Banner, this screen shows model.Banner (same fields)
                    bannerMutableLiveData.postValue(bannerList.map { Banner(it.englishName, it.signatureCode, it.imageUrl, it.url) })
                } else if (i.type.equals(MINI_PROGRAM_MENU, true)) {
                    val miniProgramMenuList = paidZoneRepo.getMiniProgramMenuList()
                    miniProgramMutableLiveData.postValue(miniProgramMenuList)
                } else if (i.type.equals(TOPIC_SLIDER, true)) {
                    val topicSliderList = paidZoneRepo.getArticle(i.url, "1")
                    // Unlike type, destination is compared case-sensitively, and a topic slider
                    // with any other destination is fetched but its result is dropped.
                    if (i.destination.equals("dailyNewspaper_importnews")) {
                        dailyMutableLiveData.postValue(topicSliderList)
                    } else if (i.destination.equals("trendAnalysis_001")) {
                        trendAnalysisMutableLiveData.postValue(topicSliderList)
                    }
                } else if (i.type.equals(COLUMN_SLIDER, true)) {
                    val column = paidZoneRepo.getArticle(i.url, "1")
                    columnMutableLiveData.postValue(column)
                }
            }
            // Posted after every section has been fetched. A throw from any repo call ends the
            // coroutine before this line, and the handler above posts false instead.
            isLoadingLiveData.postValue(false)
        }
    }
}
