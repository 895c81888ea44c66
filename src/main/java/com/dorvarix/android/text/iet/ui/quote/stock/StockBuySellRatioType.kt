/*
 * Gson type token used to deserialize a single StockBuySellRatio.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.buySellRatio.StockBuySellRatio

class StockBuySellRatioType : TypeToken<StockBuySellRatio>()
