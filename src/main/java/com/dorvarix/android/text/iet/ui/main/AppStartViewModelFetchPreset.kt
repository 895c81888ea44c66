/*
 * Refreshes the local stock database from a JSON file downloaded from the stored stock-mapper
 * destination, and returns the tag list from the repository.
 */
package com.dorvarix.android.text.iet.ui.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.preset.Service
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.model.stock.newStockModel.StockTagModel
import java.net.URL

suspend fun AppStartViewModel.fetchPreset(service: Service?): List<StockTag> {
    // Both preferences are written before the download, so they change even if the download or
    // parsing throws, and this function does not catch either.
    preferencesUtils.setUpdatedSearchStockDB()
    preferencesUtils.setStockUpdateTime(service?.stockMapper?.updateTime)
    val url = URL(preferencesUtils.stockMapper.destination)
    val jsonString = String(url.readBytes())

    val model: StockTagModel = Gson().fromJson(jsonString, object : TypeToken<StockTagModel>() {}.type)
    // Stock codes are stored zero-padded to five digits
    model.content.forEach {
        // For example, "5" becomes "00005", while codes of five or more characters stay unchanged.
        it.code = it.code.padStart(5, '0')
    }
    return stockRepo.refreshStockDB(model.content)
}
