/*
 * Carries a read-only list of PortfolioElement values that stays empty unless one is supplied.
 */
package com.dorvarix.android.text.iet.model.preset

data class Initial(
    val portfolios: List<PortfolioElement> = emptyList()
)
