/*
 * Backs a loyalty product list screen that is split into tag categories, with a leading "全部"
 * entry, each category holding its own observable product list. The first call to getProductList
 * goes to initProductList, which loads tags and the first page together. Once _termsList is set,
 * later calls go to updateProductList, which reloads or appends one category. _termsList and
 * _productList are shared by both paths and by the click and lookup helpers, which address
 * categories by the same index as the terms.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductCatDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoyaltyProductListViewModel @Inject constructor(
    private val loyaltyRepo: LoyaltyRepo,
    private val preferencesUtils: PreferencesUtils
) : LoyaltyViewModel(loyaltyRepo) {
    /**
     * Null means initialisation has not finished yet, and getProductList checks this to choose
     * between the init and update paths.
     */
    private val _termsList = MutableLiveData<List<TermOptionDisplayModel>?>(null)
    val termsList: MutableLiveData<List<TermOptionDisplayModel>?> = _termsList

    /**
     * Holds one entry per term in the same order as _termsList, so a tab position indexes both
     * lists.
     */
    private val _productList = MutableLiveData<List<ProductCatDisplayModel>>(listOf())
    val productList: MutableLiveData<List<ProductCatDisplayModel>> = _productList

    val isInit = MutableLiveData(true)
    val isExpanded = MutableLiveData(true)
    val canLoadMore = MutableLiveData(true)

    /**
     * Keeps the latest update coroutine so that a new request cancels one still in flight.
     */
    var job : Job? = null

    fun getProductList(term : String? = null, page: Int = 1, size: Int = 15, currentSorting: String = "推薦", filterValueFrom: Int = 0, filterValueTo: Int? = null, isOnlyECoupon: Boolean? = null) {
        if(_termsList.value == null)
            initProductList(term, page, size, currentSorting, filterValueFrom, filterValueTo, isOnlyECoupon)
        else
            updateProductList(term, page, size, currentSorting, filterValueFrom, filterValueTo, isOnlyECoupon)
    }

    /**
     * With a position, only that category's products are cleared and the tab list stays. Without
     * one, every category is removed. Uses postValue, so it can be called from any thread.
     */
    fun cleanProductList(position: Int? = null) {
        if(position!=null)
            _productList.value?.get(position)?.product?.postValue(listOf())
        else
            _productList.postValue(listOf())
    }

    /**
     * Fetches the tags (page size 1000), builds the term tabs with "全部" first, then fetches one
     * product page for the selected tag and posts both lists.
     */
    fun initProductList(term: String? = null, page: Int = 1, size: Int = 15, currentSorting: String = "推薦", filterValueFrom: Int = 0, filterValueTo: Int? = null, isOnlyECoupon: Boolean? = null) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            try {
                // Awaited at once, so the tag request finishes before the products are requested.
                val tags = async { getProductTags(page, 1000) }
                val deferred = tags.await()
                val termList: MutableList<TermOptionDisplayModel> = mutableListOf(TermOptionDisplayModel("全部", false))
                termList.addAll(
                    deferred.items?.map { TermOptionDisplayModel(it.name, false, it.id) }
                        ?: listOf())
                // slug is set only when term matches a fetched tag name. An unknown or null term
                // selects "全部" and leaves slug null, so the product query is not filtered by tag.
                var slug: String? = null
                if(term != null && termList.any { it.term == term }) {
                    termList.firstOrNull { it.term == term }?.isClicked = true
                    slug = term
                }
                else
                    termList[0].isClicked = true
                // Maps the sorting label to a sort field and direction. Any other label, including
                // the default "推薦", leaves both null and sends no sort.
                var queryKey: String? = null
                var queryValue: String? = null
                when(currentSorting) {
                    "最新發佈" -> {
                        queryKey = "publishStart"
                        queryValue = "desc"
                    }
                    "積分（高至低）" -> {
                        queryKey = "point"
                        queryValue = "desc"
                    }
                    "積分（低至高）" -> {
                        queryKey = "point"
                        queryValue = "asc"
                    }
                }

                // A single request, so only one category is filled here.
                val productList = getListProducts(page, null, slug, null, null, isOnlyECoupon, filterValueFrom, filterValueTo, queryKey, queryValue)
                //for each tag, create each product list respectively based on the tag
                val tagProductMap : ArrayList<ProductCatDisplayModel> = arrayListOf()
                // Only the matching tag, or "全部" when slug is null, gets the fetched items and
                // pageInfo. The others start empty with null pageInfo. Example: tags A and B with
                // term "B" gives 全部 = [], A = [], and B = the fetched items.
                termList.map { tag ->
                    val catProducts = if(tag.term == term || (tag.term == "全部" && slug == null)) productList.items?.map { item ->
                        ProductListDisplayModel(
                            productTitle = item.name,
                            productBrand = item.brand,
                            productRequirePoint = "${item.price.point}",
                            productOriginalPoint = "${item.originalPrice?.point ?: ""}",
                            productPromotionLabel = item.promotionLabel,
                            productImage = item.cover,
                            productStatus = if (item.quantity == null || item.quantity <= 0 || item.available != null) if (item.available?.toInt() == 0) ProductStatus.Redeemed else if(item.isUpcoming == true) ProductStatus.COMING_SOON else ProductStatus.NORMAL else ProductStatus.Redeemed,
                            productId = item.id
                        )
                    } ?: listOf() else listOf()

                    tagProductMap.add(ProductCatDisplayModel(
                        category = tag.term,
                        product  = MutableLiveData(catProducts),
                        pageInfo = if(tag.term == term || (tag.term == "全部" && slug == null)) productList.pageInfo else null
                    ))
                }

                // Terms are posted before products. Because both use postValue, observers may
                // still see them arrive in separate frames.
                _termsList.postValue(termList)
                _productList.postValue(tagProductMap)
            }
            catch (e:Exception){
                throw e
            }
        }
    }

    /**
     * Loads one page for a single category and writes it into that category's existing LiveData,
     * without rebuilding the category list.
     */
    private fun updateProductList(term: String? = null, page: Int = 1, size: Int = 15, currentSorting: String = "推薦", filterValueFrom: Int = 0, filterValueTo: Int? = null, isOnlyECoupon: Boolean? = null){
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            try {
                var queryKey: String? = null
                var queryValue: String? = null
                when(currentSorting) {
                    "最新發佈" -> {
                        queryKey = "publishStart"
                        queryValue = "desc"
                    }
                    "積分（高至低）" -> {
                        queryKey = "point"
                        queryValue = "desc"
                    }
                    "積分（低至高）" -> {
                        queryKey = "point"
                        queryValue = "asc"
                    }
                }

                // Here term goes straight to the query as the tag slug. It is not checked against
                // the tag list the way it is during init.
                var productList = getListProducts(page, null, term, null, null, isOnlyECoupon, filterValueFrom, filterValueTo, queryKey, queryValue)
                val catProducts = productList.items?.map { item ->
                    ProductListDisplayModel(
                        productTitle = item.name,
                        productBrand = item.brand,
                        productRequirePoint = "${item.price.point}",
                        productOriginalPoint = "${item.originalPrice?.point ?: ""}",
                        productPromotionLabel = item.promotionLabel,
                        productImage = item.cover,
                        productStatus = if (item.quantity == null || item.quantity <= 0 || item.available != null) if (item.available?.toInt() == 0) ProductStatus.Redeemed else if(item.isUpcoming == true) ProductStatus.COMING_SOON else ProductStatus.NORMAL else ProductStatus.Redeemed,
                        productId = item.id
                    )
                } ?: listOf()

                var handledTag = false

                // Page 1 replaces the category's items. A later page appends to them, for example
                // 15 existing items plus 15 new ones gives 30.
                _productList.value?.let { cats->
                    val productArr = arrayListOf<ProductListDisplayModel>()
                    // Category lookup matches on the term text, so a null term or an unknown term
                    // finds nothing here.
                    cats.firstOrNull { it.category == term }?.let { cat ->
                        if (page > 1) {
                            productArr.addAll(cat.product?.value?.plus(catProducts) ?: catProducts)
                        } else productArr.addAll(catProducts)
                        // pageInfo always reflects the last page fetched.
                        cat.pageInfo = productList.pageInfo
                        cat.product?.let {
                            it.postValue(productArr)
                            handledTag = true
                        }
                    }

                    // fall back to the first category when the term has no usable category
                    if (!handledTag) {
                        // cats[0] is the "全部" category built during init.
                        if (page > 1) {
                            productArr.addAll(cats[0].product?.value?.plus(catProducts) ?: catProducts)
                        } else productArr.addAll(catProducts)
                        cats[0].pageInfo = productList.pageInfo
                        cats[0].product?.postValue(productArr)
                    }
                }

            }
            catch (e:Exception){
                throw e
            }
        }
    }

    /**
     * Runs the inherited getUserBalance on the IO dispatcher. Errors thrown inside the coroutine
     * reach coroutineExceptionHandler rather than this catch, which only surrounds the launch
     * call.
     */
    fun getBalance() {
        try {
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                getUserBalance()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "${e.message.toString()}")
        }
    }

    /**
     * Single selection: it clears every flag, then marks the chosen model, and does nothing if the
     * model is already selected. The flags are changed in place without posting, so observers of
     * termsList are not notified.
     */
    fun onClickOrderStatusFilter(model: TermOptionDisplayModel) {
        if (!model.isClicked) {
            _termsList.value?.forEach {
                it.isClicked = false
            }
            model.isClicked = true
        }
    }
    /**
     * Same single selection as above, but chosen by tab index; an index outside the list throws.
     */
    fun onClickOrderStatusFilter(position: Int) {
        _termsList.value?.get(position)?.apply {
            if (!this.isClicked) {
                _termsList.value?.forEach {
                    it.isClicked = false
                }
                this.isClicked = true
            }
        }
    }

    /**
     * Position 0 is "全部" and returns null, which callers can pass on as "no tag filter".
     */
    fun findProductOption(position: Int): String? {
        val option = _termsList.value?.get(position)
        return when{
            position == 0-> null
            else -> option?.term
        }
    }

    fun findProductInfo(position: Int): ProductCatDisplayModel? {
        return _productList.value?.get(position)
    }

    /**
     * Returns the index of the category whose name equals the term. It returns 0, the "全部"
     * category, when there is no match or the list is unset.
     */
    fun onClickCategory(model: TermOptionDisplayModel):Int {
        _productList.value?.firstOrNull { it.category == model.term }?.let {
            return _productList.value?.indexOf(it) ?: 0
        }
        return 0
    }
}
