/*
 * Add-stock outcome, defaulting to failure with a preset error message.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class AddPortfolioStock(
        var sucess: Boolean = false,
        var error: String = "沒有回應"
)
