package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryStockListCreator

/**
 * What the loyalty, member-event and sign-in widgets of a listing hand back to the page that
 * shows them: taps on missions, products and member events, the "more" links, and the moves a
 * page makes on their behalf (login, completing the sign-in mission).
 */
interface LoyaltyCallBack {
    fun backToLogin()
    fun completeMission()
    fun loyaltyMoreOnClick(productTagId: String, widgetName: String)
    fun memberItemOnClick(articleSegmentList: ArrayList<ArticleSegments>, position: Int)
    fun memberMoreClick()
    fun missionMoreAction()
    fun onScroll(direction: HotFryStockListCreator.ScrollDirection, widgetName: String, position: Int)
    fun openMissionDetail(missionItem: LoyaltyMissionItem, pos: Int)
    fun openProductDetail(productDisplayModel: ProductListDisplayModel, widgetName: String)
    fun productMoreAction()
}
