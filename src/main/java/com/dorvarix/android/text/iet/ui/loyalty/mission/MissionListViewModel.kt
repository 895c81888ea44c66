/*
 * Turns the repository's categorized mission data into two parallel LiveData lists for the loyalty
 * mission screen: category tabs and, at the same index, the missions shown for each tab.
 * getLoyaltyCategorizedMissionsList fetches the data in a coroutine, maps each category's missions
 * through the injected mapper and posts both lists together.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.adapter.myDetail.MissionListingAdapter.MissionListingType
import com.dorvarix.android.text.iet.mapper.Mapper
import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyCategoryViewModel
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionCatItemViewModel
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionItemHeader
import com.dorvarix.android.text.iet.model.loyalty.misson.MissionListingViewModel
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loyalty Mission list(Category --> List --> detail of mission)
 */
class MissionListViewModel @Inject constructor(
    loyaltyRepo: LoyaltyRepo,
    private val mapToLoyaltyMission : Mapper<CategorizedMissionList, LoyaltyMission>
) : LoyaltyViewModel(loyaltyRepo) {


    /**
     * Holds the tab list: the fixed combined entry with id 9999 first, then one entry per category
     * in source order; only the first is created with true.
     */
    private var _missionCategoryList = MutableLiveData<List<LoyaltyCategoryViewModel>>()
    val missionCategoryList: MutableLiveData<List<LoyaltyCategoryViewModel>>
        get() = _missionCategoryList

    /**
     * Element i holds the mission rows for tab i of missionCategoryList, so both lists always have
     * the same length.
     */
    private var _missionList = MutableLiveData<List<LoyaltyMissionCatItemViewModel>>()
    val missionList: MutableLiveData<List<LoyaltyMissionCatItemViewModel>>
        get() = _missionList

    /**
     * Starts as true and is never changed inside this class.
     */
    var isExpanded = MutableLiveData(true)

    /**
     * Just transform all api data into categorized view model.
     *
     */
    fun getLoyaltyCategorizedMissionsList(){
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                val getMissionCategoryWithDetails = getMissionCategoryWithDetails()
                // A null result posts nothing, so observers keep whatever lists they already had.
                getMissionCategoryWithDetails?.let {
                    //Reminder that category will need to add one extra item
                    val arrayList = arrayListOf(LoyaltyCategoryViewModel("全部",true,9999))
                    //Item list that group by category
                    val missionCatList = arrayListOf<LoyaltyMissionCatItemViewModel>()

                    val missionCat  = arrayListOf<LoyaltyMissionCatItemViewModel>()
                    // Collects every category's rows, headers included, to back the combined first
                    // tab.
                    val all = LoyaltyMissionCatItemViewModel(arrayListOf())
                    //Create items
                    getMissionCategoryWithDetails.data.loyaltyItem.forEach { missionByCategoryST ->
                        val categoryName = missionByCategoryST.categories.title
                        val categoryId = missionByCategoryST.categories.id
                        arrayList.add(LoyaltyCategoryViewModel(categoryName,false, categoryId))
                        val item = arrayListOf<MissionListingViewModel>()
                        // Each category's rows start with a header. Example: category A with two
                        // missions and B with one give [HEADER A, ITEM, ITEM] and [HEADER B,
                        // ITEM], and the combined list gets all five rows.
                        item.add(MissionListingViewModel(MissionListingType.HEADER , LoyaltyMissionItemHeader(missionByCategoryST.categories.title)))
                        mapToLoyaltyMission.map(missionByCategoryST.categories.missions).loyaltyMissionItemList.forEach { loyaltyMissionItem ->
                            item.add(MissionListingViewModel(MissionListingType.ITEM , loyaltyMissionItem))
                        }
                        val cats = LoyaltyMissionCatItemViewModel(item)
                        all.item.addAll(item)
                        missionCat.add(cats)
                    }
                    // The combined list goes first so that its index matches the extra first tab.
                    missionCatList.add(all)
                    missionCatList.addAll(missionCat)
                    // postValue is used because it may be called off the main thread; observers
                    // can receive the two lists in separate dispatches.
                    _missionCategoryList.postValue(arrayList)
                    _missionList.postValue(missionCatList)
                }
            }catch (e: Exception){
                // Failures leave the lists unchanged
            }
        }
    }
}
