/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.dorvarix.android.text.iet.adapter

class PortfolioStockReport
