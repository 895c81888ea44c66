/*
 * Fetches the index list off the main thread into observable state and turns an Index response
 * into adapter rows. getIndexList posts either the response body or null into indexList.
 * genIndexList maps each indexInfo entry to one INDEX row, pairing it with imageInfo by position,
 * then appends one INDEX_LAST footer row; both row kinds carry the same nssTime.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.repository.quote.QuoteRepo
import com.dorvarix.android.text.iet.ui.general.GenAdapterModel
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.IndexListAdapter
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndexListViewModel @Inject constructor(private val quoteRepo: QuoteRepo) : ViewModel() {

    /**
     * Null here means either the request threw or the response had no body, so observers cannot
     * tell the two apart.
     */
    val indexList = MutableLiveData<Index?>()

    // JVM name differs from the indexList property getter to avoid a signature clash
    @JvmName("getIndexList_2")
    fun getIndexList() {
        // The work runs on the IO dispatcher, so results must go through postValue, because
        // LiveData only allows setValue on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = quoteRepo.getIndexList()
                indexList.postValue(response?.body())
            } catch (requestException: Exception) {
                // This only records the stack on the exception; the error is otherwise dropped,
                // and observers just receive null.
                requestException.fillInStackTrace()
                indexList.postValue(null)
            }
        }
    }

    fun genIndexList(index: Index): MutableList<GenAdapterModel> {
        val resultList = mutableListOf<GenAdapterModel>()

        try {
            // A missing nsstime becomes an empty string, which is copied into every row, including
            // the footer.
            val nsstime = index.nsstime ?: ""
            val indexInfo = index.indexInfo
            val imageInfo = index.imageInfo

            // If indexInfo is null, no INDEX rows are built, but the footer is still added, so the
            // result has one row.
            indexInfo?.forEachIndexed { i, info ->
                val genAdapterModel = GenAdapterModel()
                genAdapterModel.itemType = IndexListAdapter.ItemType.INDEX.ordinal

                val dataModel = IndexListDataModel()

                dataModel.change = info.change
                dataModel.high = info.high
                dataModel.low = info.low
                dataModel.percentChange = info.percentChange
                dataModel.name = info.name
                dataModel.nominal = info.nominal
                dataModel.turnover = info.turnover
                // Images are matched to entries by index; with 3 entries and 2 images, the third
                // row gets an empty mimeType and imageUrl.
                dataModel.mimeType = imageInfo?.getOrNull(i)?.mimeType ?: ""
                dataModel.imageUrl = imageInfo?.getOrNull(i)?.imageURL ?: ""
                dataModel.updateTime = info.updateTime
                dataModel.code = info.code
                dataModel.indexConstituents = info.indexConstituents
                dataModel.turnoverForMainBoardMarket = info.turnoverForMainBoardMarket
                dataModel.nssTime = nsstime

                genAdapterModel.itemData = dataModel

                resultList.add(genAdapterModel)
            }

            // The footer row carries only nssTime, and its other fields stay null.
            val genAdapterModel = GenAdapterModel()
            genAdapterModel.itemType = IndexListAdapter.ItemType.INDEX_LAST.ordinal
            val dataModel = IndexListDataModel()
            dataModel.nssTime = nsstime
            genAdapterModel.itemData = dataModel
            resultList.add(genAdapterModel)

        } catch (requestException: Exception) {
            // Return whatever was built before the failure
        }

        // If an exception was thrown partway through, the list holds only the rows built so far
        // and has no footer.
        return resultList
    }
}
