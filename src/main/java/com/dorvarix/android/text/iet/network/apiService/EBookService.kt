/*
 * Retrofit calls for the e-book screens: sort options, slider books, and a filtered, sorted book
 * list.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getEBookList sends the category, access, sort and a start and end bound as query parameters, so
 * the caller drives paging through the range it passes.
 */
interface EBookService {

    //Get bookSortList
    @GET("ebook/getEBookSortList")
    suspend fun getBookSortList(
    ): List<EBookFilter>

    //Get SliderBookList
    @POST("ebook/getSliderEbookList")
    suspend fun getSliderEBookList(
    ): List<EBook>

    //Get BookList
    @POST("ebook/getEbookList")
    suspend fun getEBookList(
        @Query("bookCate") bookcate: String,
        @Query("bookAccess") bookaccess: String,
        @Query("sort") sort: String,
        @Query("start") start: Int,
        @Query("end") end: Int
    ): List<EBook>

}
