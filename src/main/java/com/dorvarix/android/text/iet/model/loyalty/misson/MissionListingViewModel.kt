/*
 * Pairs a MissionListingAdapter row type with an untyped data payload; both fields can be
 * reassigned.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

import com.dorvarix.android.text.iet.adapter.myDetail.MissionListingAdapter

data class MissionListingViewModel(
    var type: MissionListingAdapter.MissionListingType,
    var data: Any){
}
