package com.dorvarix.android.text.iet.constant

/**
 * Enum class to store the signatureCode string
 */
enum class SignatureCode(val signCode: String) {
    /**
     * Each signCode is the snake_case form of its constant name.
     */
    PortfolioMainPage("portfolio_mainpage"),
    MarketStockMainPage("market_stock_mainpage"),
    MarketTop20MainPage("market_top20_mainpage")
}
