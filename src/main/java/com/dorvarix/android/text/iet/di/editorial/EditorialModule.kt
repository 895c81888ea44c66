/*
 * Builds the editorial stack on the Retrofit bound as FinancialRetrofit rather than the default
 * one. The resulting EditorialService is a singleton and is wrapped once in EditorialRepoImpl.
 */
package com.dorvarix.android.text.iet.di.editorial

import com.dorvarix.android.text.iet.network.EditorialService
import com.dorvarix.android.text.iet.repository.editorial.EditorialRepo
import com.dorvarix.android.text.iet.repository.editorial.EditorialRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object EditorialModule {
    @Provides
    @Singleton
    fun EditorialService(@Named("FinancialRetrofit") retrofit: Retrofit): EditorialService {
        return retrofit.create(EditorialService::class.java)
    }

    @Provides
    @Singleton
    fun provideEditorialtRepository(editorialService: EditorialService): EditorialRepo {
        return EditorialRepoImpl(editorialService)
    }
}
