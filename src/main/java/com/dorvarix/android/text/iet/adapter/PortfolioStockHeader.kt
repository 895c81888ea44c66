/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package com.dorvarix.android.text.iet.adapter

class PortfolioStockHeader
