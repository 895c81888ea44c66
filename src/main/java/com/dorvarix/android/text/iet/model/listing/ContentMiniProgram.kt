/*
 * Gson-mapped content model that carries a nested stock block plus community and loyalty source
 * blocks, on top of whatever BaseContentModel provides.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.stock.newStockModel.ContentStockInfoNested

/**
 * Each block defaults to a fresh empty instance but stays nullable, so a JSON null can still clear
 * it.
 */
data class ContentMiniProgram(@SerializedName("stock_information")
                              var stockInfo: ContentStockInfoNested? = ContentStockInfoNested(),
                              @SerializedName("community_information")
                              var communityInformation: SourceInformation? = SourceInformation(),
                              @SerializedName("loyalty_information")
                              var loyaltyInformation: SourceInformation? = SourceInformation()) : BaseContentModel()
