/*
 * Exposes one singleton JWTAuthorizationService, which Retrofit generates from the client
 * qualified as FinancialRetrofit. This module binds the service itself and no repository.
 */
package com.dorvarix.android.text.iet.di.jwtAuthorization

import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object JWTAuthorizationModule {
    @Provides
    @Singleton
    fun provideService(@Named("FinancialRetrofit")retrofit: Retrofit) : JWTAuthorizationService {
        return retrofit.create(JWTAuthorizationService::class.java)
    }
}
