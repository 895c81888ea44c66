/*
 * Groups one category's products, held as observable LiveData, with its page info. Both of these
 * start as null and are var fields, so they can be reassigned in place.
 */
package com.dorvarix.android.text.iet.ui.loyalty.displayModel

import androidx.lifecycle.MutableLiveData
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo

data class ProductCatDisplayModel(
    val category: String = "",
    var product: MutableLiveData<List<ProductListDisplayModel>>? = null,
    var pageInfo: LoyaltyPageInfo? = null
)
