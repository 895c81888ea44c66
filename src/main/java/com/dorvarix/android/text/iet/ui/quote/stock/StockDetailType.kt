/*
 * Gson type token used to deserialize a single Stock object.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.stock.Stock

class StockDetailType : TypeToken<Stock>()
