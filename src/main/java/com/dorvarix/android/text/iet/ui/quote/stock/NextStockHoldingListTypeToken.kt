package com.dorvarix.android.text.iet.ui.quote.stock

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps ArrayList<*> for Gson, so JSON objects parse into Gson's generic maps.
 */
class NextStockHoldingListTypeToken : TypeToken<ArrayList<*>>()
