/*
 * Loads the paid-zone home screen in one background coroutine: it fetches the home list, publishes
 * it, then fetches each listed section's content and posts it to the LiveData for that section's
 * type. Callers start the load with init and observe the public LiveData fields, which are all
 * filled by postValue from an IO thread.
 */
package com.dorvarix.android.text.iet.ui.paidzone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaidZoneViewModel @Inject constructor(private val paidZoneRepo: PaidZoneRepo) : ViewModel() {

    val TAG = "PaidZoneViewModel"
    /**
     * Type keys are compared ignoring case, so a section typed "BannerSlider" still matches.
     */
    private val BANNER_SLIDER = "bannerSlider"
    private val MINI_PROGRAM_MENU = "miniProgramMenu"
    private val TOPIC_SLIDER = "topicSlider"
    private val TOPIC_SLIDER_WITH_LBL = "topicSliderWithLbl"
    private val COLUMN_SLIDER = "columnSlider"

    var userMutableLiveData: MutableLiveData<PaidZoneHomeList> = MutableLiveData()
    var miniProgramMutableLiveData: MutableLiveData<List<PaidZoneMiniProgramMenu>> = MutableLiveData()
    var bannerMutableLiveData: MutableLiveData<List<Banner>> = MutableLiveData()
    /**
     * The three article sections map as follows: topicSlider goes to daily, topicSliderWithLbl to
     * trendAnalysis, and columnSlider to column.
     */
    var dailyMutableLiveData: MutableLiveData<ArticleListing> = MutableLiveData()
    var trendAnalysisMutableLiveData: MutableLiveData<ArticleListing> = MutableLiveData()
    var columnMutableLiveData: MutableLiveData<ArticleListing> = MutableLiveData()
    /**
     * It starts with no value, and this class only ever posts false to it.
     */
    var isLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Each call launches a separate load, so repeated calls fetch everything again and overwrite
     * earlier results.
     */
    fun init() {
        homeListCall()
    }

    private fun homeListCall() {
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val homeList = paidZoneRepo.getHomeList()

                // This is posted before any section fetch starts.
                userMutableLiveData.postValue(homeList)
                println(homeList.details)
                // Load each section of the home list by its type; a failing section is skipped
                for (m in homeList.details) {
                    println(m.type)
                    try {
                        if (m.type.equals(BANNER_SLIDER, true)) {
                            val bannerList = paidZoneRepo.getBannerList()
                            bannerMutableLiveData.postValue(bannerList)
                        } else if (m.type.equals(MINI_PROGRAM_MENU, true)) {
                            val miniMenuList = paidZoneRepo.getMiniProgramMenuList()
                            miniProgramMutableLiveData.postValue(miniMenuList)
                        } else if (m.type.equals(TOPIC_SLIDER, true)) {
                            // If two sections share a type, the later fetch replaces the earlier
                            // value.
                            val article = paidZoneRepo.getArticle(m.url, "1")
                            dailyMutableLiveData.postValue(article)
                        } else if (m.type.equals(TOPIC_SLIDER_WITH_LBL, true)) {
                            val article = paidZoneRepo.getArticle(m.url, "1")
                            trendAnalysisMutableLiveData.postValue(article)
                        } else if (m.type.equals(COLUMN_SLIDER, true)) {
                            val article = paidZoneRepo.getArticle(m.url, "1")
                            columnMutableLiveData.postValue(article)
                        }
                    } catch (ignore: Exception) {}
                }

                isLoadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                isLoadingLiveData.postValue(false)
            }

        }
    }

}
