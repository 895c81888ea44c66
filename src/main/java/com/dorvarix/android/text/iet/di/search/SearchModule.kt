/*
 * Provides search networking and storage: a Retrofit proxy of SearchService from the default
 * binding and a SearchDao read from SearchDatabase. A SearchRepoImpl combines both with
 * PreferencesUtils and JWTUtil. All three providers are unscoped, so Dagger rebuilds them for each
 * injection.
 */
package com.dorvarix.android.text.iet.di.search

import com.dorvarix.android.text.iet.dao.SearchDao
import com.dorvarix.android.text.iet.database.SearchDatabase
import com.dorvarix.android.text.iet.network.apiService.SearchService
import com.dorvarix.android.text.iet.repository.search.SearchRepo
import com.dorvarix.android.text.iet.repository.search.SearchRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SearchModule {
    @Provides
    fun provideSearchService(retrofit: Retrofit): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    @Provides
    fun provideRecipeRepository(
        searchService: SearchService,
        searchDao: SearchDao,
        preferencesUtils: PreferencesUtils,
        jwtUtil: JWTUtil
    ): SearchRepo {
        return SearchRepoImpl(searchService, searchDao, preferencesUtils, jwtUtil)
    }

    @Provides
    fun provideSearchDao(searchDatabase: SearchDatabase): SearchDao {
        return searchDatabase.searchDao()
    }
}
