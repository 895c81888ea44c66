/*
 * Gson type token for StockData, kept as a subclass so the type survives erasure.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.StockData

class StockDataTypeToken : TypeToken<StockData>()
