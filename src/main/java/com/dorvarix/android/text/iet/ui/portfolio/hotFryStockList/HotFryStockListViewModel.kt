/*
 * Fetches hot stock data through hkStockRepo and posts it to LiveData fields inherited from
 * MainContentViewModel, which gets the other five dependencies. Each method starts its own
 * coroutine in viewModelScope, so the work stops when the ViewModel is cleared.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList

import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.JWTUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class HotFryStockListViewModel @Inject constructor(
    private val mainContentRepo: MainContentRepo,
    private val communityGraphqlRepo: CommunityGraphqlRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val menuRepo: MenuRepo,
    private val jwtUtil: JWTUtil,
    private val hkStockRepo: HkStockRepo,
) : MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil,menuRepo)  {

    /**
     * The whole response, not just its data, is posted to hotFryStockList. Calling this again
     * while a request is pending starts a second request, and whichever finishes last sets the
     * value.
     */
    fun getHotFryStockList_2(){
        viewModelScope.launch {
            hkStockRepo.getHotFryStockList().let { response ->
                hotFryStockList.postValue(response)

            }
        }
    }

    /**
     * Both arguments go to the repository unchanged. Only the response's data part is posted.
     */
    fun getStockRelatedArticles(stockListName : String, stockCodes : String){
        viewModelScope.launch {
            hkStockRepo.getHotFryStockRelatedArticles(stockListName,stockCodes). let {
                hotFryStockRelatedArticles.postValue(it.data)
            }
        }
    }
}
