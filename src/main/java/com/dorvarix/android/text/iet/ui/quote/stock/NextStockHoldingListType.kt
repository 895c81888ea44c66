/*
 * Gson type token for ArrayList<StockHolding>, keeping the element type when lists are parsed.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding

internal class NextStockHoldingListType : TypeToken<ArrayList<StockHolding>>()
