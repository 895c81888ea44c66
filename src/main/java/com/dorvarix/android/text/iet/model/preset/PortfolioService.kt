/*
 * Portfolio settings mapped from hyphenated JSON keys, with a default display quantity of 4 and a
 * nullable per-portfolio stock maximum that defaults to 20.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

data class PortfolioService(
    var initial: Initial = Initial(),
    @SerializedName("display-portfolio-quantity")
    var displayPortfolioQuantity: Int = 4,
    @SerializedName("max-stock-per-portfolio")
    var maxStockPerPortfolio: Int? = 20
)
