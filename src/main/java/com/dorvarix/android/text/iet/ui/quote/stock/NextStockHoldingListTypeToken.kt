package com.dorvarix.android.text.iet.ui.quote.stock

import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the element type for Gson, so each JSON object of a further page of holders
 * parses into a StockHolding, as the first page does.
 */
class NextStockHoldingListTypeToken : TypeToken<ArrayList<StockHolding>>()
