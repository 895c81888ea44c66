/*
 * Holds the query state for a paged e-book list and builds flows from the repository. The slider
 * and filter lists are one-shot flows: on failure they log the error and emit nothing, but they
 * rethrow cancellation. Each paging method first resets or adjusts the category, access, sort and
 * range fields, then calls fetchEBookList, which reads those fields. The fields must therefore be
 * set before that call.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import com.dorvarix.android.text.iet.repository.ebook.EBookRepo

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EBookViewModel @Inject constructor(private val eBookRepo: EBookRepo) :
    ViewModel() {
    val TAG = "EBookViewModel"
    /**
     * Every reset restores the range to 1..6, and no method here changes it otherwise.
     */
    private val NUM_OF_START = 1
    private val NUM_OF_END = 6
    private var cateParam: String = ""
    private var accessParam: String = ""
    var sortParam: String = ""
    private var startParam: Int = NUM_OF_START
    private var endParam: Int = NUM_OF_END

    init {
        // Matches the "desc" default that resetParam() restores.
        sortParam = "desc"
    }

    fun fetchSliderEBookList(): Flow<List<EBook>> = flow {
        try {
            val list: List<EBook> = eBookRepo.getSliderEBookList()
            emit(list)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.e(TAG, "fetchSliderEBookList failed", ex)
        }
    }

    fun fetchEBookFilterList(): Flow<List<EBookFilter>> = flow {
        try {
            val list: List<EBookFilter> = eBookRepo.getEBookFilterList()
            emit(list)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.e(TAG, "fetchEBookFilterList failed", ex)
        }
    }

    fun refresh(): Flow<PagingData<EBook>> {
        resetParam()
        return fetchEBookList()
    }

    fun getUnselected(): Flow<PagingData<EBook>> {
        // Keeps the current sort but clears the category and access filters.
        resetParam(sortParam)
        return fetchEBookList()
    }

    fun getEBookByCate(bookCate: String, bookAccess: String): Flow<PagingData<EBook>> {
        resetParam(sortParam)
        cateParam = bookCate
        accessParam = bookAccess
        return fetchEBookList()
    }

    fun changeOrder(): Flow<PagingData<EBook>> {
        // Keeps the filters, then toggles the sort: "asc" becomes "desc", and any other value,
        // "desc" included, becomes "asc".
        resetParam(cateParam, accessParam, sortParam)
        sortParam = if (sortParam == "asc") "desc" else "asc"
        return fetchEBookList()
    }

    private fun resetParam() {
        cateParam = ""
        accessParam = ""
        sortParam = "desc"
        startParam = NUM_OF_START
        endParam = NUM_OF_END
    }

    private fun resetParam(bookCate: String, bookAccess: String, sort: String) {
        resetParam()
        cateParam = bookCate
        accessParam = bookAccess
        sortParam = sort
    }

    private fun resetParam(sort: String) {
        resetParam()
        sortParam = sort
    }

    private fun fetchEBookList(): Flow<PagingData<EBook>> {
        // The fields are read when this is called, and each call builds a new flow cached in
        // viewModelScope.
        return eBookRepo.getEBookList(
            cateParam, accessParam, sortParam,
            startParam, endParam
        ).cachedIn(viewModelScope)
    }
}
