/*
 * Gson type token for a nullable ArrayList of nullable StockCart entries.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.data.StockCart

class StockCartListType : TypeToken<ArrayList<StockCart?>?>()
