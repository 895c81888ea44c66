/*
 * Gson type token describing ArrayList<StockHolding>, so list JSON parses into typed holdings.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.stockHolding.StockHolding

internal class StockHoldingListType : TypeToken<ArrayList<StockHolding>>()
