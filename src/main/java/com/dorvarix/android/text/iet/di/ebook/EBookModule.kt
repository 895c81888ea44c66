/*
 * Provides the e-book API and repository without scoping. Retrofit generates an EBookService from
 * the interface's annotations, and EBookRepoImpl wraps that service behind EBookRepo.
 */
package com.dorvarix.android.text.iet.di.ebook

import com.dorvarix.android.text.iet.network.apiService.EBookService
import com.dorvarix.android.text.iet.repository.ebook.EBookRepo
import com.dorvarix.android.text.iet.repository.ebook.EBookRepoImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object EBookModule {
    @Provides
    fun provideEBookService(retrofit: Retrofit): EBookService {
        return retrofit.create(EBookService::class.java)
    }

    /**
     * A new repository is built for each injection, and each one gets its own service.
     */
    @Provides
    fun provideEBookRepository(eBookService: EBookService): EBookRepo {
        return EBookRepoImpl(eBookService)
    }
}
