/*
 * Loads coupons on a background coroutine, turns each into an ECouponDisplayModel with a
 * CouponStatus, and keeps two lists: the full source list and the filtered list that the screen
 * observes. Filtering compares a coupon's status displayString with the term text of a
 * TermOptionDisplayModel. getTerms publishes three fixed filter options and returns the one marked
 * clicked. That option can be passed to getCouponList so the first load is already filtered. Later
 * selections go through onClickOrderStatusFilter and filterStatus, which re-filter the stored
 * source list without fetching again.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.util.general.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ECouponListViewModel @Inject constructor(
    private val loyaltyRepo: LoyaltyRepo
) : LoyaltyViewModel(loyaltyRepo) {

    private val _optionFilterList = MutableLiveData<List<TermOptionDisplayModel>>(listOf())
    val optionFilterList = _optionFilterList

    //to store all coupons
    private val _eCouponListDatasource = MutableLiveData<List<ECouponDisplayModel>>(listOf())
    //to store the coupons after applying filter
    private val _eCouponList = MutableLiveData<List<ECouponDisplayModel>>(listOf())
    val eCouponList = _eCouponList

    val selectedFilter = MutableLiveData("可使用")

    fun getCouponList(term: TermOptionDisplayModel?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            try {
                //Get the first page of coupons
                val couponListItems = getCouponsList(1).items
                val list : MutableList<ECouponDisplayModel> = mutableListOf()
                couponListItems.forEach {
                    // Status matching ignores case, and any value other than normal or expired,
                    // for example "used", becomes Redeemed.
                    val status = when {
                        it.status.equals("normal", true) -> CouponStatus.NORMAL
                        it.status.equals("expired", true) -> CouponStatus.Expired
                        else -> CouponStatus.Redeemed
                    }
                    list.add(ECouponDisplayModel(
                        couponId = it.id.toInt(),
                        couponName = it.name,
                        couponDesc = it.brand,
                        validDate = DateUtil.convertDateFormatToNewFormat(it.redeemEnd, DateUtil.couponFormatter),
                        couponImage = it.cover,
                        couponStatus = status
                    ))
                }
                // save the origin datasource
                _eCouponListDatasource.postValue(list)

                // Filter the coupons
                term?.let { t ->
                    _eCouponList.postValue(list.filter { it.couponStatus.displayString == t.term })
                } ?: run {
                    // With no term, every mapped coupon is shown; a page of 5 coupons gives all 5.
                    _eCouponList.postValue(list)
                }


            } catch (e: Exception) {
                // An exception while fetching or mapping empties the visible list, and the source
                // list keeps its previous value if the failure comes before it is posted.
                _eCouponList.postValue(listOf())
            }
        }

    }

    fun getTerms(): TermOptionDisplayModel? {
        // term options on top
        val list = listOf(
            TermOptionDisplayModel("可使用", true),
            TermOptionDisplayModel("已使用", false),
            TermOptionDisplayModel("已過期", false)
        )
        // postValue is applied later on the main thread, so _optionFilterList.value can still hold
        // the old list right after this call.
        _optionFilterList.postValue(list)

        // default term option is 可使用, return the selected one
        return list.find { it.isClicked }
    }

    /**
     * Clears isClicked on every option and sets it on model, changing the objects in place.
     * Nothing is posted, so observers of optionFilterList are not notified here. Clicking the
     * option that is already selected changes nothing.
     */
    fun onClickOrderStatusFilter(model: TermOptionDisplayModel) {
        if (!model.isClicked) {
            _optionFilterList.value?.forEach {
                it.isClicked = false
            }
            model.isClicked = true
        }
    }

    /**
     * Rebuilds the visible list from the stored source and keeps the original order: from a source
     * of 3 coupons where 2 have a displayString equal to model.term, those 2 are posted. A null
     * source posts an empty list. Until getCouponList's posted value is applied, the source is
     * still the empty initial list.
     */
    fun filterStatus(model: TermOptionDisplayModel) {
        var updatedList: List<ECouponDisplayModel> = listOf()
        // Filter coupons from datasource
        _eCouponListDatasource.value?.forEach {
            if (model.term == it.couponStatus.displayString) {
                updatedList = updatedList.plus(listOf(it))
            }
        }
        _eCouponList.postValue(updatedList)
    }

}
