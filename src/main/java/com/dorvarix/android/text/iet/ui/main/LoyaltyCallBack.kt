package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator

/**
 * Taps on the loyalty and member widgets of a listing (sign-in, missions, reward products, member
 * events). A screen overrides the ones its widgets show; the others do nothing.
 */
interface LoyaltyCallBack {
    fun backToLogin() {}

    fun completeMission() {}

    fun loyaltyMoreOnClick(productTagId: String, widgetName: String) {}

    fun memberItemOnClick(articleSegmentList: ArrayList<ArticleSegments>, position: Int) {}

    fun memberMoreClick() {}

    fun missionMoreAction() {}

    fun onScroll(direction: HotFryStockListCreator.ScrollDirection, widgetName: String, position: Int) {}

    fun openMissionDetail(missionItem: LoyaltyMissionItem, pos: Int) {}

    fun openProductDetail(productDisplayModel: ProductListDisplayModel, widgetName: String) {}

    fun productMoreAction() {}
}
