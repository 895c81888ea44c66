/*
 * Gson type token used to deserialize a single StockRSI object.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.StockRSI

class StockRsiType : TypeToken<StockRSI>()
