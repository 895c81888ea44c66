/*
 * Downloads the full stock list from the stored mapper URL, pads each code to five digits, and
 * replaces the local stock database with it.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.preset.Service
import com.dorvarix.android.text.iet.model.stock.newStockModel.StockTagModel

import java.net.URL

suspend fun AppStartViewModel.refreshStockDatabase(preset: Service?) : Int {
    preferencesUtils.setUpdatedSearchStockDB()
    preferencesUtils.stockUpdateTime = preset?.stockMapper?.updateTime
    // The list is read from the saved destination rather than from the preset, and the read blocks
    // the calling thread.
    val allStockStr = URL(preferencesUtils.stockMapper.destination).readText()

    Log.d(TAG, "allStockStr: $allStockStr")

    val tagType = object : TypeToken<StockTagModel>() {}.type
    val stockTagModel = Gson().fromJson<StockTagModel>(allStockStr, tagType)
    // Stock codes are stored zero-padded to five digits
    for (stock in stockTagModel.content)
        // A code such as "7" becomes "00007", while codes of five or more characters are left as
        // they are.
        stock.code = if (stock.code.length >= 5) stock.code else "0".repeat(5-stock.code.length) + stock.code

    stockRepo.refreshStockDB(stockTagModel.content)
    // The returned Int is the result of Log.d, not a count of stocks.
    return Log.d(TAG, "refreshStockDB success")
}
